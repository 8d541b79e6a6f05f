/*
 * Sends verification-code requests for login, first device binding, changing the mobile number,
 * changing the password and trusted-device login; request() picks one flow from requestType. Each
 * flow method first checks the fields it needs and returns silently if one is empty. It then
 * builds a parameter string with a matching build method: a "host=auth" line, a CRLF, and a
 * "url=verify?..." query. It sends that string through RequestBuilder4, with
 * EventBus2.getCallback(this) as the receiver. Fields that no constructor sets, such as userName
 * and newPassword, must be assigned before request() runs. Mobile numbers, passwords and most sign
 * codes pass through LoginUtils.encryptAndFormatBase64 and URL encoding before formatting.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 验证码登录
 */
public class CheckCodeLoginClient extends AbstractCheckCodeClient {

    //用户名
    public String userName;
    //手机号的国别
    public String countryCode = "";
    //签名用户验证码
    public String signCode;
    //新密码
    public String newPassword;
    //手机号是否经过转换
    public boolean mobileEncoded = false;
    //手机号
    public String mobileNum;
    //设备id
    public String deviceId;

    //构造函数
    public CheckCodeLoginClient(int requestType, String mobileNum, String countryCode,
            ResultCallback8 callback) {
        // This constructor leaves deviceId and signCode null and mobileEncoded false. A null
        // countryCode is stored as "", so PhoneUtils.normalizeCountryCode gets "" rather than null
        // from here.
        super(callback, requestType);
        this.mobileNum = mobileNum;
        this.countryCode = countryCode == null ? "" : countryCode;
    }

    /**
     * Used for the login-code flow. mobileEncoded true makes buildRegModifyParams send mobileNum
     * without encrypting it again, and deviceId fills that request's udid field.
     */
    public CheckCodeLoginClient(int requestType, String mobileNum, String countryCode,
            ResultCallback8 callback, String deviceId, boolean mobileEncoded) {
        super(callback, requestType);
        this.mobileNum = mobileNum;
        this.deviceId = deviceId;
        this.countryCode = countryCode == null ? "" : countryCode;
        this.mobileEncoded = mobileEncoded;
    }

    /**
     * Takes the sign code up front, because the verify flows return early without sending when
     * signCode is empty.
     */
    public CheckCodeLoginClient(int requestType, String mobileNum, String countryCode,
            String signCode, ResultCallback8 callback) {
        super(callback, requestType);

        this.mobileNum = mobileNum;
        this.signCode = signCode;
        this.countryCode = countryCode == null ? "" : countryCode;
    }


    //发起请求
    @Override
    public void request() {
        Logger12 logger = Logger12.INSTANCE;
        logger.info("CheckCodeLoginClient", "hxlogin request() sendRequest requestType= " + requestType);
        // Codes 6 and 8 share verifyFirstBind, and 1 and 2 differ only in whether userName is
        // appended. Every value from 0 to 13 maps to a flow; any other requestType only produces
        // the log line above.
        switch (requestType) {
            //获取登录验证码
            case 0:
                requestCheckCodeForLogin();
                break;
            case 1:
                requestCheckCodeForFirstBind(false);
                break;

            case 2:
                requestCheckCodeForFirstBind(true);
                break;

            case 3:
                requestCheckCodeForOldDevice();
                break;

            case 4:
                requestCheckCodeForNewDevice();
                break;

            case 5:
                requestCheckCodeForPassword();
                break;

            case 6:
            case 8:
                verifyFirstBind();
                break;

            case 13:
                verifyFirstBindRetry();
                break;

            case 7:
                verifyModifyMobileOnOldDevice();
                break;

            case 9:
                verifyModifyPassword();
                break;

            case 10:
                verifyNewPassword();
                break;

            case 11:
                requestCheckCodeForTrustLogin();
                break;

            case 12:
                verifyMobileForTrustLogin2();
                break;
        }
    }

    /**
     * 获取信任登录的验证码
     */
    public final void requestCheckCodeForTrustLogin() {
        // 请求可信任设备验证码
        String param = buildTrustSendCodeParams();
        // This uses the same 4225 and 1101 codes as requestCheckCodeForOldDevice. The two
        // parameter strings differ only in their source value.
        RequestBuilder4.getInstance()
                .request(4225,
                        1101,
                        EventBus2.getCallback(this), param)
                .send();
        Logger12.INSTANCE.info("CheckCodeLoginClient", "getCheckCodeForTrustLogin() --> request");
    }


