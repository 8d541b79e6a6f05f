/*
 * Wraps one signed password; the no-arg form leaves it null, and unlike most neighbours this class
 * does not extend BaseRequestBean.
 */
package com.alrivia.business.account.bean;

/**
 *账户-邮箱验证
 */
public class AuthEmailRequest {
    public String signedPwd;
    public AuthEmailRequest(){}
    public AuthEmailRequest(String signedPwd){
        this.signedPwd = signedPwd;
    }
}
