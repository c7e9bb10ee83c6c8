/*
 * Describes one network node as a plain bean of seven fields, each accessed through a getter and a
 * setter that store values unchanged.
 */
package com.syviren.store.dto;

import java.util.Date;

/** A node of a concentrator's network (amr_device_node row). */
public class AmrDeviceNode {
    private String conId;
    private String deviceId;
    private String deviceNum;
    /**
     * A Short wrapper, so null is possible and distinct from zero; unboxing it without a check
     * throws NullPointerException.
     */
    private Short conPoint;
    private String nodeLevel;
    /**
     * nodeLevel and nodePath are separate strings; nothing here derives the level from the path or
     * checks that they agree.
     */
    private String nodePath;
    private Date refreshTime;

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

    public Short getConPoint() {
        return conPoint;
    }

    public void setConPoint(Short conPoint) {
        this.conPoint = conPoint;
    }

    public String getNodeLevel() {
        return nodeLevel;
    }

    public void setNodeLevel(String nodeLevel) {
        this.nodeLevel = nodeLevel;
    }

    public String getNodePath() {
        return nodePath;
    }

    public void setNodePath(String nodePath) {
        this.nodePath = nodePath;
    }

    public Date getRefreshTime() {
        return refreshTime;
    }

    /**
     * Stores the caller's Date instance itself, so mutating it later changes this node's
     * refreshTime.
     */
    public void setRefreshTime(Date refreshTime) {
        this.refreshTime = refreshTime;
    }
}
