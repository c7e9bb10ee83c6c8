/*
 * Holds one device record as a plain mutable bean with twenty-seven private fields, each with its
 * own getter and setter. No constructor is declared, so the implicit no-argument one leaves every
 * field null until a setter runs. Setters store whatever they receive without checks or
 * conversion, and getters return the stored value unchanged.
 */
package com.syviren.store.dto;

public class AmrSDevice {
    /**
     * The accessors keep the upper-case field names. JavaBeans introspection leaves a name
     * unchanged when its first two letters are capitals, so getID maps to property ID and
     * getPARENT_ID maps to PARENT_ID, matching the fields exactly.
     */
    private String ID;
    /**
     * Stored as a bare String; nothing here ties it to another instance's ID or rejects a value
     * equal to this record's own ID.
     */
    private String PARENT_ID;
    private String ATYPE;
    private String SERVICE_TYPE_CODE;
    private String TM_ID;
    private String PTCT;
    private String BRANCH_CODE;
    private String DEVICE_NUM;
    private String DEVICE_ADDRESS;
    /**
     * REG_DATE, ONLINE_TIME and CDATE are Strings, so no date format is parsed or checked here.
     * Comparing them as text follows time order only if every value uses the same fixed-width
     * layout.
     */
    private String REG_DATE;
    private String SUPPLIER;
    private String CST_ID;
    private String LINE_ID;
    /**
     * The only non-String field. As a boxed Integer it stays null until set, which lets an absent
     * value differ from zero.
     */
    private Integer METERING_CODE;
    private String METER_MODEL;
    private String METER_SORT;
    private String IMPORTANT;
    /**
     * ACTIVED, ONLINES and STATUS are free-form Strings; the setters enforce no allowed set of
     * values.
     */
    private String ACTIVED;
    private String ONLINES;
    private String ONLINE_TIME;
    private String STATUS;
    private String NW_TYPE;
    private String COPERATOR;
    private String CDATE;
    /**
     * Kept as one opaque String; any structure inside it is left for callers to parse.
     */
    private String NW_PARAMS;
    private String SCHEME_TYPE;
    private String SCHEME_CODE;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPARENT_ID() {
        return PARENT_ID;
    }

    public void setPARENT_ID(String PARENT_ID) {
        this.PARENT_ID = PARENT_ID;
    }

    public String getATYPE() {
        return ATYPE;
    }

    public void setATYPE(String ATYPE) {
        this.ATYPE = ATYPE;
    }

    public String getSERVICE_TYPE_CODE() {
        return SERVICE_TYPE_CODE;
    }

    public void setSERVICE_TYPE_CODE(String SERVICE_TYPE_CODE) {
        this.SERVICE_TYPE_CODE = SERVICE_TYPE_CODE;
    }

    public String getTM_ID() {
        return TM_ID;
    }

    public void setTM_ID(String TM_ID) {
        this.TM_ID = TM_ID;
    }

    public String getPTCT() {
        return PTCT;
    }

    public void setPTCT(String PTCT) {
        this.PTCT = PTCT;
    }

    public String getBRANCH_CODE() {
        return BRANCH_CODE;
    }

    public void setBRANCH_CODE(String BRANCH_CODE) {
        this.BRANCH_CODE = BRANCH_CODE;
    }

    public String getDEVICE_NUM() {
        return DEVICE_NUM;
    }

    public void setDEVICE_NUM(String DEVICE_NUM) {
        this.DEVICE_NUM = DEVICE_NUM;
    }

    public String getDEVICE_ADDRESS() {
        return DEVICE_ADDRESS;
    }

    public void setDEVICE_ADDRESS(String DEVICE_ADDRESS) {
        this.DEVICE_ADDRESS = DEVICE_ADDRESS;
    }

    public String getREG_DATE() {
        return REG_DATE;
    }

    public void setREG_DATE(String REG_DATE) {
        this.REG_DATE = REG_DATE;
    }

    public String getSUPPLIER() {
        return SUPPLIER;
    }

    public void setSUPPLIER(String SUPPLIER) {
        this.SUPPLIER = SUPPLIER;
    }

    public String getCST_ID() {
        return CST_ID;
    }

    public void setCST_ID(String CST_ID) {
        this.CST_ID = CST_ID;
    }

    public String getLINE_ID() {
        return LINE_ID;
    }

    public void setLINE_ID(String LINE_ID) {
        this.LINE_ID = LINE_ID;
    }

    /**
     * Returns the boxed value as is. Assigning it to an int when it was never set throws
     * NullPointerException on unboxing.
     */
    public Integer getMETERING_CODE() {
        return METERING_CODE;
    }

    public void setMETERING_CODE(Integer METERING_CODE) {
        this.METERING_CODE = METERING_CODE;
    }

    public String getMETER_MODEL() {
        return METER_MODEL;
    }

    public void setMETER_MODEL(String METER_MODEL) {
        this.METER_MODEL = METER_MODEL;
    }

    public String getMETER_SORT() {
        return METER_SORT;
    }

    public void setMETER_SORT(String METER_SORT) {
        this.METER_SORT = METER_SORT;
    }

    public String getIMPORTANT() {
        return IMPORTANT;
    }

    public void setIMPORTANT(String IMPORTANT) {
        this.IMPORTANT = IMPORTANT;
    }

    public String getACTIVED() {
        return ACTIVED;
    }

    public void setACTIVED(String ACTIVED) {
        this.ACTIVED = ACTIVED;
    }

    public String getONLINES() {
        return ONLINES;
    }

    public void setONLINES(String ONLINES) {
        this.ONLINES = ONLINES;
    }

    public String getONLINE_TIME() {
        return ONLINE_TIME;
    }

    public void setONLINE_TIME(String ONLINE_TIME) {
        this.ONLINE_TIME = ONLINE_TIME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getNW_TYPE() {
        return NW_TYPE;
    }

    public void setNW_TYPE(String NW_TYPE) {
        this.NW_TYPE = NW_TYPE;
    }

    public String getCOPERATOR() {
        return COPERATOR;
    }

    public void setCOPERATOR(String COPERATOR) {
        this.COPERATOR = COPERATOR;
    }

    public String getCDATE() {
        return CDATE;
    }

    public void setCDATE(String CDATE) {
        this.CDATE = CDATE;
    }

    public String getNW_PARAMS() {
        return NW_PARAMS;
    }

    public void setNW_PARAMS(String NW_PARAMS) {
        this.NW_PARAMS = NW_PARAMS;
    }

    public String getSCHEME_TYPE() {
        return SCHEME_TYPE;
    }

    public void setSCHEME_TYPE(String SCHEME_TYPE) {
        this.SCHEME_TYPE = SCHEME_TYPE;
    }

    public String getSCHEME_CODE() {
        return SCHEME_CODE;
    }

    public void setSCHEME_CODE(String SCHEME_CODE) {
        this.SCHEME_CODE = SCHEME_CODE;
    }
}
