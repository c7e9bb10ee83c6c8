package com.syviren.store;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syviren.dto.AmrFreezingSummary;
import com.syviren.model.AmDevice;
import com.syviren.store.dao.AmrDayFreezingMapper;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class FreezingSummaryTest extends JobTestSupport {

    @Autowired
    AmrDayFreezingMapper amrDayFreezingMapper;

    @Test
    void summaryAddsTheCurrentTableToTheHistory() {
        String period = "P" + RUN;
        device("FZ1" + RUN, null, "FZ1" + RUN, "FZ1" + RUN, null);
        device("FZ2" + RUN, null, "FZ2" + RUN, "FZ2" + RUN, null);
        jdbc.update("update am_device set meter_sort = null where id like ?", "FZ_" + RUN);
        jdbc.update("insert into amr_day_freezing_history values (?, ?, 'S'), (?, ?, 'F')", "FZ1" + RUN, period, "FZ2" + RUN, period);
        jdbc.update("insert into amr_day_freezing values (?, ?, 'S')", "FZ2" + RUN, period);

        List<AmrFreezingSummary> summary = amrDayFreezingMapper.selectSummary(new AmDevice(), period);

        assertEquals(1, summary.size());
        assertEquals("B1", summary.get(0).getBranchCode());
        assertEquals("-", summary.get(0).getMeterSort());
        assertEquals(3, summary.get(0).getTotal());
        assertEquals(2, summary.get(0).getSuccTotal());
    }
}
