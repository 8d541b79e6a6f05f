/*
 * Parses one user's profile from a JSON object string. Each missing string key falls back to
 * EMPTY, and a missing is_show_business becomes false. isParseOk is set only when the string
 * parses as JSON. A malformed string prints its stack trace and leaves earlier values and the flag
 * unchanged.
 */
package com.welvevik.train.im.model;

import com.google.gson.annotations.SerializedName;
import com.welvevik.train.TrainBaseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息
 */
public class IMPersonInfo extends TrainBaseData {
    public static final String EMPTY = "";
    private String avatar;
    private String bussiness;
    private String identity;
    @SerializedName("is_show_business")
    private Boolean isShowBusiness;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("remark_msg")
    private String remarkName;
    @SerializedName("user_id")
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public String getBussiness() {
        return bussiness;
    }

    public String getIdentity() {
        return identity;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns a boxed Boolean, which is null until parseResult succeeds.
     */
    public Boolean isShowBusiness() {
        return isShowBusiness;
    }

    @Override
    public void parseResult(String resultJson) {
        try {
            JSONObject object = new JSONObject(resultJson);
            userId = object.optString("user_id", EMPTY);
            avatar = object.optString("avatar", EMPTY);
            nickName = object.optString("nick_name", EMPTY);
            remarkName = object.optString("remark_msg", EMPTY);
            isShowBusiness = object.optBoolean("is_show_business", false);
            identity = object.optString("identity", EMPTY);
            bussiness = object.optString("business", EMPTY);
            // Reached only when the JSONObject constructor did not throw, since the opt calls
            // above do not throw.
            isParseOk = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
