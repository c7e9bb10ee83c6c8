package com.syviren.build.result;

/**
 * Answer of an HTTP call: success, or an error code with its message.
 */
public class ResultInfo {

    private boolean success;
    private int code;
    private String message;

    /**
     * With only the flag, code stays 0 and message stays null.
     */
    public ResultInfo(boolean success) {
        this.success = success;
    }

    public ResultInfo(int code, String message) {
        // An error answer is never a success, whatever the code.
        this.success = false;
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
