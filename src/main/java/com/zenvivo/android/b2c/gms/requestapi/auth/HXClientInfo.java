/*
 * Holds client identification values that Gson writes under the snake_case keys named in each
 * @SerializedName; every setter returns the same instance, so all five values can be set in one
 * chained expression.
 */
package com.zenvivo.android.b2c.gms.requestapi.auth;

import com.google.gson.annotations.SerializedName;

public class HXClientInfo {

    @SerializedName(value = "client_version")
    private String clientVersion;
    @SerializedName(value = "function_bit")
    private String functionBit;
    @SerializedName(value = "program_id")
    private String programId;
    @SerializedName(value = "source_id")
    private String sourceId;
    @SerializedName(value = "udid")
    private String udid;

    /**
     * Each setter stores its argument unchanged and returns this; nothing is checked, so passing
     * null simply leaves the field null.
     */
    public HXClientInfo clientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    public HXClientInfo functionBit(String functionBit) {
        this.functionBit = functionBit;
        return this;
    }

    public HXClientInfo programId(String programId) {
        this.programId = programId;
        return this;
    }

    public HXClientInfo sourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public HXClientInfo udid(String udid) {
        this.udid = udid;
        return this;
    }

}
