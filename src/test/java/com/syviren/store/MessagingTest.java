/*
 * Checks traffic on the ws_node RocketMQ topic end to end. A $0199 message sent to the topic must
 * reach the service's subscriber and store a read, a stored single read must go out again as a
 * $0112 message tagged ami-store, and a concentrator whose channel or net id differs from its
 * record must yield $0069 messages tagged inhe-ami-center. A pull consumer opened before each test
 * reads the topic from where it ended, so only messages sent during that test are seen.
 */
package com.syviren.store;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syviren.build.rocketmq.ProducerNode;
import com.syviren.store.subscribe.SubscribeCmd0112;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.rocketmq.client.consumer.DefaultMQPullConsumer;
import org.apache.rocketmq.client.consumer.PullResult;
import org.apache.rocketmq.client.consumer.PullStatus;
import org.apache.rocketmq.common.message.Message;
import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.common.message.MessageQueue;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** What travels on ws_node: $0199 in, $0112 and $0069 out. */
class MessagingTest extends JobTestSupport {

    @Autowired
    ProducerNode producerNode;
    @Autowired
    SubscribeCmd0112 subscribeCmd0112;

    /**
     * Lives for one test: opened in openProbe and shut down in closeProbe.
     */
    private DefaultMQPullConsumer probe;
    /**
     * Start offset per queue. sent never advances it, so each call reads again from the test's
     * start and returns every message seen so far.
     */
    private final Map<MessageQueue, Long> offsets = new HashMap<>();

    /** Reads ws_node from its current end, beside the service's own consumer. */
    @BeforeEach
    void openProbe() throws Exception {
        // A consumer group of its own, so the service's consumer still receives every message.
        probe = new DefaultMQPullConsumer("probe" + RUN);
        probe.setNamesrvAddr("127.0.0.1:9876");
        probe.start();
        for (MessageQueue mq : probe.fetchSubscribeMessageQueues("ws_node")) {
            // maxOffset is the next offset to be written, so pulls start just past what the topic
            // already held.
            offsets.put(mq, probe.maxOffset(mq));
        }
    }

    @AfterEach
    void closeProbe() {
        probe.shutdown();
    }

    private List<JSONObject> sent(String tag) throws Exception {
        List<JSONObject> bodies = new ArrayList<>();
        for (Map.Entry<MessageQueue, Long> entry : offsets.entrySet()) {
            // The tag serves as the subscription expression, and at most 32 messages are pulled
            // per queue from the recorded offset.
            PullResult result = probe.pull(entry.getKey(), tag, entry.getValue(), 32);
            if (result.getPullStatus() == PullStatus.FOUND) {
                for (MessageExt message : result.getMsgFoundList()) {
                    bodies.add(JSON.parseObject(new String(message.getBody(), StandardCharsets.UTF_8)));
                }
            }
        }
        return bodies;
    }

    @Test
    void messageOnTheTopicReachesProcess0199() throws Exception {
        device("MQ" + RUN, null, "AMQ" + RUN, "AMQ" + RUN, "1/1|1/1");
        field("01208002", 0);
        putCommand(command("MQ" + RUN, "READ", "01208002", "S", "01208002=00001000", "MQ" + RUN, "AMQ" + RUN, "1/1|1/1"));
        // Sent through the broker instead of calling process, so the read appears only after the
        // service consumes it; await polls amr_read until the row shows up.
        producerNode.send(new Message("ws_node", "ami-store", message0199("MQ" + RUN).toJSONString().getBytes()));

        Map<String, Object> read = await(() -> rows("select * from amr_read where cmd_code = ?", "MQ" + RUN)).get(0);
        assertEquals("00001000", read.get("field_value"));
    }

    @Test
    void singleReadComesBackAsA0112Message() throws Exception {
        device("M12" + RUN, null, "A12" + RUN, "A12" + RUN, "1/1|1/1");
        field("01208002", 0);
        run0199(command("C12" + RUN, "READ", "01208002", "S", "01208002=00001000", "M12" + RUN, "A12" + RUN, "1/1|1/1"));

        // The $0112 leaves asynchronously and other messages share the tag, so the body is picked
        // by this meter's address.
        JSONObject body = await(() -> {
            try {
                return sent("ami-store").stream().filter(b -> ("A12" + RUN).equals(b.getString("addr"))).findFirst().orElse(null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("$0112", body.getString("cmd"));
        assertEquals("01208002", body.getString("field"));
        assertEquals("00001000", body.getString("data"));
        // time is expected to be the record's etime, not its stime or rtime.
        assertEquals("2026-12-11 10:00:07", body.getString("time"));
        assertEquals("C12" + RUN, body.getString("source_code"));
    }

    @Test
    void a0112ThatFailsIsNotTakenAsDone() {
        device("F12" + RUN, null, "F12" + RUN, "F12" + RUN, "1/1|1/1");
        // "yesterday" is no date, so processing cannot succeed; only a return other than "0" is
        // required.
        JSONObject body = JSON.parseObject("{\"cmd\":\"$0112\",\"field\":\"01208002\",\"data\":\"1\",\"time\":\"yesterday\"}");
        body.put("addr", "F12" + RUN);
        assertNotEquals("0", subscribeCmd0112.process(body));
    }

    /**
     * Stores a concentrator whose nw_params use "KEY:value;KEY:value" form, then runs a NW000004
     * read whose data reports channel 5 and net id 12.
     */
    private void rfConcentrator(String tag, String nwParams) {
        device("M" + tag + RUN, null, "A" + tag + RUN, "A" + tag + RUN, "1/1|1/1");
        jdbc.update("update am_device set nw_params = ? where id = ?", nwParams, "M" + tag + RUN);
        run0199(command(tag + RUN, "READ", "NW000004", "S", "NW000004=Channel:5,NetID:12", "M" + tag + RUN, "A" + tag + RUN, "1/1|1/1"));
    }

    @Test
    void channelOrNetIdOffTheRecordAsksTheCentreToSetThem() throws Exception {
        // Only RF differs from the report (7 and 9 against 5 and 12); OK matches it and must
        // produce nothing.
        rfConcentrator("RF", "CHANNEL:7;NETID:9");
        rfConcentrator("OK", "CHANNEL:5;NETID:12");

        // A message that should never come cannot be awaited, so the test waits a fixed second
        // before reading the topic.
        Thread.sleep(1000);
        List<JSONObject> toCentre = sent("inhe-ami-center");
        List<String> fields = new ArrayList<>();
        for (JSONObject body : toCentre) {
            assertTrue(("ARF" + RUN).equals(body.getString("addr")), "no $0069 for a concentrator that matches its record");
            assertEquals("$0069", body.getString("cmd"));
            fields.add(body.getJSONObject("field_json").getString("field") + "=" + body.getJSONObject("field_json").getString("params"));
        }
        // Each field's params are the recorded value followed by "|0": channel 7 for NW000007W and
        // net id 9 for NW000008W.
        assertTrue(fields.contains("NW000007W=7|0"), fields.toString());
        assertTrue(fields.contains("NW000008W=9|0"), fields.toString());
    }
}
