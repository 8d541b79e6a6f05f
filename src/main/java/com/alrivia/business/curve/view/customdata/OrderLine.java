/*
 * Holds one order's index, buy or sell side and display price; the constructor formats the price,
 * while setPrice stores its argument exactly as given.
 */
package com.alrivia.business.curve.view.customdata;

import com.alrivia.business.common.utils.NumberFormatUtils;

public class OrderLine {
    private int index;
    private boolean isBuy;
    private String price;

    public OrderLine(int index, boolean isBuy, String price) {
        this.index = index;
        this.isBuy = isBuy;
        this.price = NumberFormatUtils.Companion.formatPriceNumber(price);
    }

    /**
     * A null line or one without a price counts as invalid; OrderMarkModel's initWTTextCoordinate
     * applies the same test when it skips entries.
     */
    public static boolean isInvalidLine(OrderLine orderLine) {
        return orderLine == null || orderLine.getPrice() == null;
    }

    public int getIndex() {
        return index;
    }

    public String getPrice() {
        return price;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Unlike the constructor, this does not run the price formatter.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "OrderLine{" +
                "index=" + index +
                ", isBuy=" + isBuy +
                ", price='" + price + '\'' +
                '}';
    }
}
