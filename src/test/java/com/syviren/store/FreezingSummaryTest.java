/*
 * Checks the freezing summaries grouped by branch and meter sort, which count the rows of the
 * current freezing table together with those of its history table for one period. The day test
 * spreads rows over both tables and two branches; the month test has rows in the current table
 * only.
 */
package com.syviren.store;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syviren.dto.AmrFreezingSummary;
import com.syviren.model.AmDevice;
import com.syviren.store.dao.AmrDayFreezingMapper;
import com.syviren.store.dao.AmrMonthFreezingMapper;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class FreezingSummaryTest extends JobTestSupport {

    @Autowired
    AmrDayFreezingMapper amrDayFreezingMapper;
    @Autowired
    AmrMonthFreezingMapper amrMonthFreezingMapper;

    @Test
    void summaryAddsTheCurrentTableToTheHistory() {
        // A period ending in RUN keeps this run's rows apart from earlier runs in the shared
        // tables.
        String period = "P" + RUN;
        device("FZ1" + RUN, null, "FZ1" + RUN, "FZ1" + RUN, null);
        device("FZ2" + RUN, null, "FZ2" + RUN, "FZ2" + RUN, null);
        // In LIKE the underscore matches any one character, so this clears meter_sort of FZ1 and
        // FZ2; FZ3 is not inserted yet and keeps its own value.
        jdbc.update("update am_device set meter_sort = null where id like ?", "FZ_" + RUN);
        // Rows are device, period and status; S rows are counted as successes below, F rows are
        // not.
        jdbc.update("insert into amr_day_freezing_history values (?, ?, 'S'), (?, ?, 'F')", "FZ1" + RUN, period, "FZ2" + RUN, period);
        jdbc.update("insert into amr_day_freezing values (?, ?, 'S')", "FZ2" + RUN, period);
        // a group with running rows alone still counts
        device("FZ3" + RUN, null, "FZ3" + RUN, "FZ3" + RUN, null);
        jdbc.update("update am_device set branch_code = 'B2', meter_sort = '3' where id = ?", "FZ3" + RUN);
        jdbc.update("insert into amr_day_freezing values (?, ?, 'F')", "FZ3" + RUN, period);

        // Expected for B1: meter sort shown as "-", total 3 from two history rows plus one current
        // row, and success 2 from FZ1's history S and FZ2's current S. B2 holds only FZ3's current
        // F row, so its total is 1 and its success 0.
        List<AmrFreezingSummary> summary = amrDayFreezingMapper.selectSummary(new AmDevice(), period);

        assertEquals(2, summary.size());
        AmrFreezingSummary running = summary.stream().filter(s -> "B2".equals(s.getBranchCode())).findFirst().get();
        assertEquals("3", running.getMeterSort());
        assertEquals(1, running.getTotal());
        assertEquals(0, running.getSuccTotal());
        // Removing the B2 entry leaves one group, so index 0 is B1 whatever order the query
        // returns.
        summary.remove(running);
        assertEquals("B1", summary.get(0).getBranchCode());
        assertEquals("-", summary.get(0).getMeterSort());
        assertEquals(3, summary.get(0).getTotal());
        assertEquals(2, summary.get(0).getSuccTotal());
    }

    @Test
    void monthSummaryWithoutHistoryKeepsTheRunningTable() {
        String period = "Q" + RUN;
        device("FM1" + RUN, null, "FM1" + RUN, "FM1" + RUN, null);
        // No history row exists for this period, yet the current row's S must still give success
        // 1.
        jdbc.update("insert into amr_month_freezing values (?, ?, 'S')", "FM1" + RUN, period);

        List<AmrFreezingSummary> summary = amrMonthFreezingMapper.selectSummary(new AmDevice(), period);

        assertEquals(1, summary.size());
        assertEquals(1, summary.get(0).getSuccTotal());
    }
}