    /**
     * 获取登录的验证码
     */
    public final void requestCheckCodeForLogin() {
        //手机号是空的
        if (TextUtils.isEmpty(mobileNum)) {
            //打印日志，同时直接返回
            Logger12.INSTANCE.warn("CheckCodeLoginClient", "getCheckcodeForLoginOrReg() --> TextUtils.isEmpty(mobileNum)");
            // Returning here also skips the risk-control lookup, so no request of any kind starts
            // for an empty number.
            return;
        }
        //设备风控
        LoginUtils.INSTANCE.requestRiskControl(result -> sendCheckCodeRequest(result), "&", true);
    }

    /**
     * 执行发送验证码的请求
     */
    private void sendCheckCodeRequest(String result) {
        // Runs only as the risk-control callback from requestCheckCodeForLogin. The result string
        // it receives is appended to the query by buildRegModifyParams.
        Logger12 logger = Logger12.INSTANCE;
        logger.info("AM_AUTH", "hxlogin_getCheckcodeForLoginOrReg(): call back");
        //拼接参数
        String param = buildRegModifyParams(result);
        //生成请求
        RequestBuilder4.getInstance()
                .request(4222,
                        1101,
                        EventBus2.getCallback(this), param)
                .send();
        //打印日志
        logger.info("CheckCodeLoginClient", "getCheckcodeForLoginOrReg() --> request");
    }

    /**
     * 验证验证码是否正确
     */
    public final void verifyFirstBind() {
        // Both the number and the sign code are encrypted into the query, so both must be present.
        // This path builds with isRetry false, which ends the query with try=0.
        if (TextUtils.isEmpty(mobileNum) || TextUtils.isEmpty(signCode)) {
            return;
        }

        String param = buildSignCodeVerifyParams(false);
        Logger12 logger = Logger12.INSTANCE;
        logger.info("CheckCodeLoginClient", "param -> " + param);
        RequestBuilder4.getInstance()
                .request(4223,
                        1101,
                        EventBus2.getCallback(this), param)
                .send();
        logger.info("CheckCodeLoginClient", "verifyForFirstBindMobile() --> request");
    }

    /**
     * 验证验证码是否正确
     */
    public final void verifyFirstBindRetry() {
        // This is the same request as verifyFirstBind, with the same 4223 code, except that the
        // query ends with try=1.
        if (TextUtils.isEmpty(mobileNum) || TextUtils.isEmpty(signCode)) {
            return;
        }
        String param = buildSignCodeVerifyParams(true);
        Logger12 logger = Logger12.INSTANCE;
        logger.info("CheckCodeLoginClient", "param -> " + param);
        RequestBuilder4.getInstance()
                .request(4223,
                        1101,
                        EventBus2.getCallback(this), param)
                .send();
        logger.info("CheckCodeLoginClient", "verifyForFirstBindMobile() --> request");
    }

    /**
     * 验证验证码是否正确
     */
    public final void verifyModifyMobileOnOldDevice() {
        // Only the sign code is checked, because this query identifies the user by the userId from
        // UserInfoManager2 rather than by mobileNum.
        if (TextUtils.isEmpty(signCode)) {
            return;
        }
        String param = buildSignCodeCheckParams();
        RequestBuilder4.getInstance()
                .request(4226,
                        1101,
                        EventBus2.getCallback(this), param)
                .send();
        Logger12.INSTANCE.info("CheckCodeLoginClient", "verifyForModifyMobileOnOldDev() --> request");
    }

    /**
     * 验证验证码是否正确
     */
    public final void verifyModifyPassword() {
        // This shares code 4223 with the first-bind verification, but its reqtype is
        // wlh_check_signcode_mobile without the _v2 suffix, and it is keyed by userId.
        if (TextUtils.isEmpty(signCode)) {
            return;
        }
        String params = buildSignCodeMobileParams();
        RequestBuilder4.getInstance()
                .request(4223,
                        1101,
                        EventBus2.getCallback(this), params)
                .send();
        Logger12.INSTANCE.info("CheckCodeLoginClient", "verifyForModifyPSD() --> request");
    }

