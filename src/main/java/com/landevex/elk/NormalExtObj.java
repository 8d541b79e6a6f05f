/*
 * Gson-mapped record of a generic request for ELK tracking, keyed by frame and request ids. The
 * constructor takes reqBody before reqFn, so callers must follow that order.
 */
package com.landevex.elk;

import com.google.gson.annotations.SerializedName;

public class NormalExtObj {
    @SerializedName("frameId")
    public String frameId;
    @SerializedName("reqId")
    public String reqId;
    @SerializedName("reqFn")
    public String reqFn;
    @SerializedName("reqBody")
    public String reqBody;

    public NormalExtObj(String frameId, String reqId, String reqBody, String reqFn) {
        this.reqBody = reqBody;
        this.frameId = frameId;
        this.reqId = reqId;
        this.reqFn = reqFn;
    }
}
