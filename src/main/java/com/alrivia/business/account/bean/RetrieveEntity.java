/*
 * Pairs a token with a flag saying whether the password recovery flow started from a password
 * change. Both are set in the constructor and can be replaced later.
 */
package com.alrivia.business.account.bean;

/**
 * <pre>
 *     @desc   : 找回密码业务参数
 * </pre>
 */

public class RetrieveEntity {
    private String token;
    private boolean isFromChangePwd;

    public RetrieveEntity(String token, boolean isFromChangePwd) {
        this.token = token;
        this.isFromChangePwd = isFromChangePwd;
    }

    public String getToken() {
        return token;
    }

    public boolean isFromChangePwd() {
        return isFromChangePwd;
    }

    /**
     * The setter drops the "is" prefix while the getter keeps it, following the usual bean naming
     * for booleans.
     */
    public void setFromChangePwd(boolean fromChangePwd) {
        this.isFromChangePwd = fromChangePwd;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
