/*
 * Carries a code to check together with where it was sent, either an email or a mobile number with
 * its areaCode, plus the action type and the code type.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

/**
 * 账户相关-校验邮箱和手机验证码
 */

public class AuthVerificationRequest extends BaseRequestBean {
    /**
     * 验证类型
     */
    public String actionType;
    /**
     * 验证码类型
     */
    public String type;
    public String email;
    public String mobile;
    public String authCode;
    public String areaCode;

    /**
     * actionType comes before type here, which is the reverse of GetVerificationCodeRequest. Both
     * are plain strings, so swapping them compiles silently.
     */
    public AuthVerificationRequest(String actionType, String type, String email, String mobile, String authCode, String areaCode) {
        this.actionType = actionType;
        this.type = type;
        this.email = email;
        this.mobile = mobile;
        this.authCode = authCode;
        this.areaCode = areaCode;
    }
}
