/*
 * Models one real-time operation as a plain bean: twenty-six private fields, each paired with a
 * getter that returns it and a setter that stores the argument as given. Fields with the cmd
 * prefix, the device fields and fields with the op prefix sit side by side, but the class ties
 * none of them together. Nothing validates a status value, orders the five Date fields or keeps
 * the three value strings consistent, so any combination of values, including all nulls, can be
 * stored.
 */
package com.syviren.model;

import java.util.Date;

/** A real-time operation and its result (amr_real_operation row). */
public class AmrRealOperation {
    private String code;
    private String dataLevel;
    private String serviceTypeCode;
    private String deviceCode;
    private String deviceAddress;
    private String deviceSim;
    private String conCode;
    private String cmd;
    private String cmdType;
    /**
     * A Short wrapper: null until set and distinct from zero; no range is enforced, and unboxing a
     * null throws NullPointerException.
     */
    private Short cmdPriority;
    private String moduleType;
    private String cmdRefCode;
    private String cmdContent;
    private String opStatus;
    private String opResult;
    /**
     * Separate from opResult; nothing here derives one from the other.
     */
    private String opReslutData;
    /**
     * fieldValue, realValue and ptctValue are three independent strings, named as in AmrRead;
     * nothing here converts one into another.
     */
    private String fieldValue;
    private String realValue;
    private String ptctValue;
    /**
     * None of these four Date fields is checked against another, so opEndTime may precede
     * opStartTime, and each is kept as the very instance the caller passed, without a copy.
     */
    private Date opReadTime;
    private Date opStartTime;
    private Date opEndTime;
    private Date invalidTime;
    /**
     * A String flag rather than a boolean; any text or null is accepted and no method interprets
     * it.
     */
    private String active;
    private String coperator;
    private Date cdate;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDataLevel() {
        return dataLevel;
    }

    public void setDataLevel(String dataLevel) {
        this.dataLevel = dataLevel;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceSim() {
        return deviceSim;
    }

    public void setDeviceSim(String deviceSim) {
        this.deviceSim = deviceSim;
    }

    public String getConCode() {
        return conCode;
    }

    public void setConCode(String conCode) {
        this.conCode = conCode;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public Short getCmdPriority() {
        return cmdPriority;
    }

    /**
     * Accepts null as well as negative values; the setter applies no bounds.
     */
    public void setCmdPriority(Short cmdPriority) {
        this.cmdPriority = cmdPriority;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getCmdRefCode() {
        return cmdRefCode;
    }

    public void setCmdRefCode(String cmdRefCode) {
        this.cmdRefCode = cmdRefCode;
    }

    public String getCmdContent() {
        return cmdContent;
    }

    public void setCmdContent(String cmdContent) {
        this.cmdContent = cmdContent;
    }

    public String getOpStatus() {
        return opStatus;
    }

    public void setOpStatus(String opStatus) {
        this.opStatus = opStatus;
    }

    public String getOpResult() {
        return opResult;
    }

    public void setOpResult(String opResult) {
        this.opResult = opResult;
    }

    public String getOpReslutData() {
        return opReslutData;
    }

    public void setOpReslutData(String opReslutData) {
        this.opReslutData = opReslutData;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getRealValue() {
        return realValue;
    }

    public void setRealValue(String realValue) {
        this.realValue = realValue;
    }

    public String getPtctValue() {
        return ptctValue;
    }

    public void setPtctValue(String ptctValue) {
        this.ptctValue = ptctValue;
    }

    public Date getOpReadTime() {
        return opReadTime;
    }

    public void setOpReadTime(Date opReadTime) {
        this.opReadTime = opReadTime;
    }

    public Date getOpStartTime() {
        return opStartTime;
    }

    public void setOpStartTime(Date opStartTime) {
        this.opStartTime = opStartTime;
    }

    public Date getOpEndTime() {
        return opEndTime;
    }

    public void setOpEndTime(Date opEndTime) {
        this.opEndTime = opEndTime;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    /**
     * Stores the caller's Date reference, so changing that Date later through setTime also changes
     * this operation's invalidTime; the getter returns the same object.
     */
    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getCoperator() {
        return coperator;
    }

    public void setCoperator(String coperator) {
        this.coperator = coperator;
    }

    public Date getCdate() {
        return cdate;
    }

    public void setCdate(Date cdate) {
        this.cdate = cdate;
    }
}
