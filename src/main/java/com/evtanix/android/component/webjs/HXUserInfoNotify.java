/*
 * Lets the web page be told about login state later. Each call with a non-null WebView stores a
 * new listener in the static mUserInfoListerner, replacing any earlier one. Whoever calls
 * notifyUserInfo on it makes this instance send the JSON built by buildCallBack. The reply holds
 * code "1" or "0" and, when user info exists, the user id, user name, sid, third-party user name
 * and cookie.
 */
package com.evtanix.android.component.webjs;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CookieHelper;
import unnamed.UserInfoAccessor;

/**
 * 外面持有userListener接口（在onEventAction内部实例化赋值）
 * 登录完成后回调onActionCallBack
 */
public class HXUserInfoNotify extends PrinterJavaScriptInterface {
    private static final String CODE="code";
    private static final String CODE_VALUE_SUCC ="1";
    private static final String CODE_VALUE_FAIL ="0";
    private static final String USERID = "userid";
    private static final String USRNAME = "username";
    private static final String SID = "sid";
    private static final String THIRDNAME = "thirdusername";
    private static final String COOKIE = "cookie";
    public static final int TIME_DETALY  = 500;

    /**
     * Public and static, so it holds only the listener from the most recent call, which in turn
     * keeps that instance reachable.
     */
    public static UserInfoListerner mUserInfoListerner;

    /**
     * 回调接口
     */
    public interface UserInfoListerner{
        void notifyUserInfo(boolean isLogined);
    }
    @Override
    public void onEventAction(WebView webview, String action, String eventType, String userInfoStr) {
        super.onEventAction(webview, action, eventType, userInfoStr);
        if(webview!=null){
            mUserInfoListerner = new UserInfoListerner() {
                @Override
                public void notifyUserInfo(boolean isLogined) {
                    onActionCallBack(buildCallBack(isLogined));
                }
            };
        }

    }

    /**
     * 构建回调
     */
    private JSONObject buildCallBack(boolean isLogined) {
        // Missing user info forces code "0" even when isLogined is true. The identity fields are
        // added only when isUserInfoExits returns true. A JSONException is printed, and the partly
        // filled object is still returned.
        UserInfoAccessor userInfoAccessor = UserInfoAccessor.INSTANCE;
        if (userInfoAccessor.isUserInfoMissing()) {
            isLogined = false;
        }
        JSONObject jsonData = new JSONObject();
        try {
            if (isLogined) {
                jsonData.put(CODE,CODE_VALUE_SUCC);
            } else {
                jsonData.put(CODE,CODE_VALUE_FAIL);
            }
            if(userInfoAccessor.isUserInfoExits()) {
                jsonData.put(USERID, userInfoAccessor.getUserId());
                jsonData.put(USRNAME, userInfoAccessor.getUserName());
                jsonData.put(SID, userInfoAccessor.getSid());
                jsonData.put(THIRDNAME, userInfoAccessor.getThirdUserName());
                jsonData.put(COOKIE, CookieHelper.getCookie2());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    @Override
    public void onActionCallBack(Object data) {
        super.onActionCallBack(data);
    }


}
