/*
 * Carries a user's id, name, avatar, type, tokens and contact fields, and converts them to and
 * from JSON strings. parse reads each key only when it is present, so absent keys keep the Java
 * defaults (null, or 0 for userType). toJson writes back only the values that are set, apart from
 * userType, which is always written. The two methods use the same key names, so a toJson result
 * can be fed back into parse.
 */
package com.evtanix.imsdk.msg.pojo;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -8458361032666416527L;
    public String userId;
    public String userName;
    public String userAvatar;
    /**
     * Stays 0 when the parsed JSON has no userType key or when the setter is never called.
     */
    public int userType = 0;
    public String token;
    public String mobile;  //用户手机号
    public String email;   //用户邮箱
    public String jobNum;  //用户工号
    public String webServerToken;

    /**
     * Returns null for an empty string, and also for malformed JSON, because the constructor
     * throws before userInfo is assigned. If a present key holds a value that cannot be converted,
     * such as userType "abc", getInt throws after the object exists. In that case the partly
     * filled UserInfo is returned and the keys after the failing one are left unread.
     */
    public static UserInfo parse(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        UserInfo userInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            userInfo = new UserInfo();
            if (jsonObject.has("userId")) {
                userInfo.setUserId(jsonObject.getString("userId"));
            }
            if (jsonObject.has("userName")) {
                userInfo.setUserName(jsonObject.getString("userName"));
            }
            if (jsonObject.has("userAvatar")) {
                userInfo.setUserAvatar(jsonObject.getString("userAvatar"));
            }
            if (jsonObject.has("userType")) {
                userInfo.setUserType(jsonObject.getInt("userType"));
            }
            if (jsonObject.has("token")) {
                userInfo.setToken(jsonObject.getString("token"));
            }
            if (jsonObject.has("jobNum")) {
                userInfo.setJobNum(jsonObject.getString("jobNum"));
            }
            if (jsonObject.has("email")) {
                userInfo.setEmail(jsonObject.getString("email"));
            }
            if (jsonObject.has("mobile")) {
                userInfo.setMobile(jsonObject.getString("mobile"));
            }
            if (jsonObject.has("webServerToken")) {
                userInfo.setWebServerToken(jsonObject.getString("webServerToken"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userInfo;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public java.lang.String getUserName() {
        return userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setJobNum(String jobNum) {
        this.jobNum = jobNum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Every string field except userId is guarded by a null check. userId is put directly; with
     * Android's JSONObject, putting a null value removes the key instead of writing it, so a null
     * userId is omitted as well.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            if (userName != null) {
                jsonObject.put("userName", userName);
            }
            if (userAvatar != null) {
                jsonObject.put("userAvatar", userAvatar);
            }
            // userType is a primitive, so it is always present in the output, as 0 when it was
            // never set.
            jsonObject.put("userType", userType);
            if (token != null) {
                jsonObject.put("token", token);
            }
            if (jobNum != null) {
                jsonObject.put("jobNum", jobNum);
            }
            if (email != null) {
                jsonObject.put("email", email);
            }
            if (mobile != null) {
                jsonObject.put("mobile", mobile);
            }
            if (webServerToken != null) {
                jsonObject.put("webServerToken", webServerToken);
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put throws a JSONException, so callers get an empty string instead
        // of partial JSON.
        return "";
    }

    public void setWebServerToken(String webServerToken) {
        this.webServerToken = webServerToken;
    }
}
