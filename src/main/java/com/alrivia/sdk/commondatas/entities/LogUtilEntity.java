/*
 * Holds one log record: a tag, a message, an error text and a millisecond timestamp. The
 * two-argument constructor stamps the current time from System.currentTimeMillis and sets an empty
 * error text, while the four-argument constructor takes all four values exactly as given.
 */
package com.alrivia.sdk.commondatas.entities;

public class LogUtilEntity {

    private String tag;
    private String msg;
    private String errorMsg;
    private long timeStamp;

    public LogUtilEntity(String tag, String msg) {
        this.tag = tag;
        this.msg = msg;
        // An empty string rather than null, so records built by this constructor return "" from
        // getErrorMsg until setErrorMsg changes it.
        errorMsg = "";
        timeStamp = System.currentTimeMillis();
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getMsg() {
        return msg;
    }

    public String getTag() {
        return tag;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public LogUtilEntity(long timeStamp, String tag, String msg, String errorMsg) {
        this.tag = tag;
        this.msg = msg;
        this.errorMsg = errorMsg;
        this.timeStamp = timeStamp;
    }


}
