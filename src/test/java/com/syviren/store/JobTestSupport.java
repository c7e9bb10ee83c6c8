package com.syviren.store;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syviren.store.subscribe.SubscribeCmd0199;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Runs the jobs against the PostgreSQL, Redis and RocketMQ that scripts/services.sh starts; every
 * run makes its own rows under keys that end in RUN.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class JobTestSupport {

    /**
     * The start time in base 36 is unique to each test JVM. Rows from earlier runs never collide
     * with the keys of this one.
     */
    protected static final String RUN = Long.toString(System.currentTimeMillis(), 36);

    @Autowired
    protected JdbcTemplate jdbc;
    @Autowired
    protected StringRedisTemplate redis;
    @Autowired
    protected SubscribeCmd0199 subscribeCmd0199;

    /** A field of amr_fields with its PT/CT flag; the cached copy in Redis is dropped. */
    protected void field(String id, int flag) {
        // The upsert lets a rerun change the flag. The Redis copy is deleted so the service reads
        // the new flag instead of a cached one.
        jdbc.update("insert into amr_fields (id, ptct_calc_flag) values (?, ?) on conflict (id) do update set ptct_calc_flag = excluded.ptct_calc_flag", id, flag);
        redis.delete("CMDFIELD:" + id);
    }

    protected void device(String id, String parentId, String addr, String num, String ptct) {
        // Every device gets branch B1, model MM and metering_code "1". The freezing summary tests
        // expect B1.
        jdbc.update("insert into am_device (id, parent_id, device_address, device_num, ptct, branch_code, meter_model, metering_code) values (?, ?, ?, ?, ?, 'B1', 'MM', '1')",
                id, parentId, addr, num, ptct);
    }

    /** The record of a command as the command centre keeps it in Redis. */
    protected JSONObject command(String code, String cmdType, String field, String result, String data, String devId, String addr, String ptct) {
        JSONObject dev = new JSONObject();
        dev.put("id", devId);
        dev.put("addr", addr);
        dev.put("ptct", ptct);
        dev.put("con", "CON" + RUN);
        JSONObject cmd = new JSONObject();
        cmd.put("code", code);
        cmd.put("cmd_type", cmdType);
        cmd.put("field", field);
        cmd.put("result", result);
        cmd.put("data", data);
        // The times are fixed. MessagingTest expects etime as the $0112 time. Process0199JobsTest
        // expects invalid_time 10:30:00, which is stime plus an expire of 30 minutes.
        cmd.put("rtime", "2026-12-11 10:00:05");
        cmd.put("stime", "2026-12-11 10:00:00");
        cmd.put("etime", "2026-12-11 10:00:07");
        cmd.put("expire", "30");
        cmd.put("priority", 1);
        cmd.put("operator", "ops");
        cmd.put("dev", dev);
        return cmd;
    }

    protected void putCommand(JSONObject cmd) {
        // The key is CMD_INFO directly followed by the code, with no separator.
        redis.opsForValue().set("CMD_INFO" + cmd.getString("code"), cmd.toJSONString());
    }

    /** Puts the record in Redis and hands its $0199 message to the subscriber. */
    protected void run0199(JSONObject cmd) {
        putCommand(cmd);
        subscribeCmd0199.process(message0199(cmd.getString("code")));
    }

    protected JSONObject message0199(String code) {
        // The code is pasted into the JSON text as it is, so it must need no escaping.
        return JSON.parseObject("{\"cmd\":\"$0199\",\"content\":{\"code\":\"" + code + "\"}}");
    }

    protected Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    protected List<Map<String, Object>> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, args);
    }

    /** Waits up to a minute for a result that is not null and not empty. */
    protected <T> T await(Supplier<T> probe) throws InterruptedException {
        // 120 tries at 500 ms each make one minute. Only null and an empty List count as not
        // ready, and exceptions from the probe propagate.
        for (int i = 0; i < 120; i++) {
            T value = probe.get();
            if (value != null && !(value instanceof List && ((List<?>) value).isEmpty())) {
                return value;
            }
            Thread.sleep(500);
        }
        throw new AssertionError("nothing came within a minute");
    }
}