    /**
     * 验证验证码是否正确
     */
    public final void verifyNewPassword() {
        // Both values go into the modify_account query, so both must be non-empty. 4227 is used by
        // no other flow.
        if (TextUtils.isEmpty(signCode) || TextUtils.isEmpty(newPassword)) {
            return;
        }
        String param = buildModifyAccountParams();
        RequestBuilder4.getInstance()
                .request(4227,
                        1101,
                        EventBus2.getCallback(this), param)
                .send();
        Logger12.INSTANCE.info("CheckCodeLoginClient", "verifyForNewPSD() --> request");
    }

    /**
     * 验证验证码是否正确
     */
    public final void verifyMobileForTrustLogin2() {
        // This shares code 4226 with verifyModifyMobileOnOldDevice. The queries differ in source
        // and in how the sign code is formatted.
        if (TextUtils.isEmpty(signCode)) {
            return;
        }
        String param = buildTrustCheckCodeParams();
        RequestBuilder4.getInstance()
                .request(4226,
                        1101,
                        EventBus2.getCallback(this), param)
                .send();
        Logger12.INSTANCE.info("CheckCodeLoginClient", "verifyMobileForTrustLogin() --> request");
    }

    /**
     * 第一次绑定设备就需要验证验证码
     *
     * @param isWithUserName true-带用户名,  false-不带用户名
     */
    public final void requestCheckCodeForFirstBind(boolean isWithUserName) {
        // The number is required by both variants, because it is encrypted into the mobile field.
        if (TextUtils.isEmpty(mobileNum)) {
            return;
        }

        //用户名为空的情况，直接返回
        if (isWithUserName && TextUtils.isEmpty(userName)) {
            Logger12.INSTANCE.warn("CheckCodeLoginClient", "getCheckcodeForLoginOrReg() --> isWithUserName && TextUtils.isEmpty(mUserName)");
            return;
        }
        // The type field comes from getRequestTypeParam, so requestType 1 and 2 both send type=1
        // here.
        String param = buildActiveInfoParams(isWithUserName);
        RequestBuilder4.getInstance()
                .request(4224,
                        1101,
                        EventBus2.getCallback(this), param)
                .send();
        Logger12.INSTANCE.info("CheckCodeLoginClient", "getCheckcodeForFirstBindMobile() --> request");
    }

    /**
     * 请求可信任设备验证码
     *
     * @return 可信任设备验证码请求参数
     */
    public final String buildTrustSendCodeParams() {
        // source and the foreign value are concatenated into the template, which leaves userid as
        // its only %s placeholder.
        int reqNewAm = 1;
        String source = "200513";

        return String.format(
                "host=auth\r\n"
                        + "url=verify?"
                        + "reqtype=common_signcode_send&"
                        + "mobile_login=1&"
                        + "source=" + source + "&"
                        + "foreign=" + reqNewAm + "&"
                        + "length=6&"
                        + "userid=%s&"
                        + "encoding=GBK", UserInfoManager2.Companion.getInstance().getUserId());

    }

    /**
     * 请求可信任设备信任设备验证码时参数
     *
     * @return 可信任设备信任设备验证码时参数
     */
    public final String buildTrustCheckCodeParams() {
        String userId = UserInfoManager2.Companion.getInstance().getUserId();
        int reqNewAm = 1;
        String source = "200513";
        // The sign code is encrypted and then URL-encoded as UTF-8 before formatting.
        String packedCode = LoginUtils.INSTANCE.encryptAndFormatBase64(signCode);
        try {
            // Placeholders are filled in order: userid, signcode, rsa_version. If encoding throws,
            // an empty string is returned, and verifyMobileForTrustLogin2 sends it as is.
            return String.format(
                    "host=auth\r\n"
                            + "url=verify?"
                            + "reqtype=common_signcode_check&"
                            + "mobile_login=1&"
                            + "userid=%s&"
                            + "source="+ source + "&"
                            + "foreign=" + reqNewAm + "&"
                            + "encoding=GBK&"
                            + "signcode=%s&"
                            + "rsa_version=%s",
                    userId,
                    URLEncoder.encode(packedCode, "UTF-8"),
                    LoginUtils.INSTANCE.getRsaVersion());
        } catch (UnsupportedEncodingException e) {
            Logger12.INSTANCE.logException(e);
            return "";
        }
    }

