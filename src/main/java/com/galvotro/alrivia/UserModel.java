/*
 * Holds one user's account record as mutable fields, each with a getter and setter, none of which
 * validates, converts or copies its value. Only two methods derive answers from the stored fields:
 * isLogin combines userId with loginType, and checkIsRealEmail reads the integer realEmail.
 * Everything else is returned exactly as set, so callers decide formats, units and which fields a
 * given response fills.
 */
package com.galvotro.alrivia;

import android.text.TextUtils;
import com.alrivia.business.account.bean.LoginRequest;

/**
 * The signed-in user as the account service returns it and GalvoTroManager caches it. The
 * check flags tell which password, account and third-party ids are set; cookie is the session.
 */
public class UserModel {

    /**
     * avatar and nickImg are separate strings; setting one leaves the other unchanged.
     */
    private String avatar;
    /**
     * Starts as "LEVEL0" rather than null, so a model whose level was never set still reports that
     * value.
     */
    private String userLevel = "LEVEL0";
    private String fingerprint;
    private String loginType;
    private String type;
    /**
     * token and expireTime are independent fields; nothing here compares expireTime with a clock,
     * so an expired token still reads back unchanged.
     */
    private String token;
    private long expireTime;
    private String userId;
    private String email;
    private String account;
    private String mobile;
    /**
     * Each password field is returned by its getter exactly as set.
     */
    private String password;
    private String nickName;
    private String nickImg;
    private String etnaId;
    private String etnaPassword;
    /**
     * status and telegraphicStatus are free strings; nothing here checks them against a set of
     * allowed values.
     */
    private String status;
    /**
     * The three timestamps are plain longs defaulting to 0, which cannot be told apart from a real
     * zero value.
     */
    private long createTime;
    private long updateTime;
    private long thsExpire;
    private String transPassword;
    private String telegraphicStatus;
    /**
     * phone, mobile and phoneNumberCode are independent strings; none is derived from another.
     */
    private String phone;
    private String phoneNumberCode;
    private String authPassword;
    /**
     * Each check flag defaults to false and changes only through its setter; nothing ties
     * checkLoginPassword to password or checkAccount to account.
     */
    private boolean checkLoginPassword;
    private boolean checkTradePassword;
    private boolean checkAccount;
    private boolean checkRegister;
    private String mtThsUserId;
    /**
     * The third-party ids and their check flags are separate fields: setting googleId leaves
     * checkGoogleId untouched, and the reverse.
     */
    private String appleId;
    private String googleId;
    private String facebookId;
    private String twitterId;
    /**
     * An int, not a boolean; the model attaches no meaning to its values.
     */
    private int emailVerify;
    private boolean checkAppleId;
    private boolean checkGoogleId;
    private boolean checkFacebookId;
    private boolean checkTwitterId;
    private boolean checkEmail;
    /**
     * Stored as one opaque string; nothing here splits or parses it.
     */
    private String cookie;
    /**
     * Defaults to 0, so checkIsRealEmail is false until a 1 is set.
     */
    private int realEmail;

