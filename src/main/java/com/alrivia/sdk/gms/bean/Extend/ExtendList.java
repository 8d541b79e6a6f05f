/*
 * Holds one instrument's extension quote values (market cap and volume) together with its code and
 * market. Gson fills the two numbers through their numeric serialized names. getKey builds the
 * "code:market" identity that ExtendListData uses as its map key. toJson writes the fields back
 * out under the same numeric keys.
 */
package com.alrivia.sdk.gms.bean.Extend;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: ExtendList
 * @Description: 扩展属性相关数据
 */
@Keep
public class ExtendList {

    private static final String TAG = "ExtendList";

    /**
     * 当前市值
     */
    @SerializedName("199359") private Double cap;

    private String code;

    private String market;

    /**
     * 订阅回来的数据对应的key值 objKey
     */
    private String objKey;
    /**
     * 当前成交量
     */
    @SerializedName("330251")
    private Double volume;

    public Double getCap() {
        return cap;
    }

    public String getCode() {
        return code;
    }

    public String getKey()
    {
        // Joins code and market with a colon. For example, code "600000" and market "SH" give
        // "600000:SH"; a null part appears as the text "null".
        return  code +":" + market;
    }

    public String getMarket() {
        return market;
    }

    public String getObjKey() {
        return objKey;
    }

    public Double getVolume() {
        return volume;
    }

    public void setCap(Double cap) {
        this.cap = cap;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setObjKey(String objKey) {
        this.objKey = objKey;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public JSONObject toJson() {
        JSONObject keyMemberList = new JSONObject();
        try {
            // Reusing the @SerializedName keys keeps the output in the same shape Gson reads.
            // JSONObject.put with a null value drops the key instead of writing null.
            keyMemberList.put("199359", cap);
            keyMemberList.put("market", market);
            keyMemberList.put("code", code);
            keyMemberList.put("330251",volume);
        } catch (JSONException e) {
            // A JSONException, such as one from a NaN or infinite Double, is only printed, and the
            // puts after the failing one are skipped.
            e.printStackTrace();
        }
        return keyMemberList;
    }
}
