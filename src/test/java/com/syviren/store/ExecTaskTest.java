/*
 * Calls the exec-task endpoint over HTTP on the random port and checks through JDBC what it did to
 * amr_cmd and amr_cmd_history. Each test uses a reference code ending in RUN, so rows left by
 * other runs are not touched.
 */
package com.syviren.store;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;

/** GET /api/cmd/exec-task on the service's web port. */
class ExecTaskTest extends JobTestSupport {

    @Autowired
    TestRestTemplate http;

    /**
     * refCode and field are passed as URI template variables, so the template encodes them; the
     * response body is parsed as JSON.
     */
    private JSONObject exec(String refCode, String field) {
        return JSON.parseObject(http.getForObject("/api/cmd/exec-task?refCode={r}&field={f}", String.class, refCode, field));
    }

    @Test
    void refreshSetsTheTaskWaitingInBothTables() {
        String ref = "T" + RUN;
        // Two commands share the reference. Only 01208002, the field sent to exec, is expected to
        // go back to status 0, while 03000002 must keep its 2.
        jdbc.update("insert into amr_cmd values (?, '01208002', '2'), (?, '03000002', '2')", ref, ref);
        jdbc.update("insert into amr_cmd_history values (?, '01208002', '3')", ref);

        JSONObject result = exec(ref, "01208002");

        assertEquals(true, result.getBoolean("success"));
        assertEquals("0", row("select status from amr_cmd where cmd_ref_code = ? and cmd = '01208002'", ref).get("status"));
        assertEquals("2", row("select status from amr_cmd where cmd_ref_code = ? and cmd = '03000002'", ref).get("status"));
        // The history row of the same reference moves from 3 to 0 as well.
        assertEquals("0", row("select status from amr_cmd_history where cmd_ref_code = ?", ref).get("status"));
    }

    @Test
    void databaseFailureAnswersItsMessage() {
        // Renaming the table makes the service's database work fail. The finally block renames it
        // back, so later tests still find it even when an assertion fails.
        jdbc.execute("alter table amr_cmd_history rename to amr_cmd_history_away");
        try {
            JSONObject result = exec("T" + RUN, "01208002");
            assertEquals(false, result.getBoolean("success"));
            assertEquals(-10000, result.getIntValue("code"));
            assertNotNull(result.getString("message"));
        } finally {
            jdbc.execute("alter table amr_cmd_history_away rename to amr_cmd_history");
        }
    }
}
