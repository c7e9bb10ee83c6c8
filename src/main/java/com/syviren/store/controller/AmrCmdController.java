/*
 * Exposes a GET endpoint at /api/cmd/exec-task that writes a command field onto task records found
 * by a reference code, and reports the outcome as a ResultInfo. exec only wraps refreshTask and
 * turns its exceptions into error results. refreshTask builds one AmrCmdHistory and passes it to
 * the mapper's updateByTask twice, first with the table set to amr_cmd and then to
 * amr_cmd_history, so both tables get the update.
 */
package com.syviren.store.controller;

import com.syviren.build.exception.InheExceptionBase;
import com.syviren.build.result.ResultInfo;
import com.syviren.model.AmrCmdHistory;
import com.syviren.store.dao.AmrCmdHistoryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/cmd")
public class AmrCmdController {

    @Autowired
    AmrCmdHistoryMapper amrCmdHistoryMapper;

    @GetMapping("/exec-task")
    public ResultInfo exec(String refCode, String field) {
        ResultInfo resultInfo = null;
        try {
            refreshTask(refCode, field);
            resultInfo = new ResultInfo(true);
        } catch (InheExceptionBase inheExceptionBase) {
            // Domain exceptions keep their own error code; any other exception is reported with
            // the fixed code -10000 and its message.
            resultInfo = new ResultInfo(inheExceptionBase.getErrorCode(), inheExceptionBase.getMessage());
            inheExceptionBase.printStackTrace();
        } catch (Exception e) {
            resultInfo = new ResultInfo(-10000, e.getMessage());
            e.printStackTrace();
        }
        return resultInfo;
    }

    /**
     * Both updates reuse one object and only the table field changes between them, so refCode and
     * field must be set before the first call.
     */
    public void refreshTask(String refCode, String field){
        AmrCmdHistory amrCmdHistory = new AmrCmdHistory();
        amrCmdHistory.setCmdRefCode(refCode);
        amrCmdHistory.setCmd(field);
        //update when exec task is running
        amrCmdHistory.setTable("amr_cmd");
        amrCmdHistoryMapper.updateByTask(amrCmdHistory);
        //update when exec task is finished,if any
        amrCmdHistory.setTable("amr_cmd_history");
        amrCmdHistoryMapper.updateByTask(amrCmdHistory);
    }

}
