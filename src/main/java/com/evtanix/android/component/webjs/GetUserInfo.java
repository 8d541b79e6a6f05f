/*
 * Sends the current user's profile to the page as a JSON string that GsonUtil2 builds from a map.
 * When user info is missing or there is no user id, it sends only {"code":"0"}. The "logintype"
 * field comes from getLoginSucType, which first checks whether the user info is temporary and only
 * then maps the last login mode. The "nasdaqusertype" field comes from a separate DAO.
 */
package com.evtanix.android.component.webjs;

import android.webkit.WebView;

import com.evtanix.middleware.MiddlewareProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AuthInfoProvider;
import unnamed.GsonUtil2;
import unnamed.LogUtil2;
import unnamed.UserInfoAccessor;

/**
 * 获取用户信息
 */
public class GetUserInfo extends PrivateJavaScriptInterface {
    /**
     * These are the output values of getLoginSucType. They are on a different scale from the login
     * modes matched in its switch.
     */
    private static final int LOGIN_TYPE_NO_LOGIN = 0;
    private static final int LOGIN_TYPE_MOBILE_NUM_AUTH = 1;
    private static final int LOGIN_TYPE_CM_AUTH = 6;
    private static final int LOGIN_TYPE_CU_AUTH = 7;
    private static final int LOGIN_TYPE_CT_AUTH = 8;
    private static final String CODE = "code";
    private static final String USERID = "userid";
    private static final String USERNAME = "username";
    private static final String SID = "sid";
    private static final String MOBILE = "mobile";
    private static final String EMAIL = "email";
    private static final String ONLINE = "online";
    private static final String THIRDUSERNAME = "thirdusername";
    private static final String LOGINTYPE = "logintype";
    private static final String USER_TYPE = "nasdaqusertype";
    private static final int CODE_SUCCESS = 1;
    private static final int CODE_ERROR = 0;

    /**
     * 判断当前是否为一键登录模式,0:非一键键登录，>0：各运营商一键登录
     * @return 登录方式类型
     */
    private int getLoginSucType() {
        // This check comes before the mode lookup, so temporary user info reports 0 even if a
        // one-tap login mode was recorded.
        if (MiddlewareProxy.isUserInfoTemp()) {
            //当前账号已退出，属于非登录状态。
            return LOGIN_TYPE_NO_LOGIN;
        }

        // Mode 4 gives 1, 5 gives 6, 6 gives 7 and 10 gives 8. For example, mode 6 maps to 7, so
        // input and output numbers must not be mixed. Any other mode is translated by
        // LoginOperation.
        switch (AuthInfoProvider.INSTANCE.getLastLoginMode()) {
            case 4:
                return LOGIN_TYPE_MOBILE_NUM_AUTH;
            case 5:
                return LOGIN_TYPE_CM_AUTH;
            case 6:
                return LOGIN_TYPE_CU_AUTH;
            case 10:
                return LOGIN_TYPE_CT_AUTH;
            default:
                return LoginOperation.getTransLatedLoginType();
        }
    }

    /**
     * Only the code is written, as a string; code 0 yields {"code":"0"}.
     */
    public JSONObject getResponseJsonObj(String msg, int code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(CODE, "" + code);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return jsonObject;
    }

    @Override
    public void onEventAction(WebView view, String url, String message) {
        super.onEventAction(view, url, message);
        UserInfoAccessor userInfoAccessor = UserInfoAccessor.INSTANCE;
        // The id is checked here, so USERID below is never null.
        if (userInfoAccessor.isUserInfoMissing() || userInfoAccessor.getUserId() == null) {
            onActionCallBack(getResponseJsonObj(null, CODE_ERROR));
            return;
        }
        Map<String, Object> resultMap = new HashMap<>();
        // Here "code" is a string and "logintype" an int, so in the JSON the first is quoted and
        // the second is a number.
        resultMap.put(CODE, "" + CODE_SUCCESS);
        resultMap.put(USERID, userInfoAccessor.getUserId());
        resultMap.put(USERNAME, userInfoAccessor.getUserNameOrEmpty());
        String sid = userInfoAccessor.getSid();
        // Each nullable field is stored as "" instead of null, so the page always gets every key
        // as a string.
        resultMap.put(SID, sid == null ? "" : sid);
        String phone = userInfoAccessor.getPhoneNum();
        resultMap.put(MOBILE, phone == null ? "" : phone);
        String emial = userInfoAccessor.getUserEmail();
        resultMap.put(EMAIL, emial == null ? "" : emial);
        String onlineTime = userInfoAccessor.getOnlineTime();
        resultMap.put(ONLINE, onlineTime == null ? "" : onlineTime);
        String thirdUserName = userInfoAccessor.getThirdUserName();
        resultMap.put(THIRDUSERNAME, thirdUserName == null ? "" : thirdUserName);
        resultMap.put(LOGINTYPE, getLoginSucType());
        //额外获取美股用户类型
        String userType = MiddlewareProxy.getExtraUserInfoDao().getUserType();
        resultMap.put(USER_TYPE, userType != null ? userType : "");
        // The success path passes a JSON string, while the error path passes a JSONObject.
        onActionCallBack(GsonUtil2.toJson(resultMap));
    }
}
