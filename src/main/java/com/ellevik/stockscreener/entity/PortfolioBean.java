/*
 * Holds five float figures mapped from JSON keys by Gson's SerializedName. Each string getter
 * formats its figure as text with two decimals, a percent sign and a plus sign when the figure is
 * positive.
 */
package com.ellevik.stockscreener.entity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PortfolioBean {

    @SerializedName("1d")
    public float oneDay;
    @SerializedName("1y")
    public float oneYear;
    @SerializedName("1mbeat")
    public float oneMBeat;
    @SerializedName("1m")
    public float oneMonth;
    @SerializedName("3m")
    public float threeMonth;


    /**
     * Going through the float's string form gives BigDecimal the short decimal text, so 1.005f
     * becomes 1.005 and rounds half up to 1.01. Built from the float directly, it would carry the
     * binary value 1.00499… and round to 1.00. The pattern keeps one integer digit and exactly two
     * decimals: 0.5 prints as +0.50%, -2.3 as -2.30% and 0 as 0.00% with no sign.
     */
    private String getMoneyNumber(float tempNumber) {
        DecimalFormat nFormat = new DecimalFormat("##0.00");
        BigDecimal formatNumber = new BigDecimal(tempNumber + "");
        formatNumber = formatNumber.setScale(2, BigDecimal.ROUND_HALF_UP);
        String moneyText = nFormat.format(formatNumber.floatValue());
        return tempNumber > 0 ? "+" + moneyText + "%" : moneyText + "%";
    }

    public String getOneDay() {
        return getMoneyNumber(oneDay);
    }

    public String getOneYear() {
        return getMoneyNumber(oneYear);
    }

    public String getOneMBeat() {
        return getMoneyNumber(oneMBeat);
    }

    public String getOneMonth() {
        return getMoneyNumber(oneMonth);
    }

    /**
     * Returns the raw float rather than the formatted text.
     */
    public float getOneMonthValue() {
        return oneMonth;
    }

    public String getThreeMonth() {
        return getMoneyNumber(threeMonth);
    }

    public void setOneDay(float oneDay) {
        this.oneDay = oneDay;
    }

    public void setOneYear(float oneYear) {
        this.oneYear = oneYear;
    }

    public void setOneMBeat(float oneMBeat) {
        this.oneMBeat = oneMBeat;
    }

    public void setOneMonth(float oneMonth) {
        this.oneMonth = oneMonth;
    }

    public void setThreeMonth(float threeMonth) {
        this.threeMonth = threeMonth;
    }

    @Override
    public String toString() {
        return "PortfolioBean{" +
                "oneDay=" + oneDay +
                ", oneYear=" + oneYear +
                ", oneMBeat=" + oneMBeat +
                ", oneMonth=" + oneMonth +
                ", threeMonth=" + threeMonth +
                '}';
    }
}