    /**
     * 获取修改手机号验证码(old_dev)
     */
    public final void requestCheckCodeForOldDevice() {
        // There is no mobile check, because the query carries only the current userId, with
        // source=170420.
        String param = buildSendCodeParams();
        RequestBuilder4.getInstance()
                .request(4225,
                        1101,
                        EventBus2.getCallback(this), param)
                .send();
        Logger12.INSTANCE.info("CheckCodeLoginClient", "getCheckcodeForModifyMobileOnOldDev() --> request");
    }

    /**
     * 获取修改手机号验证码(new_dev)
     */
    public final void requestCheckCodeForNewDevice() {
        // This reuses the first-bind builder without a user name. Because requestType is 4 here,
        // getRequestTypeParam yields type=2.
        if (TextUtils.isEmpty(mobileNum)) {
            return;
        }
        String param = buildActiveInfoParams(false);
        RequestBuilder4.getInstance()
                .request(4224,
                        1101,
                        EventBus2.getCallback(this), param)
                .send();
        Logger12.INSTANCE.info("CheckCodeLoginClient", "getCheckcodeForModifyMobileOnNewDev() --> request");
    }


    /**
     * 获取修改密码验证码
     */
    public final void requestCheckCodeForPassword() {
        // There is no precondition check; buildModifyPasswordParams writes type=3 itself rather
        // than calling getRequestTypeParam.
        String param = buildModifyPasswordParams();
        RequestBuilder4.getInstance()
                .request(4224,
                        1101,
                        EventBus2.getCallback(this), param)
                .send();
        Logger12.INSTANCE.info("CheckCodeLoginClient", "getCheckcodeForModifyPSD() --> request");
    }

    /**
     * 根据请求类型获取type参数
     *
     * @return String 对应类型
     */
    public final String getRequestTypeParam() {
        // Only 1, 2 and 4 reach buildActiveInfoParams through request(). Type 5 maps to type=3,
        // but its flow builds through buildModifyPasswordParams instead. Other values give "".
        String param = "";
        switch (requestType) {
            case 1:
            case 2:
                param = "type=1";
                break;
            case 4:
                param = "type=2";
                break;
            case 5:
                param = "type=3";
                break;
        }
        return param;
    }

    /**
     * 构造[激活信息]获取短信验证码
     *
     * @return 激活信息请求参数
     */
    public final String buildActiveInfoParams(boolean isWithUserName) {
        String typeParan = getRequestTypeParam();

        // The template has four %s fields, or five once naccount is appended. For example,
        // requestType 2 with a user name ends with "...rsa_version=%s&naccount=%s" and contains
        // type=1.
        String paramUrl = "host=auth\r\n"
                + "url=verify?"
                + "reqtype=pa_modify_active_info_v2&"
                + "mode=2&"
                + "source=001007&"
                + typeParan + "&"
                + "mobfunc=" + LoginUtils.INSTANCE.getProtocolVersion() + "&"
                + "userid=%s&"
                + "mobile_login=1&"
                + "secflag=1&"
                + "encoding=GBK&"
                + "mobile=%s&"
                + "foreign=1&"
                + "foreign_country=%s&"
                + "rsa_version=%s";

        // userName is passed as a URL-encoded format argument, so '%' and '&' in it are sent as
        // text.
        if (isWithUserName) {
            // naccount is appended after rsa_version, so its %s is the fifth placeholder and lines
            // up with the last format argument.
            paramUrl = paramUrl + "&"
                    + "naccount=%s";
        }

        String userId = UserInfoManager2.Companion.getInstance().getUserId();
        String mobile = mobileNum;
        // The mobile is encrypted and later URL-encoded as UTF-8, while userName is URL-encoded as
        // GBK.
        mobile = LoginUtils.INSTANCE.encryptAndFormatBase64(mobile);
        // Without a user name, the fifth argument "" has no placeholder to fill, and String.format
        // ignores it.
        try {
            // The arguments fill the %s fields in order: userid, mobile, foreign_country,
            // rsa_version, and naccount when it is present.
            return String.format(paramUrl, userId, URLEncoder.encode(mobile, "UTF-8"), PhoneUtils.normalizeCountryCode(countryCode), LoginUtils.INSTANCE.getRsaVersion(),
                    isWithUserName ? URLEncoder.encode(userName, "GBK") : "");
        } catch (UnsupportedEncodingException e) {
            Logger12.INSTANCE.logException(e);
            return "";
        }
    }

