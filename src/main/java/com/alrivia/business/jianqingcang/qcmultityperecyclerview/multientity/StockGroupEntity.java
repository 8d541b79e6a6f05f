/*
 * Holds one stock's group header in the list: name, code, total profit or loss, how many times it
 * was cleared, and whether the group is open. The expanded flag starts false and only changes
 * through setExpanded.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity;

public class StockGroupEntity {
    /**
     * Uses the same fixed default as the other entities' profit fields until setProfitLoss
     * overwrites it.
     */
    private double profitLoss = -2.147483648E09;//盈亏
    private String stockName;//股票名称
    private String stockCode;//股票代码
    private int liquidationTime;//清仓次数
    private boolean isExpanded = false;//是否被展开了

    public int getLiquidationTime() {
        return liquidationTime;
    }

    public double getProfitLoss() {
        return profitLoss;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setLiquidationTime(int liquidationTime) {
        this.liquidationTime = liquidationTime;
    }

    public void setProfitLoss(double profitLoss) {
        this.profitLoss = profitLoss;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }
}
