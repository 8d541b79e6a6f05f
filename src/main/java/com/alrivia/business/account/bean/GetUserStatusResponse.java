package com.alrivia.business.account.bean;

/**
 * 查询用户状态接口返回: 0 the account still needs an email bound, 1 or 2 it is complete.
 */
public class GetUserStatusResponse {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
