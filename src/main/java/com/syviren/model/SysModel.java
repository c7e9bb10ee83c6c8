package com.syviren.model;

/** A meter model (sys_model row). */
public class SysModel {
    /**
     * The property name is pointptl as spelled. Renaming the accessors changes the mapped name.
     */
    private String pointptl;

    public String getPointptl() {
        return pointptl;
    }

    public void setPointptl(String pointptl) {
        this.pointptl = pointptl;
    }
}
