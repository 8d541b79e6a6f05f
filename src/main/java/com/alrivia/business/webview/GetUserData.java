/*
 * Collects the current user's account, device and profile fields into one JSON object and returns
 * it to the page inside an envelope with errorMsg and errorCode. setUserData builds the envelope
 * and calls getUserData for the data part. A JSONException while building is reported to ELK with
 * code 60002, and the envelope is then overwritten with the exception message and code -1. Both
 * onEventAction overloads ignore their string arguments.
 */
package com.alrivia.business.webview;

import android.os.Build;
import android.webkit.WebView;

import com.alrivia.business.quotechart.option.manager.OptionPermissionManager;
import com.galvotro.alrivia.GalvoTroManager;
import com.galvotro.alrivia.UserModel;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.AccountManager;
import unnamed.UserInfoAccessor;
import unnamed.UuidProvider;

/**
 * 获取用户数据信息，登录、userId等
 */
public class GetUserData extends PrinterJavaScriptInterface {

    private static final String SUCCESS_MSG = "success";
    private static final String TAG = "getUserData";

    private void setUserData() {
        JSONObject resultObj = new JSONObject();
        try {
            resultObj.put("errorMsg", SUCCESS_MSG);
            resultObj.put("errorCode", 0);
            // If getUserData throws, data is never added, and the catch rewrites only the error
            // fields.
            JSONObject dataObj = getUserData();
            resultObj.put("data", dataObj);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            ELKUtils.sendErrorElk(60002, TAG + " error:" + e.getMessage(), ELKEnum.ELKBusinessType.JS);
            // put itself declares JSONException, hence the nested try; a failure here is only
            // logged, and the callback below still sends whatever the object holds.
            try {
                resultObj.put("errorMsg", e.getMessage());
                resultObj.put("errorCode", -1);
            } catch (JSONException ex) {
                LogUtil2.printStackTrace(ex);
            }
        }
        // Runs on every path, so the page always receives a reply, possibly without a data key.
        onActionCallBack(resultObj);
    }

    /**
     * Reads GalvoTroManager, its UserModel, UserInfoAccessor and AccountManager afresh on each
     * call. The flags are sent as strings, "1"/"0" or "true"/"false", not as JSON booleans.
     */
    public JSONObject getUserData() throws JSONException {
        UserModel userModel = GalvoTroManager.getInstance().getUserModel();
        JSONObject dataObj = new JSONObject();
        // The cookie is always sent as an empty string.
        dataObj.put("cookie", "");
        dataObj.put("userId", GalvoTroManager.getInstance().getUserId());
        dataObj.put("userAccount", GalvoTroManager.getInstance().getAccount());
        dataObj.put("uuid", UuidProvider.getUuid());
        // The device info string is parsed as JSON; invalid text throws JSONException, which
        // propagates to setUserData.
        JSONObject deviceJson = new JSONObject(OptionPermissionManager.buildOptionDeviceInfo());
        dataObj.put("device", deviceJson);
        dataObj.put("deviceName", Build.BRAND);
        dataObj.put("deviceModel", Build.MODEL);
        dataObj.put("token", GalvoTroManager.getInstance().getToken());
        dataObj.put("isLogin", GalvoTroManager.getInstance().isLoginString());
        dataObj.put("thsAccount", UserInfoAccessor.INSTANCE.getUserAccountFromPassport());
        dataObj.put("thsUserId", UserInfoAccessor.INSTANCE.getUserId());
        //是否设置登录密码
        dataObj.put("isSettingLoginPassword", userModel.isCheckLoginPassword() ? "1" : "0");
        //是否设置交易密码
        dataObj.put("isSettingTradePassword", "1");
        //是否真实有效交易账号
        dataObj.put("isTradingValidate", AccountManager.instance.getRealAccount().isTradable() ? "1" : "0");
        //nickname
        dataObj.put("nickname", userModel.getNickName());
        //avatar
        dataObj.put("avatar", userModel.getAvatar());
        //email
        dataObj.put("email", userModel.getEmail());
        //realEmail
        dataObj.put("realEmail", userModel.getRealEmail());
        //checkEmail
        dataObj.put("checkEmail", userModel.isCheckEmail() ? "true" : "false");
        //phone
        dataObj.put("phone", userModel.getPhone());
        //phoneCode
        dataObj.put("phoneCode", userModel.getPhoneNumberCode());
        return dataObj;
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1, String s2) {
        super.onEventAction(webView, s, s1, s2);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        setUserData();
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1) {
        super.onEventAction(webView, s, s1);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        setUserData();
    }

}
