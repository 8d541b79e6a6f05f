/*
 * Buy and sell point for a simulated-trading intraday chart, built from stored order records.
 * transOrdersToTransactions walks a list of orders and passes each one to transOrderToTransaction.
 * That method keeps only orders whose state is 2 and turns their trade time into a long timestamp.
 * The non-null results are collected in input order. Neither constructor nor either converter sets
 * xIndex, so it stays 0 until setxIndex is called.
 */
package com.ellevik.stockscreener.entity;

import unnamed.DateFormatUtils;
import app.stock.data.db.StockOrderEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：模拟交易分时图上显示的买卖点 数据实体
 */

public class TransactionBean {

    //所在图中的第几个点 index 在列表中的的索引
    public int xIndex;
    //股票代码
    public String stockCode;
    //成交时间
    public long timestamp;
    //成交价
    public double tradePrice;
    //交易方向
    public int type;
    //交易数量
    public int num;

    public TransactionBean(String stockCode, long timestamp, double tradePrice, int type, int num) {
        this.stockCode = stockCode;
        this.timestamp = timestamp;
        this.tradePrice = tradePrice;
        this.type = type;
        this.num = num;
    }

    /**
     * This constructor has no timestamp parameter and leaves the timestamp at 0;
     * transOrderToTransaction uses it and then sets the timestamp as a separate step.
     */
    public TransactionBean(String stockCode, double tradePrice, int type, int num) {
        this.stockCode = stockCode;
        this.tradePrice = tradePrice;
        this.type = type;
        this.num = num;
    }

    /**
     * 将状态为2的订单实体转换成transaction，否则返回null
     */
    public static TransactionBean transOrderToTransaction(StockOrderEntity order){
        // A null order and any order whose state is not 2 both give null, so callers must check
        // the result.
        if(order == null){
            return null;
        }
        if(order.getState() != 2){
            return null;
        }
        TransactionBean transactionBean = new TransactionBean(order.getStockCode(), order.getTransactionPrice(), order.getType(), order.getNum());
        //转换时间
        long timeStamp = DateFormatUtils.toTimestamp(order.getTradeTime());
        transactionBean.setTimestamp(timeStamp);
        return transactionBean;
    }

    /**
     * 将订单实体列表转换成transaction列表
     */
    public static List<TransactionBean> transOrdersToTransactions(List<StockOrderEntity> orders) {
        // The result is never null: a null input gives an empty list. For example, three orders
        // with states 2, 1 and 2 give two beans, in the same relative order.
        List<TransactionBean> transactions = new ArrayList<>();
        if (orders == null) {
            return transactions;
        }
        for (StockOrderEntity order : orders) {
            TransactionBean transactionBean = transOrderToTransaction(order);
            if (transactionBean != null) {
                transactions.add(transactionBean);
            }
        }
        return transactions;
    }

    public int getNum() {
        return num;
    }

    public String getStockCode() {
        return stockCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double getTradePrice() {
        return tradePrice;
    }

    public int getType() {
        return type;
    }

    public int getxIndex() {
        return xIndex;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTradePrice(double tradePrice) {
        this.tradePrice = tradePrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setxIndex(int xIndex) {
        this.xIndex = xIndex;
    }

    @Override
    public String toString() {
        return "TransactionBean{" +
                "stockCode='" + stockCode + '\'' +
                ", timestamp=" + timestamp +
                ", tradePrice=" + tradePrice +
                ", type=" + type +
                ", num=" + num +
                '}';
    }
}