    /**
     * 构造验证验证码参数
     *
     * @return 验证验证码参数
     */
    public final String buildSignCodeVerifyParams(boolean isRetry) {
        // The four %s fields are filled in order: mobile, rsa_version, signcode, foreign_country.
        // The try flag is added last without a trailing '&'.
        StringBuilder builder = new StringBuilder();
        builder.append("host=auth\r\n")
                .append("url=verify?")
                .append("reqtype=wlh_check_signcode_mobile_v2&")
                .append("mobile_login=1" + "&")
                .append("isweb=" + "0" + "&")
                .append("encoding=GBK&")
                .append("mobile=%s" + "&")
                .append("rsa_version=%s" + "&")
                .append("signcode=%s" + "&")
                .append("foreign=1&")
                .append("foreign_country=%s" + "&")
                .append("newam=1" + "&");

        // For example, isRetry true makes the query end with "newam=1&try=1".
        if (isRetry) {
            builder.append("try=1");
        } else {
            builder.append("try=0");
        }

        final String format = builder.toString();
        try {
            // If either encryptAndEncode call throws, the whole method returns "".
            final String mobile = encryptAndEncode(mobileNum);
            final String rsaVER = LoginUtils.INSTANCE.getRsaVersion();
            // This local shadows the field, so this.signCode is needed to read the raw code.
            final String signCode = encryptAndEncode(this.signCode);
            final String countryCode = PhoneUtils.normalizeCountryCode(this.countryCode);
            return String.format(format, mobile, rsaVER, signCode, countryCode);
        } catch (UnsupportedEncodingException e) {
            Logger12.INSTANCE.logException(e);
            return "";
        }
    }

    /**
     * 构造登录获取验证码请求参数
     *
     * @return 登录获取验证码请求参数
     */
    public final String buildRegModifyParams(String s) {
        // udid is deviceId as given, which is null after the first or third constructor.
        String udid = deviceId;
        String mobileStr = mobileNum;
        // If mobileEncoded is true, mobileNum is assumed to be in encrypted form already and is
        // only URL-encoded below.
        if (!mobileEncoded) {
            mobileStr = LoginUtils.INSTANCE.encryptAndFormatBase64(mobileStr);
        }

        final String url = "host=auth\r\n"
                + "url=verify?"
                + "reqtype=wlh_thsreg_modify&"
                + "mobile_login=1" + "&"
                + "qsid=800" + "&"
                + "regflag" + "&"
                + "udid=%s" + "&"
                + "encoding=GBK&"
                + "mobile=%s" + "&"
                + "rsa_version=%s" + "&"
                + "foreign=1&"
                + "foreign_country=%s";
        try {
            String param = String.format(
                    url,
                    udid,
                    URLEncoder.encode(mobileStr, "UTF-8"),
                    LoginUtils.INSTANCE.getRsaVersion(),
                    PhoneUtils.normalizeCountryCode(countryCode));

            // The risk-control result is appended after '&' without URL encoding. A null or empty
            // result adds nothing.
            if (!TextUtils.isEmpty(s)) {
                param = param + "&" + s;
            }
            return param;
        } catch (UnsupportedEncodingException e) {
            Logger12.INSTANCE.logException(e);
        }
        // This return is reached only when URL encoding throws.
        return "";
    }

    /**
     * 构造修改手机号时获取验证码参数
     *
     * @return 修改手机号时获取验证码参数
     */
    public final String buildSendCodeParams() {
        // Only userid is a placeholder. The query is identical to buildTrustSendCodeParams except
        // for source=170420.
        return String.format("host=auth\r\n"
                + "url=verify?"
                + "reqtype=common_signcode_send&"
                + "mobile_login=1&"
                + "source=170420&"
                + "foreign=1&"
                + "length=6&"
                + "userid=%s&"
                + "encoding=GBK", UserInfoManager2.Companion.getInstance().getUserId());
    }

