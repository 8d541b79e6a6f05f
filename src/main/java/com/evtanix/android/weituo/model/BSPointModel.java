/*
 * Plain data holder for one buy/sell point of an order. Type, stock code, entrust price, quantity,
 * time and contract number are stored as strings exactly as given, plus an integer position.
 * Values come in through the constructor or setters, and copy overwrites them in bulk from another
 * instance. @Keep keeps the class and its members through code shrinking.
 */
package com.evtanix.android.weituo.model;

import androidx.annotation.Keep;

@Keep
public class BSPointModel {
    private String bsType;
    /**
     * Not set by the constructor, so it stays 0 until setBsIndex is called.
     */
    private int bsIndex;//第几个点位
    private String bsCode;//股票代码
    private String bsPrice;//买卖点位的委托价格
    private String bsNum;//买卖点位的委托数量
    private String bsTime;//买卖点位委托的时间

    private String bsContractNum;// 委托编号


    /**
     * Takes no index argument; the position is assigned separately through setBsIndex.
     */
    public BSPointModel(String type, String code, String price, String num, String time, String contractNum) {
        this.bsType = type;
        this.bsCode = code;
        this.bsPrice = price;
        this.bsNum = num;
        this.bsTime = time;
        this.bsContractNum = contractNum;
    }

    /**
     * Overwrites six fields from the given model but leaves bsIndex unchanged, so a point keeps
     * its own position after copying; a null argument changes nothing. The String references are
     * shared, and Java strings are immutable.
     */
    public void copy(BSPointModel model) {
        if (model != null) {
            this.bsType = model.bsType;
            this.bsCode = model.bsCode;
            this.bsPrice = model.bsPrice;
            this.bsNum = model.bsNum;
            this.bsTime = model.bsTime;
            this.bsContractNum = model.bsContractNum;
        }
    }

    public String getBsCode() {
        return bsCode;
    }

    public String getBsContractNum() {
        return bsContractNum;
    }

    public int getBsIndex() {
        return bsIndex;
    }

    public String getBsNum() {
        return bsNum;
    }

    public String getBsPrice() {
        return bsPrice;
    }

    public String getBsTime() {
        return bsTime;
    }

    public String getBsType() {
        return bsType;
    }

    public void setBsCode(String bsCode) {
        this.bsCode = bsCode;
    }

    public void setBsContractNum(String bsContractNum) {
        this.bsContractNum = bsContractNum;
    }

    public void setBsIndex(int bsIndex) {
        this.bsIndex = bsIndex;
    }

    public void setBsNum(String bsNum) {
        this.bsNum = bsNum;
    }

    public void setBsPrice(String bsPrice) {
        this.bsPrice = bsPrice;
    }

    public void setBsTime(String bsTime) {
        this.bsTime = bsTime;
    }

    public void setBsType(String bsType) {
        this.bsType = bsType;
    }

    /**
     * Prints all seven fields and quotes each string, so a null string field appears as 'null'
     * inside quotes.
     */
    @Override
    public String toString() {
        return "BSPointModel{" +
                "bsType='" + bsType + '\'' +
                ", bsIndex=" + bsIndex +
                ", bsCode='" + bsCode + '\'' +
                ", bsPrice='" + bsPrice + '\'' +
                ", bsNum='" + bsNum + '\'' +
                ", bsTime='" + bsTime + '\'' +
                ", bsContractNum='" + bsContractNum + '\'' +
                '}';
    }
}
