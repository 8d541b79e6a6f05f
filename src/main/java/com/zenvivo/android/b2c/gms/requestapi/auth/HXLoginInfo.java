/*
 * Holds login credentials that Gson writes under the keys named in each @SerializedName; passport
 * and signature must be given to the constructor, and the other fields are set afterwards.
 */
package com.zenvivo.android.b2c.gms.requestapi.auth;

import com.google.gson.annotations.SerializedName;

public class HXLoginInfo {

    /**
     * charset starts as "" rather than null and keeps that value unless charset(...) is called.
     */
    @SerializedName(value = "charset")
    private String charset = "";
    @SerializedName(value = "passport")
    private String passport;
    @SerializedName(value = "select_market_level")
    private String selectMarketLevel;
    @SerializedName(value = "session_token")
    private String sessionToken;
    @SerializedName(value = "signature")
    private String signature;
    @SerializedName(value = "userid")
    private String userId;

    public HXLoginInfo(String passport, String signature) {
        this.passport = passport;
        this.signature = signature;
    }

    /**
     * Unlike the builders in the other request classes, these setters return void, so their calls
     * cannot be chained.
     */
    public void charset(String charset) {
        this.charset = charset;
    }

    public void selectMarketLevel(String selectMarketLevel) {
        this.selectMarketLevel = selectMarketLevel;
    }

    public void sessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void userId(String userId) {
        this.userId = userId;
    }


}
