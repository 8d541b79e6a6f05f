/*
 * Holds one stock's figures for a chart row: cost, profit or loss, name, code, holding days, a
 * length value and a rank. All of these are read and written through plain accessors. Only getYkbl
 * derives a value, dividing profitLoss by maxCb each time it is called.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity;

import unnamed.TradeUtils2;

public class ChartsEntity {
    private double maxCb;//持仓成本
    /**
     * Starts at a fixed default that getYkbl checks for, so an entity whose profit or loss was
     * never set yields a ratio of 0.
     */
    private double profitLoss = -2.147483648E09;//盈亏
    private String stockName;//股票名称
    private String stockCode;//股票代码
    private int cgts;//持股天数
    private double bgLength;//表格长度
    private double ykbl;//盈亏比例
    private int rank;//排名

    public double getBgLength() {
        return bgLength;
    }

    public int getCgts() {
        return cgts;
    }

    public double getMaxCb() {
        return maxCb;
    }

    public double getProfitLoss() {
        return profitLoss;
    }

    public int getRank() {
        return rank;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public double getYkbl() {
        // The ratio is computed from profitLoss and maxCb, not read from the ykbl field: 500 over
        // 10000 gives 0.05. If isNumericEqual matches profitLoss to its default or maxCb to 0, 0
        // is returned instead, which also keeps the division away from a zero cost.
        if (TradeUtils2.isNumericEqual(profitLoss, -2.147483648E09)
                || TradeUtils2.isNumericEqual(maxCb, 0)) {
            return 0;
        }
        return profitLoss/maxCb;
    }

    public void setBgLength(double bgLength) {
        this.bgLength = bgLength;
    }

    public void setCgts(int cgts) {
        this.cgts = cgts;
    }

    public void setMaxCb(double maxCb) {
        this.maxCb = maxCb;
    }

    public void setProfitLoss(double profitLoss) {
        this.profitLoss = profitLoss;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setYkbl(double ykbl) {
        this.ykbl = ykbl;
    }
}
