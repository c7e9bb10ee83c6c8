/*
 * Carries twelve String fields of one device, each with a getter and setter that store and return
 * the value unchanged. All twelve names also occur in AmDevice with the same String type. A copy
 * between the two by property name therefore matches every field here and leaves AmDevice's other
 * fields untouched.
 */
package com.syviren.dto;

/** A device with its communication data, as loadDeviceComEx returns it. */
public class AmrDeviceCom {
    /**
     * id, deviceNum and deviceAddress are three separate Strings; nothing here keeps them
     * consistent, and each stays null until set.
     */
    private String id;
    private String deviceAddress;
    private String deviceNum;
    private String supplier;
    private String branchCode;
    private String meterType;
    private String tmId;
    private String cstId;
    private String lineId;
    private String nwType;
    private String meterModel;
    private String ptct;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getMeterType() {
        return meterType;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public String getTmId() {
        return tmId;
    }

    public void setTmId(String tmId) {
        this.tmId = tmId;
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

    public String getNwType() {
        return nwType;
    }

    public void setNwType(String nwType) {
        this.nwType = nwType;
    }

    public String getMeterModel() {
        return meterModel;
    }

    public void setMeterModel(String meterModel) {
        this.meterModel = meterModel;
    }

    public String getPtct() {
        return ptct;
    }

    public void setPtct(String ptct) {
        this.ptct = ptct;
    }
}
