/*
 * Holds an index's name, code and market, together with a SparseArray of numeric values keyed by
 * int. convertToStock turns an index into a Stock for code that works with stocks.
 */
package com.ellevik.stockscreener.entity;

import android.text.TextUtils;
import android.util.SparseArray;

/**
 * desc:指数对应实体数据，可转换为 {@link Stock}。
 */
public class IndexStock {

    /**
     * 指数名称
     * <p>
     * 1,"stockName":"恒生指数","stockCode":"HSI.HK","stockMarket":"hk_hb"
     * 2,"stockName":"恒生科技","stockCode":"HSDECH.HK","stockMarket":"hk_hb"
     * 3,"stockName":"国企指数","stockCode":"HSCEI.HK","stockMarket":"hk_hb"
     * 4,"stockName":"恒伯指数","stockCode":"GEM-HIST.HK","stockMarket":"hk_hb"
     */
    public String stockName;

    /**
     * 股票唯一身份证明
     */
    public String stockCode;

    /**
     * 股票市场id
     */
    public String stockMarket;

    /**
     * 以整型键存放的数值，setValue 传入 null 时置为空表
     */
    public SparseArray<Double> value;

    public IndexStock(String stockName, String stockCode, String stockMarket) {
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.stockMarket = stockMarket;
    }

    /**
     * Returns an empty Stock when the input is null or its code is empty, so callers never receive
     * null. Otherwise it copies the name, code and market into a new Stock and passes the value
     * map to Stock.setValue.
     */
    public static Stock convertToStock(IndexStock indexStock) {
        if (null == indexStock || TextUtils.isEmpty(indexStock.getStockCode())) {
            return new Stock();
        }
        Stock stock = new Stock(indexStock.getStockName(), indexStock.getStockCode(), indexStock.getStockMarket());
        stock.setValue(indexStock.getValue());
        return stock;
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

    public SparseArray<Double> getValue() {
        return value;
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

    /**
     * A null argument becomes a new empty SparseArray. The constructor does not call this method,
     * so value stays null until setValue runs.
     */
    public void setValue(SparseArray<Double> value) {
        this.value = value == null ? new SparseArray<>() : value;
    }

    @Override
    public String toString() {
        // The value map is left out of the string.
        return "IndexStock{" +
                "stockName='" + stockName + '\'' +
                ", stockCode='" + stockCode + '\'' +
                ", stockMarket='" + stockMarket + '\'' +
                '}';
    }
}
