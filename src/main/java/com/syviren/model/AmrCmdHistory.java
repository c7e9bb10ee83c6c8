/*
 * Holds one command record as four mutable String fields with plain getters and setters and no
 * logic.
 */
package com.syviren.model;

/** A command record; table names the table (amr_cmd or amr_cmd_history) it lives in. */
public class AmrCmdHistory {
    private String cmdRefCode;
    private String cmd;
    private String status;
    /**
     * Free text: any value, including null, is stored as given, with nothing limiting it to the
     * two table names.
     */
    private String table;

    public String getCmdRefCode() {
        return cmdRefCode;
    }

    public void setCmdRefCode(String cmdRefCode) {
        this.cmdRefCode = cmdRefCode;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }
}
