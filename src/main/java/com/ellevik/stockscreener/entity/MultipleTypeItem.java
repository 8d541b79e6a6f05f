package com.ellevik.stockscreener.entity;

/**
 * One row of a list that mixes several row kinds; the type picks the row's view (StockListAdapter:
 * 0 for a stock row, 2 for the footer).
 */
public class MultipleTypeItem {
    private final int type;

    public MultipleTypeItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
