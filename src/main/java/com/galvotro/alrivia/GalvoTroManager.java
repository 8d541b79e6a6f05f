/*
 * Keeps the current UserModel in memory for the app, persists it as JSON in a cache file, and
 * keeps its user id in MMKV. restoreCacheInfo reads the file into the model, storeUserInfo writes
 * the model back, and updateUserInfo replaces it, saves the user id and notifies registered
 * listeners. The getters go through getUserModel, which creates an empty model on first use, so
 * they never see a null model. updateUserInfo does not write the file, so storeUserInfo must be
 * called for a change to survive a restart.
 */
package com.galvotro.alrivia;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContext;
import unnamed.FileCacheHelper;
import unnamed.FileUtils4;
import unnamed.JsonUtils5;
import unnamed.MmkvManager;

public class GalvoTroManager {

    private static final String CACHE_FILE_NAME = "light_horse_userinfo";

    /**
     * Created lazily by the first getInstance call and reused afterwards.
     */
    private static GalvoTroManager mInstance;
    private final List<IUserInfoUpdateListener> mUserInfoUpdateListeners = new ArrayList<>();
    private UserModel mUserModel;
    /**
     * Static, so it records that restoreCacheInfo has run at least once in the process, whether or
     * not the file held data.
     */
    private static boolean loadDataFormCache = false;

    private static final String KEY_CACHED_USER_ID = "key_cached_user_id";

    private GalvoTroManager() {

    }

    public static GalvoTroManager getInstance() {
        if (mInstance == null) {
            mInstance = new GalvoTroManager();
        }
        return mInstance;
    }

