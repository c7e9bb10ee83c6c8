/*
 * Holds one reported device error as mutable fields with plain getters and setters: five Strings
 * and three Dates (errorTime, readTime, cdate).
 */
package com.syviren.model;

import java.util.Date;

/** A device error a concentrator reported (amr_con_device_error row). */
public class AmrConDeviceError {
    private String deviceId;
    /**
     * errorCode is a String here, so codes compare with equals and keep any leading zeros; "01"
     * and "1" stay different values.
     */
    private String errorCode;
    private String deviceNum;
    private String conCode;
    private String cmdCode;
    /**
     * The three Date setters keep the caller's object, not a copy, so changing that Date
     * afterwards changes this record too.
     */
    private Date errorTime;
    private Date readTime;
    private Date cdate;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getConCode() {
        return conCode;
    }

    public void setConCode(String conCode) {
        this.conCode = conCode;
    }

    public String getCmdCode() {
        return cmdCode;
    }

    public void setCmdCode(String cmdCode) {
        this.cmdCode = cmdCode;
    }

    public Date getErrorTime() {
        return errorTime;
    }

    public void setErrorTime(Date errorTime) {
        this.errorTime = errorTime;
    }

    public Date getReadTime() {
        return readTime;
    }

    public void setReadTime(Date readTime) {
        this.readTime = readTime;
    }

    public Date getCdate() {
        return cdate;
    }

    public void setCdate(Date cdate) {
        this.cdate = cdate;
    }
}
