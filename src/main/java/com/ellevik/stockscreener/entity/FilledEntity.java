/*
 * Plain record for one trading order row in a list. It holds the stock's identity, the order and
 * fill prices, quantity, state, timestamps and display flags. All fields are public and are also
 * reached through getters and setters with no logic. state, type and mItemType are bare ints, and
 * isChoose and lastOne are ints used as flags, so any value is accepted.
 */
package com.ellevik.stockscreener.entity;

public class FilledEntity {
    /**
     * orderId is a long, unlike the int counts, so ids beyond the int range still fit.
     */
    public long orderId;
    public int isChoose;
    public String stockCode;
    public String stockName;
    public String stockMarket;
    public int type;
    public int state; //枚举变量，标记交易状态
    public int num;
    /**
     * The three prices are set independently and default to 0.0, so an order that has not filled
     * shows a transaction price of zero rather than an absent value. Nothing here keeps the prices
     * consistent with one another.
     */
    public double orderPrice;//期望输入的价格
    public double latestPrice;//当前最新的价格
    public double transactionPrice;//真实成交的价格
    /**
     * createTimestamp and createTime hold the same moment in two forms and are set separately, so
     * when one is changed the other must be updated by hand to keep the sort order and the
     * displayed time in agreement.
     */
    public long createTimestamp;//创建时间，作为子条目排序依据
    public long deadTime;//交易生效时间
    public String createTime;//创建时间
    public String tradeTime;//交易时间
    public int lastOne;//是否为最底部的一条，界面表现为圆角
    public int mItemType; //条目类型

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public long getDeadTime() {
        return deadTime;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public int getLastOne() {
        return lastOne;
    }

    public double getLatestPrice() {
        return latestPrice;
    }

    public int getNum() {
        return num;
    }

    public long getOrderId() {
        return orderId;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public int getState() {
        return state;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockMarket() {
        return stockMarket;
    }

    public String getStockName() {
        return stockName;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public double getTransactionPrice() {
        return transactionPrice;
    }

    public int getType() {
        return type;
    }

    public int getmItemType() {
        return mItemType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setDeadTime(long deadTime) {
        this.deadTime = deadTime;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public void setLastOne(int lastOne) {
        this.lastOne = lastOne;
    }

    public void setLatestPrice(double latestPrice) {
        this.latestPrice = latestPrice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockMarket(String stockMarket) {
        this.stockMarket = stockMarket;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setTransactionPrice(double transactionPrice) {
        this.transactionPrice = transactionPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmItemType(int mItemType) {
        this.mItemType = mItemType;
    }
}
