package com.syviren.model;

/** A dictionary entry (sys_dictionary row). */
public class SysDictionary {
    /**
     * The property name v1 comes from the getter. Renaming the getter changes the name that
     * mappings match.
     */
    private String v1;

    public String getV1() {
        return v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }
}
