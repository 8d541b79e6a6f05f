/*
 * Holds one buy or sell deal record for K-line marking. Every field is kept as the string it was
 * given, and two numeric time keys are derived from the time field on demand. The time string is
 * read as epoch milliseconds: getTimeDay turns it into a yyyyMMdd number and getTimeZz hands it to
 * CurveUtil. Each getter caches its result in a field that starts at -1, and getTimeZzByType picks
 * between the two keys by the isDay flag.
 */
package com.alrivia.business.curve.bspoints;

import com.alrivia.business.curve.view.CurveUtil;

import unnamed.MarketDateUtils;
import unnamed.NumberParseUtils;

public class LhKlineBSDealModel {
    /**
     * Four operation codes, 1 to 4; op itself is a String field, so nothing in this class compares
     * it with these ints.
     */
    public static final int OP_ZUODUO_BUY = 1;
    public static final int OP_ZUODUO_SELL = 2;
    public static final int OP_ZUOKONG_BUY = 3;
    public static final int OP_ZUOKONG_SELL = 4;
    private String contractNo;
    private String code;
    private String price;
    private String remain;
    private String time;
    private String number;
    private String op;
    private String profit;
    /**
     * -1 means not yet computed; getTimeZz fills it on its first call, and setTimeZz can preset
     * it.
     */
    private long timeZz = -1;//时间戳
    private long timeDay = -1;//以 20220405 的格式

    public LhKlineBSDealModel() {
    }


    public String getCode() {
        return code;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getNumber() {
        return number;
    }

    public String getOp() {
        return op;
    }

    public String getPrice() {
        return price;
    }

    public String getProfit() {
        return profit;
    }

    public String getRemain() {
        return remain;
    }

    public String getTime() {
        return time;
    }

    public long getTimeDay() {
        // A value is recomputed only while it is negative: once 0 or more is stored, later calls
        // return it unchanged, even after setTime.
        if (timeDay < 0) {
            // A null or non-numeric time falls back to 0 millis; the formatted yyyyMMdd string is
            // parsed back into an eight-digit long, and an unparsable result gives 0.
            timeDay = NumberParseUtils.parseLongOrDefault(MarketDateUtils.formatMillis(NumberParseUtils.parseLongOrDefault(time, 0), "yyyyMMdd"), 0);
        }
        return timeDay;
    }

    public long getTimeZz() {
        if (timeZz < 0) {
            // Uses the same 0 fallback for a missing or non-numeric time; the conversion itself is
            // left to CurveUtil.
            timeZz = CurveUtil.parseFormatStampTime2ZZDateAmr(NumberParseUtils.parseLongOrDefault(time, 0));
        }
        return timeZz;
    }
    /**
     * isDay true returns the yyyyMMdd day key, otherwise the CurveUtil key; both are cached by
     * their own getters.
     */
    public long getTimeZzByType(boolean isDay) {
        if (isDay) {
            return getTimeDay();
        }
        return getTimeZz();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeZz(long timeZz) {
        this.timeZz = timeZz;
    }

    @Override
    public String toString() {
        return "LhKlineBSDealModel{" +
                "code='" + code + '\'' +
                ", price='" + price + '\'' +
                ", remain='" + remain + '\'' +
                ", time='" + time + '\'' +
                ", number='" + number + '\'' +
                ", op='" + op + '\'' +
                ", profit='" + profit + '\'' +
                ", timeZz='" + timeZz + '\'' +
                ", timeDay='" + timeDay + '\'' +
                '}';
    }

    /**
     * contractNo stays unset and both time keys stay at -1, so they are derived from time on first
     * read.
     */
    public LhKlineBSDealModel(String code, String price, String remain, String time, String number, String op, String profit) {
        this.code = code;
        this.price = price;
        this.remain = remain;
        this.time = time;
        this.number = number;
        this.op = op;
        this.profit = profit;
    }

}
