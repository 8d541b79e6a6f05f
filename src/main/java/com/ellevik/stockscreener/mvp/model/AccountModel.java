/*
 * Sends account operations as form requests to one account endpoint, with the "op" parameter
 * choosing the operation and a dedicated callback class handling each reply. The operations are
 * password login, third-party login, verification codes, registration and password reset.
 * Passwords go out RSA-encrypted with the embedded public key and Base64-encoded by encryptPwd.
 * Each callback is given this model along with the caller's callback. The public
 * handleUserResponseOnUI turns a parsed user reply into exactly one runnable on the UI thread. The
 * mActionType set gates which verification-code actions are sent.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import lib.net.http.client.builder.FormRequestBuilder;
import lib.net.http.client.builder.HttpRequestBuilder;
import app.stock.core.crypto.RsaEncryptor;
import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.mvp.callback.DefaultResponseRunnable;
import app.stock.core.mvp.callback.ErrorResponseRunnable;
import app.stock.core.mvp.callback.FindPasswordCallback;
import app.stock.core.mvp.callback.LoginCallback;
import app.stock.core.mvp.callback.NullResponseRunnable;
import app.stock.core.mvp.callback.SignUpCallback;
import app.stock.core.mvp.callback.ThirdLoginCallback;
import app.stock.core.mvp.callback.VerificationCodeCallback;
import lib.app.core.event.GlobalEventBus;
import unnamed.AppLog;
import lib.app.core.util.DeviceUtils;
import unnamed.PhoneUtils;

import android.text.TextUtils;
import android.util.Base64;

import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.entity.base.UserResponse;
import com.ellevik.stockscreener.mvp.model.imodel.IAccountModel;

import java.nio.charset.Charset;
import java.util.HashSet;

public class AccountModel implements IAccountModel {
    public static final String TAG = "AccountModel";

    /**
     * Status code that handleUserResponseOnUI groups with -1001 to -1003 as an error reply.
     */
    public static final int USED_EMAIL = -1004;

    public static final String ENCRYPT_PWD = "HnrLftiYvSIyeRwT1YIz5LhC+1c+sTxDcuw4Eh93evhhiE66+TLhmYwZFc02+Mi8ioK+P2z1a7CW30aM3gnG9Q==";
    /**
     * PEM-style public key used by encryptPwd. getRealPublicKey removes the BEGIN/END markers and
     * the embedded newline to leave the bare Base64 body.
     */
    public static final String DEFAULT_PUBLIC_KEY =
            "-----BEGIN PUBLIC KEY-----MFwwDQYJKoZIhvcNAQEB"
                    + "BQADSwAwSAJBAKkHn0L7r48KDWL1ILbFsD7o7kfpi8BX\n"
                    + "P5pIHfPCkJKdS3lrtZgvLnemb4rOsFV6D4Y1rc3Q2RpQgR8cGFF07LECAwEA" + "AQ==-----END PUBLIC KEY-----";

    public static final String ACTION_REGISTER = "register";
    public static final String ACTION_RESET_PASSWORD = "resetPassword";

    /**
     * Whitelist of actionType values that getVerificationCode will send. It is built in an
     * instance initializer, so each model holds its own set.
     */
    public HashSet<String> mActionType = new HashSet<String>() {
        {
            add(ACTION_REGISTER);
            add(ACTION_RESET_PASSWORD);
        }
    };

    @Override
    public void verifyAccount(String account, ModelCallbacks.Callback callback) {

    }

    @Override
    public void login(String account, String password, ModelCallbacks.Callback callback) {
        // encryptPwd returns an empty string on any exception, so the password field can be sent
        // empty.
        HttpRequestBuilder requestBuilder = HttpRequestFactory.get();
        requestBuilder.url("https://account.example:9003/midoffice/singleUser/newBee/userinfo");
        FormRequestBuilder builder = (FormRequestBuilder) requestBuilder;
        builder.addParam("op", "logIn");
        builder.addParam("account", account);
        builder.addParam("password", encryptPwd(password));
        builder.build(null).enqueue(new LoginCallback(this, callback));
    }

    @Override
    public void thirdAccountLogin(ThirdUser thirdUser, ModelCallbacks.Callback callback) {
        // A null user ends the call with no request and no callback invocation, so the caller gets
        // no failure signal.
        if (thirdUser == null) return;
        HttpRequestBuilder requestBuilder = HttpRequestFactory.get();
        requestBuilder.url("https://account.example:9003/midoffice/singleUser/newBee/userinfo");
        FormRequestBuilder builder = (FormRequestBuilder) requestBuilder;
        builder.addParam("appName", "Stock Screener");
        builder.addParam("deviceId", DeviceUtils.getDeviceId());
        builder.addParam("op", "thirdAccountLogin");
        builder.addParam("thirdAccount", thirdUser.getThirdAccount());
        builder.addParam("thirdId", thirdUser.getThirdId());
        builder.addParam("thirdImage", thirdUser.getThirdImg());
        builder.addParam("thirdType", thirdUser.getThirdType());
        builder.build(null).enqueue(new ThirdLoginCallback(this, callback));
    }

    @Override
    public void bindThirdPartyAccount() {

    }

    @Override
    public void getVerificationCode(String countryCode, String account, String actionType) {
        // Only "register" and "resetPassword" pass. The check runs before any request is built, so
        // an unknown action costs only a debug log.
        if (!mActionType.contains(actionType)) {
            AppLog.d(TAG, "unknown actionType");
            return;
        }

        HttpRequestBuilder requestBuilder = HttpRequestFactory.get();
        requestBuilder.url("https://account.example:9003/midoffice/singleUser/newBee/userinfo");
        FormRequestBuilder builder = (FormRequestBuilder) requestBuilder;
        builder.addParam("op", "getVerificationCode");
        builder.addParam("account", account);
        // Account type is fixed to email here, whereas findPwd derives it from the phone-number
        // check.
        builder.addParam("accountType", "email");
        builder.addParam("actionType", actionType);
        // This request has no caller callback; VerificationCodeCallback receives only the model.
        builder.build(null).enqueue(new VerificationCodeCallback(this));
    }

    @Override
    public void signUp(String countryCode, String email, String password, String verificationCode, String account,
            boolean isSubscribed, ModelCallbacks.Callback<User> callback) {
        // Registration is abandoned silently, with no callback, when encryption yields an empty
        // string. A null password throwing inside encryptPwd is one such case.
        String encryptedPwd = encryptPwd(password);
        if (TextUtils.isEmpty(encryptedPwd)) {
            return;
        }
        HttpRequestBuilder requestBuilder = HttpRequestFactory.get();
        requestBuilder.url("https://account.example:9003/midoffice/singleUser/newBee/userinfo");
        FormRequestBuilder builder = (FormRequestBuilder) requestBuilder;
        builder.addParam("op", "register");
        builder.addParam("email", email);
        builder.addParam("account", account);
        builder.addParam("password", encryptedPwd);
        builder.addParam("verificationCode", verificationCode);
        builder.build(null).enqueue(new SignUpCallback(this, callback));
    }

    @Override
    public void findPwd(String countryCode, String account, String password, String verificationCode,
            ModelCallbacks.Callback callback) {
        HttpRequestBuilder requestBuilder = HttpRequestFactory.get();
        requestBuilder.url("https://account.example:9003/midoffice/singleUser/newBee/userinfo");
        FormRequestBuilder builder = (FormRequestBuilder) requestBuilder;
        builder.addParam("appName", "Stock Screener");
        builder.addParam("deviceId", DeviceUtils.getDeviceId());
        builder.addParam("op", "resetPwd");
        builder.addParam("account", account);
        builder.addParam("newPassword", encryptPwd(password));
        // getAccountType sends "phoneNum" only for a valid phone number in the given country, and
        // an empty string otherwise.
        builder.addParam("accountType", getAccountType(countryCode, account));
        builder.addParam("countryCode", countryCode);
        builder.addParam("verificationCode", verificationCode);
        builder.build(null).enqueue(new FindPasswordCallback(this, callback));
    }

    /**
     * Encodes the password as GBK bytes, RSA-encrypts them with the stripped default key, and
     * Base64-encodes the ciphertext; Base64.DEFAULT inserts line breaks into long output. Any
     * exception, including one from a null password, is printed and turned into an empty string.
     */
    private String encryptPwd(String realPwd) {
        try {
            byte[] data = realPwd.getBytes(Charset.forName("GBK"));
            RsaEncryptor encryptor = new RsaEncryptor();
            encryptor.setPublicKey(getRealPublicKey(DEFAULT_PUBLIC_KEY));
            byte[] ba = encryptor.encrypt(encryptor.getPublicKey(), data);
            return Base64.encodeToString(ba, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private String getRealPublicKey(String key) {
        // Example: "-----BEGIN PUBLIC KEY-----AB\nCD-----END PUBLIC KEY-----" becomes "ABCD". trim
        // only strips whitespace at the ends.
        String publicKey = key.replace("-----BEGIN PUBLIC KEY-----", "");
        publicKey = publicKey.replace("-----END PUBLIC KEY-----", "");
        publicKey = publicKey.replace("\n", "").trim();
        return publicKey;
    }

    private String getAccountType(String countryCode, String account) {
        // An empty account short-circuits to "" before the phone check runs. The country code is
        // normalized before validation.
        return !TextUtils.isEmpty(account)
                && PhoneUtils.isValidPhoneNumber(account, PhoneUtils.normalizeCountryCode(countryCode)) ? "phoneNum" : "";
    }

    /**
     * Always posts exactly one runnable to the UI thread. A null response gets
     * NullResponseRunnable and the listed error codes get ErrorResponseRunnable. Every other
     * status, including unlisted negative codes, reaches DefaultResponseRunnable.
     */
    public final void handleUserResponseOnUI(UserResponse<User> response, ModelCallbacks.Callback<User> callback) {
        if (response == null) {
            GlobalEventBus.runOnUiThread(new NullResponseRunnable(this, callback));
            return;
        }
        switch (response.getStatusCode()) {
            case -1001:
            case -1002:
            case -1003:
            case USED_EMAIL:
                GlobalEventBus.runOnUiThread(new ErrorResponseRunnable(this, callback, response));
                return;
            // The empty default lets unlisted codes leave the switch and reach the default
            // runnable below.
            default:
        }
        GlobalEventBus.runOnUiThread(new DefaultResponseRunnable(this, callback, response));
    }
}
