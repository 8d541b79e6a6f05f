/*
 * Holds one outside-account link as four strings (account, type, id, image), each with a getter
 * and setter and no checks; User keeps a list of these under thirdAccount.
 */
package com.ellevik.stockscreener.entity;

/**
 * 描述：第三方信息
 */

public class ThirdUser {

    /**
     * No constructor assigns these fields, so all four start as null.
     */
    public String thirdAccount;
    public String thirdType;
    public String thirdId;
    public String thirdImg;

    public String getThirdAccount() {
        return thirdAccount;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getThirdImg() {
        return thirdImg;
    }

    public String getThirdType() {
        return thirdType;
    }

    public void setThirdAccount(String thirdAccount) {
        this.thirdAccount = thirdAccount;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setThirdImg(String thirdImg) {
        this.thirdImg = thirdImg;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }
}
