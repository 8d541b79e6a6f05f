/*
 * Row for a top-movers list holding the stock code, the name, the absolute price change, the
 * change rate and a market string.
 */
package com.ellevik.stockscreener.entity;

/**
 * TopMovers股票实体
 */
public class TopMover {
    /*股票代码*/
    public String stockCode;
    /*股票名字*/
    public String stockName;
    /*价格变化值*/
    public double priceChg;
    /*涨跌幅*/
    public double stockGains;

    /**
     * The four-argument constructor does not set stockMarket, so it stays null unless
     * setStockMarket is called.
     */
    public String stockMarket;

    /**
     * The empty constructor leaves both doubles at 0.0 and every string null.
     */
    public TopMover(){

    }

    public double getPriceChg() {
        return priceChg;
    }

    public String getStockCode() {
        return stockCode;
    }

    public double getStockGains() {
        return stockGains;
    }

    public String getStockMarket() {
        return stockMarket;
    }

    public String getStockName() {
        return stockName;
    }

    public void setPriceChg(double priceChg) {
        this.priceChg = priceChg;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockGains(double stockGains) {
        this.stockGains = stockGains;
    }

    public void setStockMarket(String stockMarket) {
        this.stockMarket = stockMarket;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    /**
     * Fills code, name and both change values; priceChg and stockGains are stored as given, with
     * no rounding or sign check.
     */
    public TopMover(String stockCode, String stockName, double priceChg, double stockGains){
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.priceChg = priceChg;
        this.stockGains = stockGains;
    }
}
