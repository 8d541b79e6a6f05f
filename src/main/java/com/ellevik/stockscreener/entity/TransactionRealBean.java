/*
 * Single row of the simulated-trading quote list: a time string, a price, an int volume and an int
 * direction code, with getters, setters and a toString that lists all four.
 */
package com.ellevik.stockscreener.entity;

/**
 * 描述：模拟交易五档行情列表数据
 */

public class TransactionRealBean {

    //时间
    public String time;
    //价格
    public double price;
    //成交量
    public int turnover;
    //买卖方向
    public int type;

    /**
     * This is the only constructor, so every field must be supplied. None of them is validated, so
     * a null time or a negative turnover is stored as given.
     */
    public TransactionRealBean(String time, double price, int turnover, int type) {
        this.time = time;
        this.price = price;
        this.turnover = turnover;
        this.type = type;
    }

    public double getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public int getTurnover() {
        return turnover;
    }

    public int getType() {
        return type;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTurnover(int turnover) {
        this.turnover = turnover;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TransactionRealBean{" +
                "time='" + time + '\'' +
                ", price=" + price +
                ", turnover=" + turnover +
                ", type=" + type +
                '}';
    }
}
