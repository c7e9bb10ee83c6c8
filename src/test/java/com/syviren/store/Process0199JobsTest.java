/*
 * Exercises the $0199 handling for each kind of command field: single reads, real-time operations,
 * settings, concentrator day files, meter profiles, meter lists, routing files and RF network
 * reads. Each test stores its own meters, puts a command record in Redis, hands the $0199 message
 * straight to the subscriber and then checks the rows written in PostgreSQL. The fields registered
 * before every test give each field a PT/CT flag, and all meters share one PT/CT value, so the
 * stored real values show which scaling was applied.
 */
package com.syviren.store;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The $0199 jobs: the command's record in Redis, its message handed to SubscribeCmd0199. */
class Process0199JobsTest extends JobTestSupport {

    /**
     * PT 10000/100 and CT 200/5 give ratios of 100 and 40, so a value of 2 becomes 8000 with both,
     * 200 with PT alone and 80 with CT alone.
     */
    private static final String PTCT = "10000/100|200/5";

    @BeforeEach
    void fields() {
        // Flag 0 leaves the value as it is, 1 applies PT and CT, 2 only PT, 3 only CT, and 4
        // splits a value "a/b" into shown and real value, as getPtctValue and getPtctValueEx do.
        field("01208002", 0);
        field("03000002", 1);
        field("03471102", 2);
        field("03470102", 3);
        field("01300004", 4);
        field("04000006", 0);
    }