    /** Signed in once the account service has given this model a user id; a visitor's session is none. */
    public boolean isLogin() {
        // TextUtils.isEmpty treats null and "" alike, so either userId means not signed in. The
        // constant sits on the left of equals, so a null loginType counts as non-visitor: userId
        // "42" with loginType null gives true, while the same id with the visitor type gives
        // false.
        return !TextUtils.isEmpty(userId) && !LoginRequest.LOGIN_TYPE_VISITOR.equals(loginType);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        // isLogin reads this on every call, so switching it to the visitor type signs the model
        // out without touching userId.
        this.loginType = loginType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        // Setting a null or empty id is enough to make isLogin false; no other field is cleared.
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickImg() {
        return nickImg;
    }

    public void setNickImg(String nickImg) {
        this.nickImg = nickImg;
    }

    public String getEtnaId() {
        return etnaId;
    }

    public void setEtnaId(String etnaId) {
        this.etnaId = etnaId;
    }

    public String getEtnaPassword() {
        return etnaPassword;
    }

    public void setEtnaPassword(String etnaPassword) {
        this.etnaPassword = etnaPassword;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getThsExpire() {
        return thsExpire;
    }

    public void setThsExpire(long thsExpire) {
        this.thsExpire = thsExpire;
    }

    public String getTransPassword() {
        return transPassword;
    }

    public void setTransPassword(String transPassword) {
        this.transPassword = transPassword;
    }

    public String getTelegraphicStatus() {
        return telegraphicStatus;
    }

    public void setTelegraphicStatus(String telegraphicStatus) {
        this.telegraphicStatus = telegraphicStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneNumberCode() {
        return phoneNumberCode;
    }

    public void setPhoneNumberCode(String phoneNumberCode) {
        this.phoneNumberCode = phoneNumberCode;
    }

    public String getAuthPassword() {
        return authPassword;
    }

    public void setAuthPassword(String authPassword) {
        this.authPassword = authPassword;
    }

    public boolean isCheckLoginPassword() {
        return checkLoginPassword;
    }

    public void setCheckLoginPassword(boolean checkLoginPassword) {
        this.checkLoginPassword = checkLoginPassword;
    }

    public boolean isCheckTradePassword() {
        return checkTradePassword;
    }

    public void setCheckTradePassword(boolean checkTradePassword) {
        this.checkTradePassword = checkTradePassword;
    }

    public boolean isCheckAccount() {
        return checkAccount;
    }

    public void setCheckAccount(boolean checkAccount) {
        this.checkAccount = checkAccount;
    }

    public boolean isCheckRegister() {
        return checkRegister;
    }

    public void setCheckRegister(boolean checkRegister) {
        this.checkRegister = checkRegister;
    }

    public String getMtThsUserId() {
        return mtThsUserId;
    }

    public void setMtThsUserId(String mtThsUserId) {
        this.mtThsUserId = mtThsUserId;
    }

    public String getAppleId() {
        return appleId;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public void setTwitterId(String twitterId) {
        this.twitterId = twitterId;
    }

    public int getEmailVerify() {
        return emailVerify;
    }

    public void setEmailVerify(int emailVerify) {
        // Kept as set; no other field changes with it, so checkEmail and emailVerify can disagree.
        this.emailVerify = emailVerify;
    }

    public boolean isCheckAppleId() {
        return checkAppleId;
    }

    public void setCheckAppleId(boolean checkAppleId) {
        this.checkAppleId = checkAppleId;
    }

    public boolean isCheckGoogleId() {
        return checkGoogleId;
    }

    public void setCheckGoogleId(boolean checkGoogleId) {
        this.checkGoogleId = checkGoogleId;
    }

    public boolean isCheckFacebookId() {
        return checkFacebookId;
    }

    public void setCheckFacebookId(boolean checkFacebookId) {
        this.checkFacebookId = checkFacebookId;
    }

    public boolean isCheckTwitterId() {
        return checkTwitterId;
    }

    public void setCheckTwitterId(boolean checkTwitterId) {
        this.checkTwitterId = checkTwitterId;
    }

    public boolean isCheckEmail() {
        return checkEmail;
    }

    public void setCheckEmail(boolean checkEmail) {
        this.checkEmail = checkEmail;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public int getRealEmail() {
        return realEmail;
    }

    public void setRealEmail(int realEmail) {
        // Stored without range checks; values other than 0 and 1 are kept as given.
        this.realEmail = realEmail;
    }

    /**
     * The server marks a real (not generated) email with realEmail 1, which is also the value
     * GalvoTroManager falls back to.
     */
    public boolean checkIsRealEmail() {
        // Exact comparison: realEmail 1 gives true, and the default 0, 2 or any other int gives
        // false.
        return realEmail == 1;
    }
}