    /**
     * 构造验证修改手机号时验证码参数
     *
     * @return 验证验证码参数
     */
    public final String buildSignCodeCheckParams() {
        // This matches buildTrustCheckCodeParams except for source=170420, with the same
        // placeholder order and the same "" result on encoding failure.
        String userId = UserInfoManager2.Companion.getInstance().getUserId();
        String packedCode = LoginUtils.INSTANCE.encryptAndFormatBase64(signCode);
        try {
            return String.format(
                    "host=auth\r\n"
                            + "url=verify?"
                            + "reqtype=common_signcode_check&"
                            + "mobile_login=1&"
                            + "userid=%s&"
                            + "source=170420&"
                            + "foreign=1&"
                            + "encoding=GBK&"
                            + "signcode=%s&"
                            + "rsa_version=%s",
                    userId,
                    URLEncoder.encode(packedCode, "UTF-8"),
                    LoginUtils.INSTANCE.getRsaVersion());
        } catch (UnsupportedEncodingException e) {
            Logger12.INSTANCE.logException(e);
            return "";
        }
    }

    /**
     * 构造修改密码时获取验证码参数
     *
     * @return 修改密码时获取验证码参数
     */
    public final String buildModifyPasswordParams() {
        // type=3 and notcheck=1 are fixed here. The two placeholders take userid and the
        // normalized country code.
        return String.format("host=auth\r\n"
                + "url=verify?"
                + "reqtype=pa_modify_active_info_v2&"
                + "mobile_login=1&"
                + "notcheck=1&"
                + "mode=2&"
                + "source=001007&"
                + "type=3&"
                + "mobfunc=" + LoginUtils.INSTANCE.getProtocolVersion() + "&"
                + "userid=%s&"
                + "foreign=1&"
                + "foreign_country=%s&"
                + "encoding=GBK", UserInfoManager2.Companion.getInstance().getUserId(), PhoneUtils.normalizeCountryCode(countryCode));
    }

    /**
     * 构造验证修改密码时验证码参数
     *
     * @return 验证修改密码时验证码参数
     */
    public final String buildSignCodeMobileParams() {
        // Unlike the other check builders, signCode goes into the query exactly as stored, with no
        // encryption and no URL encoding. The arguments are userid, rsa_version, signcode and
        // foreign_country.
        return String.format("host=auth\r\n"
                + "url=verify?"
                + "reqtype=wlh_check_signcode_mobile&"
                + "mobile_login=1&"
                + "userid=%s&"
                + "encoding=GBK&"
                + "rsa_version=%s&"
                + "signcode=%s&"
                + "foreign=1&"
                + "foreign_country=%s", UserInfoManager2.Companion.getInstance().getUserId(), LoginUtils.INSTANCE.getRsaVersion(), signCode, PhoneUtils.normalizeCountryCode(countryCode));
    }

    /**
     * 构造修改密码时提交新密码参数
     *
     * @return 提交新密码参数
     */
    public final String buildModifyAccountParams() {
        // Only the new password is encrypted and URL-encoded; signCode is formatted raw. The
        // argument order is signcode, userid, newpasswd, rsa_version.
        String packedPassword = LoginUtils.INSTANCE.encryptAndFormatBase64(newPassword);
        try {
            return String.format(
                    "host=auth\r\n"
                            + "url=verify?"
                            + "reqtype=modify_account&"
                            + "signcode=%s&"
                            + "userid=%s&"
                            + "notcheck=1&"
                            + "codetype=2&"
                            + "newpasswd=%s&"
                            + "rsa_version=%s&"
                            + "encoding=GBK&"
                            + "foreign=1",
                    signCode,
                    UserInfoManager2.Companion.getInstance().getUserId(),
                    URLEncoder.encode(packedPassword, "UTF-8"),
                    LoginUtils.INSTANCE.getRsaVersion());
        } catch (UnsupportedEncodingException e) {
            Logger12.INSTANCE.logException(e);
            return "";
        }
    }

    /**
     * Encrypts first and then URL-encodes as UTF-8, so reserved characters in the encrypted text
     * cannot split the query's '&'-separated fields.
     */
    public final String encryptAndEncode(String key) throws UnsupportedEncodingException {
        String value = LoginUtils.INSTANCE.encryptAndFormatBase64(key);
        return URLEncoder.encode(value, "UTF-8");
    }

    /**
     * Must be called before a requestType 2 request, otherwise requestCheckCodeForFirstBind logs a
     * warning and sends nothing.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
