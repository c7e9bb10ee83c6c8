/*
 * Carries one device's network record as a plain bean whose six fields are read and written only
 * through matching getters and setters, with no checks or conversions.
 */
package com.syviren.model;

/** Network state of a device under a concentrator (amr_nw_device row). */
public class AmrNwDevice {
    private String conId;
    private String deviceId;
    private String deviceNum;
    /**
     * Kept as a Short wrapper, so it is null until set, and unboxing it without a null check
     * throws NullPointerException.
     */
    private Short times;
    private String rfVer;
    /**
     * Held as one string; no method here splits it or checks its form.
     */
    private String nodePath;

    public String getConId() {
        return conId;
    }

    public void setConId(String conId) {
        this.conId = conId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public Short getTimes() {
        return times;
    }

    public void setTimes(Short times) {
        this.times = times;
    }

    public String getRfVer() {
        return rfVer;
    }

    public void setRfVer(String rfVer) {
        this.rfVer = rfVer;
    }

    public String getNodePath() {
        return nodePath;
    }

    public void setNodePath(String nodePath) {
        this.nodePath = nodePath;
    }
}
