/*
 * Plain holder for an open position's code, direction, profit and order text, set through the
 * constructor or setters without any checks or reformatting.
 */
package com.alrivia.business.brilliantoperate.beans;

import androidx.annotation.Keep;

@Keep
public class OpenEntity {
    private String code;
    private String profit;
    private String orderInfo;
    private boolean isBuy;

    public OpenEntity(String code, boolean isBuy, String profit, String orderInfo) {
        this.code = code;
        this.isBuy = isBuy;
        this.profit = profit;
        this.orderInfo = orderInfo;
    }

    public String getCode() {
        return code;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getProfit() {
        return profit;
    }

    public boolean isBuy() {
        return isBuy;
    }

    /**
     * Uses target.equals(code), so a null target throws a NullPointerException while a null code
     * gives false.
     */
    public boolean isTarget(String target) {
        return target.equals(code);
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }
}
