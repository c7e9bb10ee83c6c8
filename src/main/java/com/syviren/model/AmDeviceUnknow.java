/*
 * Holds one record of an unregistered device as mutable fields with plain getters and setters;
 * discoveryTime is a Date and the other six are Strings.
 */
package com.syviren.model;

import java.util.Date;

/** A device a concentrator reported that is not registered (am_device_unknow row). */
public class AmDeviceUnknow {
    /**
     * The address field is deviceAddr here and deviceAddress in AmDevice, and the IMEI field is
     * moduleIMEI here against macIMEI there, so a copy by property name between the two leaves
     * both unset; cardNo and meterModule do match.
     */
    private String deviceAddr;
    private String terminalCode1;
    private String terminalCode2;
    private Date discoveryTime;
    private String cardNo;
    private String meterModule;
    private String moduleIMEI;

    public String getDeviceAddr() {
        return deviceAddr;
    }

    public void setDeviceAddr(String deviceAddr) {
        this.deviceAddr = deviceAddr;
    }

    public String getTerminalCode1() {
        return terminalCode1;
    }

    public void setTerminalCode1(String terminalCode1) {
        this.terminalCode1 = terminalCode1;
    }

    public String getTerminalCode2() {
        return terminalCode2;
    }

    public void setTerminalCode2(String terminalCode2) {
        this.terminalCode2 = terminalCode2;
    }

    public Date getDiscoveryTime() {
        return discoveryTime;
    }

    /**
     * Keeps the caller's Date object, not a copy.
     */
    public void setDiscoveryTime(Date discoveryTime) {
        this.discoveryTime = discoveryTime;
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
