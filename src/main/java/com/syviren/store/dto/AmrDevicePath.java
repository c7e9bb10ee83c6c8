/*
 * Describes one device and its parent link as a plain bean of twelve fields, each exposed through
 * a getter and a setter that store the value unchanged. The parent appears three ways, by address,
 * code and number, and nothing here keeps those three consistent or checks that they name a device
 * other than the one described.
 */
package com.syviren.store.dto;

import java.util.Date;

/** A device's place in a concentrator's routing path (amr_device_path row). */
public class AmrDevicePath {
    private String deviceCode;
    private String conCode;
    private String deviceNum;
    private String deviceAddress;
    /**
     * The three parent fields are independent strings; a record can carry any subset of them,
     * including none.
     */
    private String parentDeviceAddress;
    private String parentCode;
    private String parentNum;
    /**
     * Signal and phase are kept as text, so no numeric range or allowed set is enforced.
     */
    private String deviceSignal;
    private String phase;
    private Double la;
    private Double lo;
    private Date readTime;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getConCode() {
        return conCode;
    }

    public void setConCode(String conCode) {
        this.conCode = conCode;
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

    public String getParentDeviceAddress() {
        return parentDeviceAddress;
    }

    public void setParentDeviceAddress(String parentDeviceAddress) {
        this.parentDeviceAddress = parentDeviceAddress;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentNum() {
        return parentNum;
    }

    public void setParentNum(String parentNum) {
        this.parentNum = parentNum;
    }

    public String getDeviceSignal() {
        return deviceSignal;
    }

    public void setDeviceSignal(String deviceSignal) {
        this.deviceSignal = deviceSignal;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public Double getLa() {
        return la;
    }

    public void setLa(Double la) {
        this.la = la;
    }

    public Double getLo() {
        return lo;
    }

    public void setLo(Double lo) {
        this.lo = lo;
    }

    public Date getReadTime() {
        return readTime;
    }

    /**
     * Keeps the caller's Date instance rather than a copy.
     */
    public void setReadTime(Date readTime) {
        this.readTime = readTime;
    }
}