    private long count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Long.class, args);
    }

    /** A meter of its own for one test: id M<tag>, address and number A<tag>. */
    private String meter(String tag) {
        device("M" + tag + RUN, null, "A" + tag + RUN, "A" + tag + RUN, PTCT);
        // Returns tag plus RUN without the M or A prefix, which read and the assertions add back.
        return tag + RUN;
    }

    private JSONObject read(String code, String cmdType, String field, String result, String data, String tag) {
        // The M and A prefixes are added here, so callers pass the value that meter returned.
        return command(code + RUN, cmdType, field, result, data, "M" + tag, "A" + tag, PTCT);
    }

    @Test
    void unknownCommandIsLoggedAndStoresNothing() {
        // No record is put in Redis under this code, so the handler finds no command and must
        // write neither a read nor a real-time operation.
        subscribeCmd0199.process(message0199("NONE" + RUN));
        assertEquals(0, count("select count(*) from amr_read where cmd_code = ?", "NONE" + RUN));
        assertEquals(0, count("select count(*) from amr_real_operation where code = ?", "NONE" + RUN));
    }

    @Test
    void realTimeOperationReplacesTheEarlierOne() {
        String m = meter("RT");
        // R-READ starts with "R-", which checkDataSource and checkOperator both turn into "1", and
        // such commands are expected in amr_real_operation.
        JSONObject cmd = read("RT", "R-READ", "03000002", "S", "03000002=1", m);
        run0199(cmd);
        // The same code runs twice with a new value; the single row fetched under that code must
        // hold the second value.
        cmd.put("data", "03000002=2");
        run0199(cmd);

        Map<String, Object> op = row("select * from amr_real_operation where code = ?", "RT" + RUN);
        assertEquals("2", op.get("field_value"));
        // 8000 is 2 × 10000 × 200 / (100 × 5), since 03000002 has flag 1.
        assertEquals("8000", op.get("real_value"));
        assertEquals(PTCT, op.get("ptct_value"));
        assertEquals("03000002", op.get("cmd"));
        // 10:30:00 lies 30 minutes after stime 10:00:00, and the record's expire is "30".
        assertEquals(Timestamp.valueOf("2026-12-11 10:30:00"), op.get("invalid_time"));
    }

    @Test
    void singleReadStoresReadFieldsRelayAndDemand() {
        String m = meter("SR");
        run0199(read("SR", "READ", "01208002", "S", "01208002=00001000", m));
        // Demand data has the form "value;time" and is expected in amr_read_md.
        run0199(read("MD", "READ", "04000006", "S", "04000006=1.5;2026-12-01 08:15:00", m));

        Map<String, Object> read = row("select * from amr_read where cmd_code = ?", "SR" + RUN);
        assertEquals("M" + m, read.get("device_code"));
        assertEquals("00001000", read.get("field_value"));
        // "0" because READ has no "R-" prefix.
        assertEquals("0", read.get("data_source"));
        assertEquals("00001000", row("select field_value from amr_device_fields where device_code = ? and field_code = '01208002'", "M" + m).get("field_value"));
        // The test expects relay_status "1" after this 01208002 read.
        assertEquals("1", row("select relay_status from am_device where id = ?", "M" + m).get("relay_status"));
        Map<String, Object> md = row("select * from amr_read_md where device_code = ?", "M" + m);
        // data_time is expected at midnight on the first of the month, while md_time keeps the
        // time carried in the data.
        assertEquals(Timestamp.valueOf("2026-12-01 00:00:00"), md.get("data_time"));
        assertEquals(0, new BigDecimal("1.5").compareTo((BigDecimal) md.get("md")));
        assertEquals(Timestamp.valueOf("2026-12-01 08:15:00"), md.get("md_time"));
    }

    @Test
    void ptctIsAppliedByTheFieldsFlag() {
        String m = meter("PT");
        run0199(read("PT1", "READ", "03000002", "S", "03000002=2", m));
        run0199(read("PT2", "READ", "03471102", "S", "03471102=2", m));
        run0199(read("PT3", "READ", "03470102", "S", "03470102=2", m));
        // Flag 4 splits "12/34" at the slash into field value 12 and real value 34 with no PT/CT
        // applied; being R-, the pair is also expected in amr_real_operation.
        run0199(read("PT4", "R-READ", "01300004", "S", "01300004=12/34", m));

        assertEquals("8000", row("select real_value from amr_read where cmd_code = ?", "PT1" + RUN).get("real_value"));
        // 200 is 2 × 10000 / 100 with PT only (flag 2); 80 below is 2 × 200 / 5 with CT only (flag
        // 3).
        assertEquals("200", row("select real_value from amr_read where cmd_code = ?", "PT2" + RUN).get("real_value"));
        assertEquals("80", row("select real_value from amr_read where cmd_code = ?", "PT3" + RUN).get("real_value"));
        Map<String, Object> split = row("select field_value, real_value from amr_read where cmd_code = ?", "PT4" + RUN);
        assertEquals("12", split.get("field_value"));
        assertEquals("34", split.get("real_value"));
        Map<String, Object> op = row("select field_value, real_value from amr_real_operation where code = ?", "PT4" + RUN);
        assertEquals("12", op.get("field_value"));
        assertEquals("34", op.get("real_value"));
    }

    @Test
    void failedResultStoresNoRead() {
        String m = meter("FR");
        // With result F the real-time operation is still recorded, but no read and no latest field
        // value may be stored.
        run0199(read("FR", "R-READ", "01208002", "F", "01208002=00001000", m));
        assertEquals(1, count("select count(*) from amr_real_operation where code = ?", "FR" + RUN));
        assertEquals(0, count("select count(*) from amr_read where cmd_code = ?", "FR" + RUN));
        assertEquals(0, count("select count(*) from amr_device_fields where device_code = ?", "M" + m));
    }

    @Test
    void setStoresOldValueRelayAndTaskStatus() {
        String m = meter("ST");
        // An earlier value 0 of field 46000001, which the set must report as old_field_value.
        jdbc.update("insert into amr_device_fields (device_code, field_code, field_value) values (?, '46000001', '0')", "M" + m);
        jdbc.update("insert into amr_con_set (con_id, task_status) values (?, '9')", "M" + m);
        // A SET carries its value in params rather than in data, so data is null here.
        JSONObject set = read("ST", "SET", "46000001W", "S", null, m);
        set.put("params", "1");
        run0199(set);

        Map<String, Object> amrSet = row("select * from amr_set where cmd_code = ?", "ST" + RUN);
        assertEquals("0", amrSet.get("old_field_value"));
        assertEquals("1", amrSet.get("field_value"));
        assertEquals("ops", amrSet.get("operator"));
        assertEquals("1", row("select field_value from amr_device_fields where device_code = ? and field_code = '46000001'", "M" + m).get("field_value"));
        // Setting 46000001W to 1 is expected to give relay_status 1, and setting 46000002W to 0
        // below to give 0.
        assertEquals("1", row("select relay_status from am_device where id = ?", "M" + m).get("relay_status"));

        JSONObject open = read("ST2", "SET", "46000002W", "S", null, m);
        open.put("params", "0");
        run0199(open);
        assertEquals("0", row("select relay_status from am_device where id = ?", "M" + m).get("relay_status"));

        JSONObject task = read("ST3", "SET", "CON04050W", "S", null, m);
        // Params "1|0" is expected to set task_status 1; a later CON04050 read with value 0 brings
        // it back to 0, so both the set and the read update the same column.
        task.put("params", "1|0");
        run0199(task);
        assertEquals("1", row("select task_status from amr_con_set where con_id = ?", "M" + m).get("task_status"));
        run0199(read("ST4", "READ", "CON04050", "S", "CON04050=0", m));
        assertEquals("0", row("select task_status from amr_con_set where con_id = ?", "M" + m).get("task_status"));
    }

    private JSONObject dayFile(String code, String con) {
        // CON0D229 starts with CON0D, so it counts as a day field and checkDataType gives "1".
        JSONObject cmd = read(code, "READ", "CON0D229", "S", "CON0D229=1", con);
        // A header row, then one row per point; point 2 carries -1 in TOUCOUNT and a value that is
        // no number.
        cmd.put("file_content", "POINT|ADDR|DATE|TIME|TOUCOUNT|CTDC0002\n"
                + "1|A" + con + "1|26-12-11|2026-12-11 00:00:00|4|123.4\n"
                + "2|A" + con + "2|26-12-11|2026-12-11 00:00:00|-1|EEEEEEEE");
        // Each pN entry maps point N to "device id;address;ptct" of one of the concentrator's
        // meters.
        cmd.getJSONObject("dev").put("p1", "M" + con + "1;A" + con + "1;1/1|1/1");
        cmd.getJSONObject("dev").put("p2", "M" + con + "2;A" + con + "2;1/1|1/1");
        return cmd;
    }

    @Test
    void concentratorDayFileStoresReadsPerPointAndErrors() {
        String con = meter("DF");
        // The point meters have the concentrator as parent.
        device("M" + con + "1", "M" + con, "A" + con + "1", "A" + con + "1", PTCT);
        device("M" + con + "2", "M" + con, "A" + con + "2", "A" + con + "2", PTCT);
        run0199(dayFile("DF", con));

        // The CTDC0002 column is expected under field 03000002, with read_time taken from the TIME
        // column.
        Map<String, Object> read = row("select * from amr_read where device_code = ? and field_name = '03000002'", "M" + con + "1");
        assertEquals("123.4", read.get("field_value"));
        assertEquals(Timestamp.valueOf("2026-12-11 00:00:00"), read.get("read_time"));
        // Point 2 yields no read but one error row, with its TOUCOUNT value -1 as error_code and
        // its TIME value as error_time.
        assertEquals(0, count("select count(*) from amr_read where device_code = ?", "M" + con + "2"));
        Map<String, Object> error = row("select * from amr_con_device_error where cmd_code = ?", "DF" + RUN);
        assertEquals("M" + con + "2", error.get("device_id"));
        assertEquals("-1", error.get("error_code"));
        assertEquals(Timestamp.valueOf("2026-12-11 00:00:00"), error.get("error_time"));
    }

    @Test
    void errorSaveNKeepsConcentratorErrors() {
        String con = meter("EN");
        // Only the meter of point 2, the one that produces an error, is created here.
        device("M" + con + "2", "M" + con, "A" + con + "2", "A" + con + "2", PTCT);
        // With ERROR_SAVE 001 at N no error row is expected; the finally block puts Y back whether
        // or not the run throws.
        jdbc.update("update sys_dictionary set v1 = 'N' where table_name = 'ERROR_SAVE' and code = '001'");
        try {
            run0199(dayFile("EN", con));
        } finally {
            jdbc.update("update sys_dictionary set v1 = 'Y' where table_name = 'ERROR_SAVE' and code = '001'");
        }
        assertEquals(0, count("select count(*) from amr_con_device_error where cmd_code = ?", "EN" + RUN));
    }

    private JSONObject profile(String code, String field, String m, String content) {
        JSONObject cmd = read(code, "READ", field, "S", field + "=1", m);
        cmd.put("file_content", content);
        return cmd;
    }

    @Test
    void profileStoresReadsPerKnownColumnAndProfileRows() throws InterruptedException {
        String m = meter("PF");
        // Address and capture time are found by their header codes 01101402 and 08000002; UNKNOWN1
        // is a code no field knows.
        run0199(profile("PF", "07408002", m, "01101402|08000002|03000002|03471102|UNKNOWN1\n"
                + "A" + m + "|2026-12-11 00:15:00|10.5|230.1|7"));

        assertEquals("10.5", row("select field_value from amr_read where cmd_code = ? and field_name = '03000002'", "PF" + RUN).get("field_value"));
        assertEquals("230.1", row("select field_value from amr_read where cmd_code = ? and field_name = '03471102'", "PF" + RUN).get("field_value"));
        // UNKNOWN1 gets no amr_read row, yet its value 7 is kept in the profile row as
        // cfield_value4.
        assertEquals(0, count("select count(*) from amr_read where cmd_code = ? and field_name = 'UNKNOWN1'", "PF" + RUN));
        Map<String, Object> profile = row("select * from amr_device_profile where device_code = ? and profile_id = '07408002'", "M" + m);
        assertEquals(Timestamp.valueOf("2026-12-11 00:15:00"), profile.get("capture_time"));
        // cfieldN and cfield_valueN follow the header position N counted from 0, so 03000002 in
        // column 2 lands in cfield2.
        assertEquals("03000002", profile.get("cfield2"));
        assertEquals("10.5", profile.get("cfield_value2"));
        assertEquals("7", profile.get("cfield_value4"));
        // each column value comes back as a $0112 message, which Process0112Impl keeps as the latest value
        Map<String, Object> latest = await(() -> rows("select * from amr_device_fields where device_code = ? and field_code = '03471102'", "M" + m))
                .get(0);
        assertEquals("230.1", latest.get("field_value"));
        // cmd_time is the capture time of the profile row, not one of the command's times.
        assertEquals(Timestamp.valueOf("2026-12-11 00:15:00"), latest.get("cmd_time"));
    }

    @Test
    void meterPowerProfileFillsTheReadTables() {
        String m = meter("KW");
        // 07100002 is the field isMeterPower accepts; its columns are also expected in
        // amr_read_kwh and amr_read_u.
        run0199(profile("KW", "07100002", m, "01101402|08000002|03030002|03471102\n"
                + "A" + m + "|2026-12-11 00:15:00|5|230"));

        Map<String, Object> kwh = row("select * from amr_read_kwh where device_code = ?", "M" + m);
        assertEquals(Timestamp.valueOf("2026-12-11 00:15:00"), kwh.get("data_time"));
        assertEquals(0, new BigDecimal(5).compareTo((BigDecimal) kwh.get("KWH")));
        // 03030002 gets no flag in fields(), and KWH_PTCT is expected to equal KWH at 5.
        assertEquals(0, new BigDecimal(5).compareTo((BigDecimal) kwh.get("KWH_PTCT")));
        // The 230 of column 03471102 is expected as UA.
        assertEquals(0, new BigDecimal(230).compareTo((BigDecimal) row("select * from amr_read_u where device_code = ?", "M" + m).get("UA")));
        assertEquals(1, count("select count(*) from amr_device_profile where device_code = ? and profile_id = '07100002'", "M" + m));
    }

    @Test
    void profileReadsTheColumnNextToTheMeterAddress() {
        String m = meter("PC");
        // Columns come as address, value, time, so the value must be found by its header code and
        // not by a fixed position.
        run0199(profile("PC", "07408002", m, "01101402|03000002|08000002\nA" + m + "|11.5|2026-12-11 00:30:00"));
        assertEquals("11.5", row("select field_value from amr_read where cmd_code = ? and field_name = '03000002'", "PC" + RUN).get("field_value"));
    }

    @Test
    void demandRowWithoutItsTimeKeepsTheEarlierRows() {
        String m = meter("MD");
        // The second row's demand "8" lacks its ";time"; the first row's demand must still be
        // stored rather than lost with it.
        run0199(profile("MD", "07100002", m, "01101402|08000002|04000006\n"
                + "A" + m + "|2026-12-11 00:15:00|7.5;2026-12-11 00:05:00\n"
                + "A" + m + "|2026-12-11 00:30:00|8"));
        Map<String, Object> md = row("select * from amr_read_md where device_code = ?", "M" + m);
        assertEquals(Timestamp.valueOf("2026-12-11 00:15:00"), md.get("data_time"));
        assertEquals(Timestamp.valueOf("2026-12-11 00:05:00"), md.get("md_time"));
    }

    private void meterList(String code, String con, String... addresses) {
        // 01C01002 is a meter list read, with one meter address per line of file_content.
        JSONObject cmd = read(code, "READ", "01C01002", "S", "01C01002=1", con);
        cmd.put("file_content", String.join("\n", addresses));
        run0199(cmd);
    }

    @Test
    void meterListRegistersMetersThatHaveAnAsset() {
        String con = meter("RG");
        // Addresses are built from RUN so they cannot clash with those of another run.
        String withAsset = "111" + RUN + "1";
        String noAsset = "111" + RUN + "2";
        // The first asset is the meter's, model MM11, with status 0 expected to become 1; the
        // second is the concentrator's, coded AS plus its number and tied to scheme SC plus RUN.
        jdbc.update("insert into am_asset_dev values (?, '111', 'MM11', '0', null, null), (?, 'ACN', null, '0', ?, '1')",
                "AS" + withAsset, "AS" + "A" + con, "SC" + RUN);
        // The scheme links model MM11 to service type ST1, which the registered meter must
        // receive.
        jdbc.update("insert into amr_con_scheme (scheme_code, meter_model11, meter_service_type11) values (?, 'MM11', 'ST1')", "SC" + RUN);
        // registered earlier without a concentrator: attached to this one
        String parentless = "111" + RUN + "3";
        jdbc.update("insert into am_asset_dev values (?, '111', 'MM11', '0', null, null)", "AS" + parentless);
        // This meter already exists with no parent and status 0.
        device("P" + parentless, null, parentless, "AS" + parentless, PTCT);
        jdbc.update("update am_device set status = '0' where id = ?", "P" + parentless);
        meterList("RG", con, withAsset, noAsset, parentless);

        Map<String, Object> registered = row("select * from am_device where device_address = ?", withAsset);
        // The new device id is CEN0 plus the asset code, its parent is the concentrator, and its
        // registration row is marked Y.
        assertEquals("CEN0AS" + withAsset, registered.get("id"));
        assertEquals("M" + con, registered.get("parent_id"));
        assertEquals("ST1", registered.get("service_type_code"));
        assertEquals("0", registered.get("metering_code"));
        assertEquals("Y", row("select dispose_flag from am_device_unknow_reg where device_addr = ?", withAsset).get("dispose_flag"));
        assertEquals("1", row("select status from am_asset_dev where code = ?", "AS" + withAsset).get("status"));
        // Without an asset the meter is only recorded as pending, with abnr_reason 1, and no
        // device is created.
        Map<String, Object> pending = row("select * from am_device_unknow_reg where device_addr = ?", noAsset);
        assertEquals("1", pending.get("abnr_reason"));
        assertEquals("N", pending.get("dispose_flag"));
        assertEquals(0, count("select count(*) from am_device where device_address = ?", noAsset));
        // The existing parentless meter is attached to this concentrator, and its registration row
        // gets reg_type 0.
        assertEquals("M" + con, row("select parent_id from am_device where id = ?", "P" + parentless).get("parent_id"));
        assertEquals("0", row("select reg_type from am_device_unknow_reg where device_addr = ?", parentless).get("reg_type"));
    }

    @Test
    void meterListWithoutAutoRegistrationRecordsUnknownMeters() {
        String con = meter("UN");
        String known = meter("UNK");
        // Function 113 is switched off for this run only; the finally block switches it on again.
        jdbc.update("update sys_functions set actived = false where id = '113'");
        try {
            meterList("UN", con, "A" + known, "222" + RUN);
        } finally {
            jdbc.update("update sys_functions set actived = true where id = '113'");
        }
        // The unknown address is recorded with the concentrator's address as terminal_code1, the
        // known meter is not recorded, and no registration row is written.
        assertEquals("A" + con, row("select terminal_code1 from am_device_unknow where device_addr = ?", "222" + RUN).get("terminal_code1"));
        assertEquals(0, count("select count(*) from am_device_unknow where device_addr = ?", "A" + known));
        assertEquals(0, count("select count(*) from am_device_unknow_reg where device_addr = ?", "222" + RUN));
    }

    @Test
    void routingRebuildsNodesAndPaths() {
        String con = "RO" + RUN;
        // device_num differs from the address, which shows the keys: amr_device_node uses the
        // concentrator's id, amr_device_path its number.
        device("M" + con, null, "A" + con, "N" + con, PTCT);
        device("M" + con + "1", "M" + con, "A" + con + "1", "A" + con + "1", PTCT);
        device("M" + con + "2", "M" + con, "A" + con + "2", "A" + con + "2", PTCT);
        // These OLD rows must be gone afterwards; the counts of 2 show nodes and paths are
        // rebuilt, not added to.
        jdbc.update("insert into amr_device_node (con_id, device_id) values (?, 'OLD')", "M" + con);
        jdbc.update("insert into amr_device_path (con_code, device_code) values (?, 'OLD')", "N" + con);
        JSONObject cmd = read("RO", "READ", "CONWG010", "S", "CONWG010=1", con);
        // Each line lists the hops from a meter toward the concentrator, then slash-ended values
        // per hop; meter 1 reaches it directly, meter 2 through meter 1.
        cmd.put("file_content", "A" + con + "1|1/|FF/\nA" + con + "2->A" + con + "1->A" + con + "|2/1/|40/50/");
        run0199(cmd);

        assertEquals(2, count("select count(*) from amr_device_node where con_id = ?", "M" + con));
        Map<String, Object> node = row("select * from amr_device_node where device_id = ?", "M" + con + "2");
        // Two hops give level 2, and node_path lists the meters from the concentrator's side, A1
        // then A2, ending with 40.
        assertEquals("2", node.get("node_level"));
        assertEquals("01:01/A" + con + "1->A" + con + "2/40", node.get("node_path"));
        assertEquals(2, count("select count(*) from amr_device_path where con_code = ?", "N" + con));
        Map<String, Object> path = row("select * from amr_device_path where device_code = ?", "M" + con + "2");
        assertEquals("M" + con + "1", path.get("parent_code"));
        // Meter 2 gets phase 2 and meter 1 as parent; meter 1 has no parent meter, so its
        // parent_device_address is "0".
        assertEquals("2", path.get("phase"));
        assertEquals("0", row("select parent_device_address from amr_device_path where device_code = ?", "M" + con + "1").get("parent_device_address"));
    }

    @Test
    void kfRoutingReadsThePhaseFromItsCharacter() {
        String con = meter("KF");
        device("M" + con + "1", "M" + con, "A" + con + "1", "A" + con + "1", PTCT);
        JSONObject cmd = read("KF", "READ", "KFG3TI02", "S", "KFG3TI02=1", con);
        // The PHASE column holds a character, "=" here, which is expected to become phase 1.
        cmd.put("file_content", "NO|ADDR|SIGNAL|PHASE|PATH\n1|A" + con + "1|0|=|0");
        run0199(cmd);

        assertEquals("1", row("select phase from amr_device_path where device_code = ?", "M" + con + "1").get("phase"));
    }

    @Test
    void rfVersionAndNodePathGoToTheLatestNwDeviceRow() {
        String con = meter("NW");
        String m = meter("NWM");
        // Two rows for the same concentrator and meter, told apart by times 1 and 2.
        jdbc.update("insert into amr_nw_device (con_id, device_id, times) values (?, ?, 1), (?, ?, 2)", "M" + con, "M" + m, "M" + con, "M" + m);
        JSONObject ver = read("NW1", "READ", "NW000001", "S", "NW000001=V2.1", m);
        // NW000001 and NW000002 are RF_VER and NODE_PATH; dev.con is the concentrator's address,
        // through which the row is found.
        ver.getJSONObject("dev").put("con", "A" + con);
        run0199(ver);
        JSONObject path = read("NW2", "READ", "NW000002", "S", "NW000002=1-2-3", m);
        path.getJSONObject("dev").put("con", "A" + con);
        run0199(path);

        // Only the row with the highest times is updated, so the row with times 1 keeps a null
        // rf_ver.
        Map<String, Object> latest = row("select * from amr_nw_device where con_id = ? and times = 2", "M" + con);
        assertEquals("V2.1", latest.get("rf_ver"));
        assertEquals("1-2-3", latest.get("node_path"));
        assertTrue(row("select * from amr_nw_device where con_id = ? and times = 1", "M" + con).get("rf_ver") == null);
    }
}
