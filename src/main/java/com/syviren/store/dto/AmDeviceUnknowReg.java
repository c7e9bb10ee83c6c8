/*
 * Captures the registration record of a device as a plain bean of twenty-two private fields, each
 * exposed through a getter that returns it and a setter that stores the argument unchanged. Two
 * codes, discoveryConCode and conCode, and two timestamps, discoveryTime and regTime, sit side by
 * side, and the class keeps no link or ordering between either pair. Every other field is a
 * string, so flags, types and statuses accept any text or null, and nothing here decides which
 * combinations are valid.
 */
package com.syviren.store.dto;

import java.util.Date;

/** A registration record of a discovered device (am_device_unknow_reg row). */
public class AmDeviceUnknowReg {
    private String id;
    private String deviceAddr;
    private String assetCode;
    private String meterModel;
    private String meterSupplier;
    private String conSupplier;
    /**
     * A plain string; no method here checks it against any list of branches.
     */
    private String branchCode;
    /**
     * Separate from conCode; the two may hold different values or be null independently, since no
     * method links them.
     */
    private String discoveryConCode;
    private String conCode;
    /**
     * Both Date fields store the caller's instance without copying, and regTime is not checked to
     * come after discoveryTime.
     */
    private Date discoveryTime;
    private Date regTime;
    /**
     * disposeFlag, regType and opType are free strings; none is restricted to a fixed set of
     * values.
     */
    private String disposeFlag;
    private String regType;
    private String opType;
    /**
     * Only a string; nothing here requires it to be set when status is, or clears it when status
     * changes.
     */
    private String abnrReason;
    private String status;
    private String schemeType;
    private String schemeCode;
    private String regUser;
    private String cardNo;
    private String meterModule;
    /**
     * Held as a string rather than a number, so digits are kept exactly as given, including
     * leading zeros, and no length or digit check is applied.
     */
    private String moduleIMEI;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceAddr() {
        return deviceAddr;
    }

    public void setDeviceAddr(String deviceAddr) {
        this.deviceAddr = deviceAddr;
    }

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public String getMeterModel() {
        return meterModel;
    }

    public void setMeterModel(String meterModel) {
        this.meterModel = meterModel;
    }

    public String getMeterSupplier() {
        return meterSupplier;
    }

    public void setMeterSupplier(String meterSupplier) {
        this.meterSupplier = meterSupplier;
    }

    public String getConSupplier() {
        return conSupplier;
    }

    public void setConSupplier(String conSupplier) {
        this.conSupplier = conSupplier;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getDiscoveryConCode() {
        return discoveryConCode;
    }

    public void setDiscoveryConCode(String discoveryConCode) {
        this.discoveryConCode = discoveryConCode;
    }

    public String getConCode() {
        return conCode;
    }

    public void setConCode(String conCode) {
        this.conCode = conCode;
    }

    public Date getDiscoveryTime() {
        return discoveryTime;
    }

    public void setDiscoveryTime(Date discoveryTime) {
        this.discoveryTime = discoveryTime;
    }

    public Date getRegTime() {
        return regTime;
    }

    public void setRegTime(Date regTime) {
        this.regTime = regTime;
    }

    public String getDisposeFlag() {
        return disposeFlag;
    }

    public void setDisposeFlag(String disposeFlag) {
        this.disposeFlag = disposeFlag;
    }

    public String getRegType() {
        return regType;
    }

    public void setRegType(String regType) {
        this.regType = regType;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getAbnrReason() {
        return abnrReason;
    }

    public void setAbnrReason(String abnrReason) {
        this.abnrReason = abnrReason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSchemeType() {
        return schemeType;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getRegUser() {
        return regUser;
    }

    public void setRegUser(String regUser) {
        this.regUser = regUser;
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

    public String getModuleIMEI() {
        return moduleIMEI;
    }

    public void setModuleIMEI(String moduleIMEI) {
        this.moduleIMEI = moduleIMEI;
    }
}
