/*
 * Adds the code the user entered to the verification-code request; the five inherited fields are
 * set through the parent constructor.
 */
package com.alrivia.business.account.bean;

/**
 * 账户相关-未登录-验证码请求
 */
public class AuthNoLoginVerificationCodeRequest extends GetVerificationCodeRequest {
    public String verificationCode;

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * Leaves verificationCode null until setVerificationCode is called.
     */
    public AuthNoLoginVerificationCodeRequest(String type, String actionType, String phone, String phoneNumberCode, String email) {
        super(type, actionType, phone, phoneNumberCode, email);
    }

    /**
     * Does the same as the five-argument form, then stores the entered code in the same step.
     */
    public AuthNoLoginVerificationCodeRequest(String type, String actionType, String phone, String phoneNumberCode, String email, String verificationCode) {
        super(type, actionType, phone, phoneNumberCode, email);
        this.verificationCode = verificationCode;
    }
}
