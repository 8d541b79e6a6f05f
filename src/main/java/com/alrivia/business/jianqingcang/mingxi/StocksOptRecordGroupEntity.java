/*
 * Extends the operation record with a profit amount, a profit ratio, two date strings and an
 * expand flag. Its constructor sets item type 1, so lists can tell these rows apart from plain
 * records, which keep 0.
 */
package com.alrivia.business.jianqingcang.mingxi;

public class StocksOptRecordGroupEntity extends StocksOptRecordEntity {
    /**
     * Both profit fields start at Integer.MIN_VALUE widened to double, -2147483648.0, and keep
     * that value until a setter runs.
     */
    private double yk = Integer.MIN_VALUE;
    private double ykRatio = Integer.MIN_VALUE;
    private String jcrq;
    private String qcrq;

    public String getJcrq() {
        return jcrq;
    }

    public String getQcrq() {
        return qcrq;
    }

    private boolean isExpand = false;

    public StocksOptRecordGroupEntity() {
        super();
        setItemType(1);
    }

    public void setYk(double yk) {
        this.yk = yk;
    }

    public double getYk() {
        return yk;
    }

    public void setYkRatio(double ykRatio) {
        this.ykRatio = ykRatio;
    }

    public double getYkRatio() {
        return ykRatio;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    // 建仓日期和清仓日期
    public String getDateStr() {
        // Joins the two strings with no separator, so "A" and "B" give "AB"; a null part appears
        // as the text "null".
        return jcrq + qcrq;
    }

    public void setJcrq(String jcrq) {
        this.jcrq = jcrq;
    }

    public void setQcrq(String qcrq) {
        this.qcrq = qcrq;
    }
}
