/*
 * Holds a user's profile as strings: email, account, nickName, mobile, status, nickImg and etnaId.
 * There is only the implicit no-arg constructor plus setters, so every field is null until it is
 * set.
 */
package com.alrivia.business.account.bean;

public class GetUserDataResponse {

    private String email;
    private String account;
    private String nickName;
    private String mobile;
    /**
     * A string, not an enum or a number, so comparisons must use the exact text supplied.
     */
    private String status;
    private String nickImg;
    /**
     * Kept as a plain string with no format check.
     */
    private String etnaId;

    public String getAccount() {
        return account;
    }

    public String getEmail() {
        return email;
    }

    public String getEtnaId() {
        return etnaId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickImg() {
        return nickImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStatus() {
        return status;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEtnaId(String etnaId) {
        this.etnaId = etnaId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickImg(String nickImg) {
        this.nickImg = nickImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
