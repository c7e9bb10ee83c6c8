/*
 * Holds the result of one set command on a device as a plain bean of sixteen private fields, each
 * with a getter returning it and a setter storing the argument unchanged. fieldValue and
 * oldFieldValue are two independent strings that are never compared here, and the four Date fields
 * share the caller's instances rather than copies.
 */
package com.syviren.model;

import java.util.Date;

/** One set command result of a device (amr_set row). */
public class AmrSet {
    private String deviceCode;
    private String deviceNum;
    private String fieldName;
    private String fieldValue;
    /**
     * Independent of fieldValue; nothing here checks that they differ, so equal values are stored
     * as given.
     */
    private String oldFieldValue;
    private String cmdCode;
    /**
     * setTime, startTime and finishTime carry no ordering rule; any combination, including null,
     * is accepted.
     */
    private Date setTime;
    private Date startTime;
    private Date finishTime;
    private String dataSource;
    private String agentCode;
    /**
     * This and the next two fields are unvalidated strings; their setters store empty or malformed
     * text exactly as given.
     */
    private String operator;
    private String ip;
    private String mac;
    /**
     * A String rather than a boolean, so any text or null may be stored and nothing here
     * interprets it.
     */
    private String isUploaded;
    private Date cdate;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getOldFieldValue() {
        return oldFieldValue;
    }

    public void setOldFieldValue(String oldFieldValue) {
        this.oldFieldValue = oldFieldValue;
    }

    public String getCmdCode() {
        return cmdCode;
    }

    public void setCmdCode(String cmdCode) {
        this.cmdCode = cmdCode;
    }

    public Date getSetTime() {
        return setTime;
    }

    /**
     * Keeps the caller's Date reference, not a copy.
     */
    public void setSetTime(Date setTime) {
        this.setTime = setTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(String isUploaded) {
        this.isUploaded = isUploaded;
    }

    public Date getCdate() {
        return cdate;
    }

    public void setCdate(Date cdate) {
        this.cdate = cdate;
    }
}
