/*
 * Seven mutable fields, six Strings and the Date cmdTime, each with a plain getter and setter and
 * no other logic.
 */
package com.syviren.model;

import java.util.Date;

/** Latest value of a field of a device (amr_device_fields row). */
public class AmrDeviceFields {
    private String deviceCode;
    private String fieldCode;
    /**
     * fieldValue and ptctValue are both plain text; nothing here parses them or ties ptctValue to
     * ptct.
     */
    private String fieldValue;
    private String ptct;
    private String ptctValue;
    private String cmdCode;
    /**
     * The setter keeps the caller's Date object rather than a copy.
     */
    private Date cmdTime;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getPtct() {
        return ptct;
    }

    public void setPtct(String ptct) {
        this.ptct = ptct;
    }

    public String getPtctValue() {
        return ptctValue;
    }

    public void setPtctValue(String ptctValue) {
        this.ptctValue = ptctValue;
    }

    public String getCmdCode() {
        return cmdCode;
    }

    public void setCmdCode(String cmdCode) {
        this.cmdCode = cmdCode;
    }

    public Date getCmdTime() {
        return cmdTime;
    }

    public void setCmdTime(Date cmdTime) {
        this.cmdTime = cmdTime;
    }
}
