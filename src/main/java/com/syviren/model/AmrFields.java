/*
 * Holds one field-code definition as a plain bean: eleven private fields, each exposed through a
 * getter that returns it and a setter that stores the argument as given. No method validates,
 * trims or converts a value, so every field stays null until its setter runs and then holds
 * whatever was last passed in.
 */
package com.syviren.model;

/** Definition of a field code (amr_fields row). */
public class AmrFields {
    private String id;
    private String description;
    private String fieldType;
    private String dataType;
    private String dataFormat;
    /**
     * Stored as a plain string; nothing here checks that it matches the id of another AmrFields.
     */
    private String parentId;
    private String fieldUnit;
    private String resultId;
    private String landId;
    private String obisCode;
    /**
     * A Short wrapper rather than a primitive, so null is a possible value and is distinct from
     * zero; callers that unbox it must handle null first.
     */
    private Short ptctCalcFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataFormat() {
        return dataFormat;
    }

    public void setDataFormat(String dataFormat) {
        this.dataFormat = dataFormat;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getFieldUnit() {
        return fieldUnit;
    }

    public void setFieldUnit(String fieldUnit) {
        this.fieldUnit = fieldUnit;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getObisCode() {
        return obisCode;
    }

    public void setObisCode(String obisCode) {
        this.obisCode = obisCode;
    }

    public Short getPtctCalcFlag() {
        return ptctCalcFlag;
    }

    public void setPtctCalcFlag(Short ptctCalcFlag) {
        this.ptctCalcFlag = ptctCalcFlag;
    }
}
