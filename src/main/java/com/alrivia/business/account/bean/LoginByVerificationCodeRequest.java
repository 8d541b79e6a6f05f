/*
 * Holds the phone number, its area code and the code the user typed for a code-based login. The
 * constructor fills all three fields, and the accessors only read or replace them.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

/**
 * <pre>
 *     @desc   : 验证码登录请求
 * </pre>
 */

public class LoginByVerificationCodeRequest extends BaseRequestBean {
    public String phone; // 手机号
    public String phoneNumberCode; // 区号
    public String verificationCode; // 验证码

    /**
     * No argument is checked, so a null or empty code is stored exactly as passed.
     */
    public LoginByVerificationCodeRequest(String phone, String phoneNumberCode, String verificationCode) {
        this.phone = phone;
        this.phoneNumberCode = phoneNumberCode;
        this.verificationCode = verificationCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneNumberCode() {
        return phoneNumberCode;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneNumberCode(String phoneNumberCode) {
        this.phoneNumberCode = phoneNumberCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
