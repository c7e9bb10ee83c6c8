/*
 * Records one read value of a device as a plain bean: seventeen private fields, each with a getter
 * that returns it and a setter that stores the argument unchanged. Three string fields,
 * fieldValue, realValue and ptctValue, are set independently, and nothing here derives one from
 * another or parses them. The four Date fields hold whatever instance is passed in, with no copy,
 * so a caller that later changes that Date also changes this record.
 */
package com.syviren.model;

import java.util.Date;

/** One read value of a device (amr_read row). */
public class AmrRead {
    /**
     * Held as an opaque string with no format check.
     */
    private String fuuid;
    private String deviceCode;
    private String deviceNum;
    private String fieldName;
    private String fieldValue;
    private String realValue;
    private String ptctValue;
    private String dataType;
    private String cmdCode;
    /**
     * readTime, startTime and finishTime are separate fields with no ordering enforced, so
     * finishTime may be earlier than startTime or null.
     */
    private Date readTime;
    private Date startTime;
    private Date finishTime;
    private String dataSource;
    private String agentCode;
    /**
     * A String rather than a boolean, so any text, including null, can be stored; no method
     * interprets it.
     */
    private String isUploaded;
    private String coperator;
    private Date cdate;

    public String getFuuid() {
        return fuuid;
    }

    public void setFuuid(String fuuid) {
        this.fuuid = fuuid;
    }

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

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getCmdCode() {
        return cmdCode;
    }

    public void setCmdCode(String cmdCode) {
        this.cmdCode = cmdCode;
    }

    public Date getReadTime() {
        return readTime;
    }

    /**
     * Stores the caller's Date object itself, so a later setTime on that object alters this record
     * too; the getter hands back the same shared instance.
     */
    public void setReadTime(Date readTime) {
        this.readTime = readTime;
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

    public String getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(String isUploaded) {
        this.isUploaded = isUploaded;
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
