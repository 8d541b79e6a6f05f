/*
 * Gson-mapped record of one TCP request and its response for ELK tracking. Fields are filled
 * through the full constructor or set directly. toString gives a readable dump for logging.
 */
package com.landevex.elk;

import com.google.gson.annotations.SerializedName;

public class TCPExtObj {
    @SerializedName("url")
    public String url;
    @SerializedName("time")
    public Long time;
    @SerializedName("traceId")
    public String traceId;
    @SerializedName("frameId")
    public String frameId;
    @SerializedName("reqId")
    public String reqId;
    @SerializedName("instanceId")
    public String instanceId;
    @SerializedName("reqFn")
    public String reqFn;
    @SerializedName("packageId")
    public String packageId;
    @SerializedName("reqBody")
    public String reqBody;
    @SerializedName("resBody")
    public String resBody;

    public TCPExtObj() {
    }

    @Override
    public String toString() {
        // Leaves out reqBody, so log lines show the response body but not the request body.
        return "TCPExtObj{" +
                "url='" + url + '\'' +
                ", time=" + time +
                ", traceId='" + traceId + '\'' +
                ", frameId='" + frameId + '\'' +
                ", reqId='" + reqId + '\'' +
                ", instanceId='" + instanceId + '\'' +
                ", reqFn='" + reqFn + '\'' +
                ", packageId='" + packageId + '\'' +
                ", resBody='" + resBody + '\'' +
                '}';
    }

    /**
     * Note that reqBody comes third, after time, and resBody comes last. Callers must pass
     * arguments positionally in this order.
     */
    public TCPExtObj(String url, Long time, String reqBody, String traceId, String frameId, String reqId, String instanceId, String reqFn, String packageId, String resBody) {
        this.url = url;
        this.time = time;
        this.reqBody = reqBody;
        this.traceId = traceId;
        this.frameId = frameId;
        this.reqId = reqId;
        this.instanceId = instanceId;
        this.reqFn = reqFn;
        this.packageId = packageId;
        this.resBody = resBody;
    }

}