    /**
     * Returns an empty string when no model exists, which makes storeUserInfo skip the write. The
     * keys here must match the ones read back in parseFromJson; on a JSONException, the fields put
     * so far are still returned.
     */
    private String getJsonString() {
        if (mUserModel == null) {
            return "";
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone_number_code", mUserModel.getPhoneNumberCode());
            jsonObject.put("nick_name", mUserModel.getNickName());
            jsonObject.put("telegraphic_status", mUserModel.getTelegraphicStatus());
            jsonObject.put("mobile", mUserModel.getMobile());
            jsonObject.put("thsExpire", mUserModel.getThsExpire());
            jsonObject.put("userId", mUserModel.getUserId());
            jsonObject.put("token", mUserModel.getToken());
            jsonObject.put("userLevel", mUserModel.getUserLevel());
            jsonObject.put("transPassword", mUserModel.getTransPassword());
            jsonObject.put("etnaId", mUserModel.getEtnaId());
            jsonObject.put("phone", mUserModel.getPhone());
            jsonObject.put("account", mUserModel.getAccount());
            jsonObject.put("email", mUserModel.getEmail());
            jsonObject.put("nick_img", mUserModel.getNickImg());
            jsonObject.put("status", mUserModel.getStatus());
            jsonObject.put("checkTradePassword", mUserModel.isCheckTradePassword());
            jsonObject.put("checkLoginPassword", mUserModel.isCheckLoginPassword());
            jsonObject.put("checkAccount", mUserModel.isCheckAccount());
            jsonObject.put("avatar", mUserModel.getAvatar());
            jsonObject.put("fingerprint", mUserModel.getFingerprint());
            jsonObject.put("loginType", mUserModel.getLoginType());
            jsonObject.put("type", mUserModel.getType());
            jsonObject.put("expireTime", mUserModel.getExpireTime());
            jsonObject.put("password", mUserModel.getPassword());
            jsonObject.put("etnaPassword", mUserModel.getEtnaPassword());
            jsonObject.put("createTime", mUserModel.getCreateTime());
            jsonObject.put("updateTime", mUserModel.getUpdateTime());
            jsonObject.put("authPassword", mUserModel.getAuthPassword());
            jsonObject.put("checkRegister", mUserModel.isCheckRegister());
            jsonObject.put("mtThsUserId", mUserModel.getMtThsUserId());
            jsonObject.put("appleId", mUserModel.getAppleId());
            jsonObject.put("googleId", mUserModel.getGoogleId());
            jsonObject.put("emailVerify", mUserModel.getEmailVerify());
            jsonObject.put("checkAppleId", mUserModel.isCheckAppleId());
            jsonObject.put("checkGoogleId", mUserModel.isCheckGoogleId());
            jsonObject.put("checkEmail",mUserModel.isCheckEmail());
            jsonObject.put("cookie",mUserModel.getCookie());
            jsonObject.put("realEmail",mUserModel.getRealEmail());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private void notifyUserInfoUpdate() {
        for (IUserInfoUpdateListener listener : mUserInfoUpdateListeners) {
            listener.onUserInfoUpdate(mUserModel);
        }
    }

    private void saveUserId(){
        // With no model, an empty id is stored, overwriting any earlier cached id.
        String userId = (mUserModel != null) ? mUserModel.getUserId() : "";
        MmkvManager.getInstance().getDefaultMmkv().putString(KEY_CACHED_USER_ID, userId);
    }

    /**
     * Resets the model to an empty one without notifying listeners or clearing the user id kept in
     * MMKV.
     */
    public void clearData() {
        FileUtils4.deleteFile(FileUtils4.getCacheFile(AppContext.get(), CACHE_FILE_NAME));
        mUserModel = new UserModel();
    }

    public String getAccount() {
        return getUserModel().getAccount();
    }

    public String getCachedUserId() {
        return MmkvManager.getInstance().getDefaultMmkv().getString(KEY_CACHED_USER_ID, "");
    }

    public String getCookie() {
        // A null cookie, token or user id is reported as an empty string by these getters.
        return getUserModel().getCookie() == null ? "" : getUserModel().getCookie();
    }

    public String getToken() {
        return getUserModel().getToken() == null ? "" : getUserModel().getToken();
    }

    public String getUserId() {
        return getUserModel().getUserId() == null ? "" : getUserModel().getUserId();
    }

    public UserModel getUserModel() {
        if (mUserModel == null) {
            mUserModel = new UserModel();
        }
        return mUserModel;
    }

    public boolean isCheckAccount() {
        return getUserModel().isCheckAccount();
    }

    public boolean isLoadDataFormCache() {
        return loadDataFormCache;
    }

    public boolean isLogin() {
        return getUserModel().isLogin();
    }

    public String isLoginString(){
        return isLogin() ? "1" : "0";
    }

    public void parseFromJson(String jsonString) {
        // Empty or null input leaves the current model untouched. The model is replaced before
        // parsing, so malformed JSON leaves a fresh empty model rather than the previous one.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                mUserModel = new UserModel();
                JSONObject jsonObject = new JSONObject(jsonString);
                mUserModel.setPhoneNumberCode(JsonUtils5.getString(jsonObject, "phone_number_code"));
                mUserModel.setNickName(JsonUtils5.getString(jsonObject, "nick_name"));
                mUserModel.setTelegraphicStatus(JsonUtils5.getString(jsonObject, "telegraphic_status"));
                mUserModel.setMobile(JsonUtils5.getString(jsonObject, "mobile"));
                // Missing numeric keys read as 0 through optLong.
                mUserModel.setThsExpire(jsonObject.optLong("thsExpire"));
                mUserModel.setUserId(JsonUtils5.getString(jsonObject, "userId"));
                mUserModel.setToken(JsonUtils5.getString(jsonObject, "token"));
                mUserModel.setUserLevel(JsonUtils5.getString(jsonObject, "userLevel"));
                mUserModel.setTransPassword(JsonUtils5.getString(jsonObject, "transPassword"));
                mUserModel.setEtnaId(JsonUtils5.getString(jsonObject, "etnaId"));
                mUserModel.setPhone(jsonObject.optString("phone"));
                mUserModel.setAccount(JsonUtils5.getString(jsonObject, "account"));
                mUserModel.setEmail(JsonUtils5.getString(jsonObject, "email"));
                mUserModel.setNickImg(JsonUtils5.getString(jsonObject, "nick_img"));
                mUserModel.setStatus(JsonUtils5.getString(jsonObject, "status"));
                mUserModel.setCheckTradePassword(jsonObject.optBoolean("checkTradePassword",false));
                mUserModel.setCheckLoginPassword(jsonObject.optBoolean("checkLoginPassword",false));
                mUserModel.setCheckAccount(jsonObject.optBoolean("checkAccount"));
                mUserModel.setAvatar(JsonUtils5.getString(jsonObject, "avatar"));
                mUserModel.setFingerprint(JsonUtils5.getString(jsonObject, "fingerprint"));
                mUserModel.setLoginType(JsonUtils5.getString(jsonObject, "loginType"));
                mUserModel.setType(JsonUtils5.getString(jsonObject, "type"));
                mUserModel.setExpireTime(jsonObject.optLong("expireTime"));
                mUserModel.setPassword(JsonUtils5.getString(jsonObject, "password"));
                mUserModel.setEtnaPassword(JsonUtils5.getString(jsonObject, "etnaPassword"));
                mUserModel.setCreateTime(jsonObject.optLong("createTime"));
                mUserModel.setUpdateTime(jsonObject.optLong("updateTime"));
                mUserModel.setAuthPassword(JsonUtils5.getString(jsonObject, "authPassword"));
                mUserModel.setCheckRegister(jsonObject.optBoolean("checkRegister",false));
                mUserModel.setMtThsUserId(JsonUtils5.getString(jsonObject, "mtThsUserId"));
                mUserModel.setAppleId(JsonUtils5.getString(jsonObject, "appleId"));
                mUserModel.setGoogleId(JsonUtils5.getString(jsonObject, "googleId"));
                // Absent keys default to -1 here and to 1 for realEmail below, not to 0.
                mUserModel.setEmailVerify(jsonObject.optInt("emailVerify",-1));
                mUserModel.setCheckAppleId(jsonObject.optBoolean("checkAppleId",false));
                mUserModel.setCheckGoogleId(jsonObject.optBoolean("checkGoogleId",false));
                mUserModel.setCheckEmail(jsonObject.optBoolean("checkEmail",false));
                mUserModel.setCookie(JsonUtils5.getString(jsonObject, "cookie"));
                mUserModel.setRealEmail(jsonObject.optInt("realEmail",1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 注册登录信息变化
     */
    public void registerUserInfoUpdateListener(IUserInfoUpdateListener listener) {
        // Null is ignored, but duplicates are kept, so a listener added twice is notified twice
        // per update.
        if (listener == null) {
            return;
        }
        mUserInfoUpdateListeners.add(listener);
    }

    /**
     * 恢复缓存用户的登陆信息
     */
    public void restoreCacheInfo() {
        String cookieJson = FileCacheHelper.getFileKey(FileUtils4.getCacheFile(AppContext.get(), CACHE_FILE_NAME));
        // Set before the empty check, so it becomes true even when the cache file holds nothing.
        loadDataFormCache = true;
        if (!TextUtils.isEmpty(cookieJson)) {
            parseFromJson(cookieJson);
            saveUserId();
        }
    }

    /**
     * 存储用户信息
     */
    public void storeUserInfo() {
        String s = getJsonString();
        // The write is skipped only when no model exists; once any getter has created an empty
        // model, that empty model is written.
        if (!TextUtils.isEmpty(s)) {
            FileCacheHelper.matchesKey(s, FileUtils4.getCacheFile(AppContext.get(), CACHE_FILE_NAME));
        }
    }

    /**
     * 取消注册登录信息变化
     */
    public void unregisterUserInfoUpdateListener(IUserInfoUpdateListener listener) {
        // ArrayList.remove drops only the first matching entry, so a listener registered twice
        // stays registered once.
        mUserInfoUpdateListeners.remove(listener);
    }

    public void updateUserInfo(UserModel result) {
        // An incoming model with no cookie inherits the current one, e.g. an empty result cookie
        // with stored cookie "c=1" keeps "c=1", while a non-empty incoming cookie wins. result
        // must be non-null.
        if (TextUtils.isEmpty(result.getCookie())) {
            if (mUserModel != null && !TextUtils.isEmpty(mUserModel.getCookie())) {
                result.setCookie(mUserModel.getCookie());
            }
        }
        // The model is replaced first so that saveUserId and the listeners both see the new one.
        mUserModel = result;
        saveUserId();
        notifyUserInfoUpdate();
    }


    /**
     * Called synchronously from updateUserInfo with the new model, once per registration.
     */
    public interface IUserInfoUpdateListener {
        void onUserInfoUpdate(UserModel user);
    }

}
