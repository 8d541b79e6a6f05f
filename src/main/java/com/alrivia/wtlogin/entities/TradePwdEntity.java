/*
 * Carries a trade-password status code and a phone number, and answers password, balance and
 * re-request questions from that code.
 */
package com.alrivia.wtlogin.entities;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class TradePwdEntity {
    //0未设置交易密码
    public static final int TYPE_NOT_SET = 0;
    //1 已经设置交易密码，且有钱
    public static final int TYPE_HAS_MONEY = 1;
    //2 已经设置交易密码，但是没钱
    public static final int TYPE_NO_MONEY = 2;

    public static final int TYPE_NOT_OPEN = 3;
    /**
     * 123456 matches none of the TYPE values, so until a real code is set, hasMoney and
     * hasTransPsw are false and isNeedRequest is true.
     */
    private static final int DEFAULT_JUMPID = 123456;

    private int pageJumpId = DEFAULT_JUMPID;

    private String phoneNumber;
    private String phoneNumberCode;

    public int getPageJumpId() {
        return pageJumpId;
    }

    public void setPageJumpId(int pageJumpId) {
        this.pageJumpId = pageJumpId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumberCode() {
        return phoneNumberCode;
    }

    public void setPhoneNumberCode(String phoneNumberCode) {
        this.phoneNumberCode = phoneNumberCode;
    }

    public boolean hasPhoneNum() {
        return !TextUtils.isEmpty(phoneNumber);
    }

    public boolean hasMoney() {
        return pageJumpId == TYPE_HAS_MONEY;
    }

    public boolean hasTransPsw() {
        // Codes 1 and 2 mean a password exists; TYPE_NOT_SET, TYPE_NOT_OPEN and the default code
        // do not.
        return pageJumpId == TYPE_HAS_MONEY || pageJumpId == TYPE_NO_MONEY;
    }

    //判断是否需要再次请求
    public boolean isNeedRequest() {
        // Only code 1 together with a non-empty phone number stops a new request; e.g. code 2 with
        // a phone number still returns true.
        return pageJumpId != TYPE_HAS_MONEY || TextUtils.isEmpty(phoneNumber);
    }


    @Override
    public String toString() {
        return "{" +
                "\"pageJumpId\"" + ":" + pageJumpId +
                "," + "\"phoneNumber\"" + ":" + phoneNumber +
                "," + "\"phoneNumberCode\"" + ":" + phoneNumberCode +
                '}';
    }
}
