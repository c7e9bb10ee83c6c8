/*
 * Describes one asset as a plain bean of six string fields, each read and written through a getter
 * and a setter that store values unchanged.
 */
package com.syviren.store.dto;

/** An asset (am_asset_dev row). */
public class AmAssetDev {
    private String code;
    private String supplier;
    private String meterModel;
    /**
     * Any text or null is accepted; no allowed set of status values is enforced here.
     */
    private String status;
    /**
     * schemeCode and schemeType are set independently; nothing here checks that the type matches
     * the scheme named by the code.
     */
    private String schemeCode;
    private String schemeType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getMeterModel() {
        return meterModel;
    }

    public void setMeterModel(String meterModel) {
        this.meterModel = meterModel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getSchemeType() {
        return schemeType;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }
}
