/*
 * Holds a conId and a taskStatus, both Strings, with plain getters and setters and no checks on
 * either value.
 */
package com.syviren.model;

/** Task state of a concentrator (amr_con_set row). */
public class AmrConSet {
    private String conId;
    private String taskStatus;

    public String getConId() {
        return conId;
    }

    public void setConId(String conId) {
        this.conId = conId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }
}
