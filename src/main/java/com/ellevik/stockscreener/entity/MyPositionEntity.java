package com.ellevik.stockscreener.entity;

/**
 * One row of the simulated-trading position list: a header row (item type 0) or a held stock
 * (item type 1) with its code, name and market, the shares held, their total cost, the latest
 * price from the quote push (0 until one arrives), and whether the row is picked.
 */
public class MyPositionEntity {
    public int mItemType;
    public String code;
    public String name;
    public String market;
    public int num;
    public double cost;
    public double latestPrice;
    public boolean choose;

    public int getmItemType() {
        return mItemType;
    }

    public void setmItemType(int itemType) {
        this.mItemType = itemType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getLatestPrice() {
        return latestPrice;
    }

    public void setLatestPrice(double latestPrice) {
        this.latestPrice = latestPrice;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
