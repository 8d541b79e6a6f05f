/*
 * Builds the public-field payload for a sign-in call, covering both email and mobile login. It
 * always attaches a nested version block with cancel set to true.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

/**
 * 登录请求参数
 */
public class SignInRequest extends BaseRequestBean {

    public String type; // 0 邮箱、1 手机号

    public String signedPwd; // 签名后的密码

    // 邮箱方式
    public String email; // 邮箱

    // 手机号方式
    public String mobile; // 手机号码
    public String areaCode; // 区号
    public String authCode; // 验证码

    public String certificate;
    public VersionExpand versionExpand;


    public SignInRequest(String type, String email, String signedPwd, String mobile, String areaCode, String authCode, String certificate) {
        this.type = type;
        this.email = email;
        this.signedPwd = signedPwd;
        this.mobile = mobile;
        this.areaCode = areaCode;
        this.authCode = authCode;
        this.certificate = certificate;
        // Every instance starts with cancel true. To send false, a caller must change
        // versionExpand.cancel after construction.
        this.versionExpand = new VersionExpand(true);
    }


    /**
     * Nested holder with a single public boolean, reachable directly or through isCancel and
     * setCancel.
     */
    public static final class VersionExpand {
        public boolean cancel;

        public VersionExpand(boolean cancel) {
            this.cancel = cancel;
        }

        public boolean isCancel() {
            return cancel;
        }

        public void setCancel(boolean cancel) {
            this.cancel = cancel;
        }
    }
}
