/*
 * Tracks a single TCP request's timing so TcpTimeoutManager can hold it in a DelayQueue. The start
 * and timeout timestamps come from the constructor, and endTimeStamp is set once the response
 * arrives. getDelay counts down to the timeout, and compareTo orders items so the earliest timeout
 * is taken first. The remaining fields carry request details for the ELK report.
 */
package com.landevex.elk;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public class TcpElkInfo implements Delayed {

    private int instanceId;
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * Absolute time in System.currentTimeMillis milliseconds, which getDelay compares against the
     * clock.
     */
    private long timeOutTimeStamp;
    private int pageId;
    private int frameId;
    /**
     * Not set in the constructor; it stays null until setPackageId is called.
     */
    private String packageId;
    private String packageLength;
    private String headerString;
    private String requestParams;
    /**
     * A plain marker the class never reads itself; callers set and read it with setFlag and
     * isFlag.
     */
    private boolean flag = false;

    public TcpElkInfo(int instanceId, long startTimeStamp, String requestParams, int pageId, int frameId, long timeOutTimeStamp, String headerString) {
        this.instanceId = instanceId;
        this.startTimeStamp = startTimeStamp;
        this.requestParams = requestParams;
        this.pageId = pageId;
        this.frameId = frameId;
        this.timeOutTimeStamp = timeOutTimeStamp;
        this.headerString = headerString;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Time left until timeOutTimeStamp, an absolute System.currentTimeMillis value, in the given unit.
        // For example, a timeout at now + 5000 gives 5000 milliseconds, and zero or less means take can return
        // this item.
        return unit.convert(timeOutTimeStamp - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public int getFrameId() {
        return frameId;
    }

    public String getHeaderString() {
        return headerString;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageLength() {
        return packageLength;
    }

    public int getPageId() {
        return pageId;
    }

    public String getRequestParams() {
        return requestParams;
    }

    /**
     * Elapsed request time. With a start of 1000 and an end of 1350 it returns 350. It returns 0
     * while endTimeStamp is still unset at 0.
     */
    public long getRequsetTime() {
        return endTimeStamp > 0 ? (endTimeStamp - startTimeStamp) : 0;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public long getTimeOutTimeStamp() {
        return timeOutTimeStamp;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }

    public void setHeaderString(String headerString) {
        this.headerString = headerString;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageLength(String packageLength) {
        this.packageLength = packageLength;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setTimeOutTimeStamp(long timeOutTimeStamp) {
        this.timeOutTimeStamp = timeOutTimeStamp;
    }

    @Override
    public String toString() {
        return "TcpElkInfo{" +
                "instanceId=" + instanceId +
                ", startTimeStamp=" + startTimeStamp +
                ", endTimeStamp=" + endTimeStamp +
                ", timeOutTimeStamp=" + timeOutTimeStamp +
                ", pageId=" + pageId +
                ", frameId=" + frameId +
                ", packageId='" + packageId + '\'' +
                ", packageLength='" + packageLength + '\'' +
                ", flag=" + flag +
                '}';
    }

    /**
     * Orders by remaining delay in milliseconds, so the item that times out soonest sorts first,
     * as DelayQueue needs for its head. Because the delays are computed at call time, two items
     * with the same timeout compare as equal.
     */
    @Override
    public int compareTo(Delayed o) {
        return Long.compare(this.getDelay(TimeUnit.MILLISECONDS), o.getDelay(TimeUnit.MILLISECONDS));
    }

}
