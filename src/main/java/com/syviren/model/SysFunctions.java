/*
 * Wraps one nullable Boolean flag in a getter and setter, with no default.
 */
package com.syviren.model;

/** A switchable function (sys_functions row). */
public class SysFunctions {
    private Boolean actived;

    public Boolean getActived() {
        return actived;
    }

    public void setActived(Boolean actived) {
        this.actived = actived;
    }
}
