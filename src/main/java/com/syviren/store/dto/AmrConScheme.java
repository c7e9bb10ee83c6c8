/*
 * Maps one scheme code to six meter slots, each stored as a pair of strings, a meter model and a
 * service type, named by the suffixes 11, 13, 21, 23, 31 and 33. Every field has a plain getter
 * and a setter that stores the value unchanged, and the class keeps no check that a slot's model
 * and service type are set together. Reading one slot means calling the two getters with the same
 * suffix, for example getMeterModel21 with getMeterServiceType21.
 */
package com.syviren.store.dto;

/** A concentrator scheme: meter model and service type per slot (amr_con_scheme row). */
public class AmrConScheme {
    /**
     * The only field outside the slot pairs; nothing here requires it to be unique or non-null.
     */
    private String schemeCode;
    /**
     * Each model field is directly followed by its service-type partner with the same suffix;
     * keeping that pairing when adding or renaming slots keeps both accessors aligned.
     */
    private String meterModel11;
    /**
     * Nothing forbids a service type without a model or the reverse; both fields start null and
     * are set independently.
     */
    private String meterServiceType11;
    private String meterModel13;
    private String meterServiceType13;
    private String meterModel21;
    private String meterServiceType21;
    private String meterModel23;
    private String meterServiceType23;
    private String meterModel31;
    private String meterServiceType31;
    private String meterModel33;
    private String meterServiceType33;

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getMeterModel11() {
        return meterModel11;
    }

    public void setMeterModel11(String meterModel11) {
        this.meterModel11 = meterModel11;
    }

    public String getMeterServiceType11() {
        return meterServiceType11;
    }

    public void setMeterServiceType11(String meterServiceType11) {
        this.meterServiceType11 = meterServiceType11;
    }

    public String getMeterModel13() {
        return meterModel13;
    }

    public void setMeterModel13(String meterModel13) {
        this.meterModel13 = meterModel13;
    }

    public String getMeterServiceType13() {
        return meterServiceType13;
    }

    public void setMeterServiceType13(String meterServiceType13) {
        this.meterServiceType13 = meterServiceType13;
    }

    public String getMeterModel21() {
        return meterModel21;
    }

    public void setMeterModel21(String meterModel21) {
        this.meterModel21 = meterModel21;
    }

    public String getMeterServiceType21() {
        return meterServiceType21;
    }

    public void setMeterServiceType21(String meterServiceType21) {
        this.meterServiceType21 = meterServiceType21;
    }

    public String getMeterModel23() {
        return meterModel23;
    }

    public void setMeterModel23(String meterModel23) {
        this.meterModel23 = meterModel23;
    }

    public String getMeterServiceType23() {
        return meterServiceType23;
    }

    public void setMeterServiceType23(String meterServiceType23) {
        this.meterServiceType23 = meterServiceType23;
    }

    public String getMeterModel31() {
        return meterModel31;
    }

    public void setMeterModel31(String meterModel31) {
        this.meterModel31 = meterModel31;
    }

    public String getMeterServiceType31() {
        return meterServiceType31;
    }

    public void setMeterServiceType31(String meterServiceType31) {
        this.meterServiceType31 = meterServiceType31;
    }

    public String getMeterModel33() {
        return meterModel33;
    }

    public void setMeterModel33(String meterModel33) {
        this.meterModel33 = meterModel33;
    }

    public String getMeterServiceType33() {
        return meterServiceType33;
    }

    public void setMeterServiceType33(String meterServiceType33) {
        this.meterServiceType33 = meterServiceType33;
    }
}
