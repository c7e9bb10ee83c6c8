/*
 * Holds one device record as mutable fields, each with a getter and setter that store and return
 * the value unchanged, plus getMeasureCode, which derives a number from meteringCode. Most fields
 * are String; deviceNumLen is Integer, onlineTime, regDate and cdate are Date, and la and lo are
 * BigDecimal. Every field therefore starts as null rather than a zero or empty value.
 */
package com.syviren.model;

import java.math.BigDecimal;
import java.util.Date;

/** One device (am_device row). */
public class AmDevice {
    private String id;
    private String parentId;
    private String type;
    private String tmId;
    private String meterType;
    private String volLevel;
    private String description;
    private String refCode;
    private String serviceTypeCode;
    private String ptct;
    private String branchCode;
    /**
     * Boxed, so an unset length reads as null; unboxing it into an int throws
     * NullPointerException.
     */
    private Integer deviceNumLen;
    private String deviceNum;
    private String deviceAddress;
    private String supplier;
    private String cstId;
    private String lineId;
    /**
     * Kept as text; getMeasureCode is the only member here that turns it into a number.
     */
    private String meteringCode;
    private String meterModel;
    private String meterSort;
    private String important;
    private String actived;
    private String onlines;
    /**
     * The Date setters keep the caller's object rather than a copy, so changing that Date later
     * also changes this record; the same holds for regDate and cdate.
     */
    private Date onlineTime;
    private String status;
    private String nwType;
    private String nwParams;
    private Date regDate;
    /**
     * la and lo are BigDecimal, so values keep their exact decimal scale; compare them with
     * compareTo, since equals also compares scale (1.0 is not equal to 1.00).
     */
    private BigDecimal la;
    private BigDecimal lo;
    private String coperator;
    private Date cdate;
    private String cardNo;
    private String meterModule;
    private String macIMEI;
    private String relayStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTmId() {
        return tmId;
    }

    public void setTmId(String tmId) {
        this.tmId = tmId;
    }

    public String getMeterType() {
        return meterType;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public String getVolLevel() {
        return volLevel;
    }

    public void setVolLevel(String volLevel) {
        this.volLevel = volLevel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public String getPtct() {
        return ptct;
    }

    public void setPtct(String ptct) {
        this.ptct = ptct;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public Integer getDeviceNumLen() {
        return deviceNumLen;
    }

    public void setDeviceNumLen(Integer deviceNumLen) {
        this.deviceNumLen = deviceNumLen;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getCstId() {
        return cstId;
    }

    public void setCstId(String cstId) {
        this.cstId = cstId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getMeteringCode() {
        return meteringCode;
    }

    /**
     * Nothing is checked here: any text is stored, and a non-numeric value only fails later, when
     * getMeasureCode parses it.
     */
    public void setMeteringCode(String meteringCode) {
        this.meteringCode = meteringCode;
    }

    public String getMeterModel() {
        return meterModel;
    }

    public void setMeterModel(String meterModel) {
        this.meterModel = meterModel;
    }

    public String getMeterSort() {
        return meterSort;
    }

    public void setMeterSort(String meterSort) {
        this.meterSort = meterSort;
    }

    public String getImportant() {
        return important;
    }

    public void setImportant(String important) {
        this.important = important;
    }

    public String getActived() {
        return actived;
    }

    public void setActived(String actived) {
        this.actived = actived;
    }

    public String getOnlines() {
        return onlines;
    }

    public void setOnlines(String onlines) {
        this.onlines = onlines;
    }

    public Date getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(Date onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNwType() {
        return nwType;
    }

    public void setNwType(String nwType) {
        this.nwType = nwType;
    }

    public String getNwParams() {
        return nwParams;
    }

    public void setNwParams(String nwParams) {
        this.nwParams = nwParams;
    }

    public Date getRegDate() {
        return regDate;
    }

    public void setRegDate(Date regDate) {
        this.regDate = regDate;
    }

    public BigDecimal getLa() {
        return la;
    }

    public void setLa(BigDecimal la) {
        this.la = la;
    }

    public BigDecimal getLo() {
        return lo;
    }

    public void setLo(BigDecimal lo) {
        this.lo = lo;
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

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMeterModule() {
        return meterModule;
    }

    public void setMeterModule(String meterModule) {
        this.meterModule = meterModule;
    }

    /**
     * With the accessor pair getMacIMEI/setMacIMEI, JavaBeans introspection names the property
     * macIMEI, matching the field, so property-based mapping finds it under that exact spelling.
     */
    public String getMacIMEI() {
        return macIMEI;
    }

    public void setMacIMEI(String macIMEI) {
        this.macIMEI = macIMEI;
    }

    public String getRelayStatus() {
        return relayStatus;
    }

    public void setRelayStatus(String relayStatus) {
        this.relayStatus = relayStatus;
    }

    /** The metering code as a number; null when meteringCode is null or blank. */
    public Integer getMeasureCode() {
        // The trimmed text is parsed, so " 42 " gives 42 and "-7" gives -7. Text such as "4a", or
        // a number past Integer.MAX_VALUE (2147483647), makes Integer.valueOf throw
        // NumberFormatException.
        return meteringCode == null || meteringCode.trim().isEmpty() ? null : Integer.valueOf(meteringCode.trim());
    }
}
