/*
 * Gson-mapped record of one HTTP exchange for ELK tracking, holding the URL, trace id, request and
 * response headers and bodies, and the status code. The short constructor records only the request
 * side. The long one adds the response.
 */
package com.landevex.elk;

import com.google.gson.annotations.SerializedName;

/**
 * HTTP埋点信息
 *
 */
public class HTTPExtObj {
    @SerializedName("url")
    public String url;
    /**
     * No constructor sets this, so it must be assigned directly if it is wanted in the JSON.
     */
    @SerializedName("time")
    public Long time;
    @SerializedName("traceId")
    public String traceId;
    @SerializedName("reqHeader")
    public String reqHeader;
    @SerializedName("reqBody")
    public String reqBody;
    /**
     * Kept as a String, so the caller decides its text form.
     */
    @SerializedName("httpStatusCode")
    public String httpStatusCode;
    @SerializedName("resHeader")
    public String resHeader;
    @SerializedName("resBody")
    public String resBody;

    public HTTPExtObj() {
    }

    /**
     * The parameter order is url, body, traceId, header, which is not the field order.
     */
    public HTTPExtObj(String url, String reqBody, String traceId, String reqHeader) {
        this.url = url;
        this.reqBody = reqBody;
        this.traceId = traceId;
        this.reqHeader = reqHeader;
    }

    public HTTPExtObj(String url, String reqBody, String traceId, String reqHeader, String httpStatusCode, String resHeader, String resBody) {
        this.url = url;
        this.reqBody = reqBody;
        this.traceId = traceId;
        this.reqHeader = reqHeader;
        this.httpStatusCode = httpStatusCode;
        this.resHeader = resHeader;
        this.resBody = resBody;
    }

}
