/*
 * Holds one int, stock_remain, behind camelCase accessors; a value that was never set reads as 0.
 */
package com.alrivia.business.account.bean;

public class GetStockRemain {

    private int stock_remain;

    public int getStockRemain() {
        return stock_remain;
    }

    public void setStockRemain(int stock_remain) {
        this.stock_remain = stock_remain;
    }
}
