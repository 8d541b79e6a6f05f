/*
 * Asks for trading-day data over a date range. nation, category, market and tradingTime start with
 * fixed defaults that setters can change. The constructor gives start and end the same date, so
 * the default range is a single day, and setEndDate can widen it. Unlike most requests here, it
 * does not extend BaseRequestBean.
 */
package com.alrivia.business.account.bean;

public class GetTradingDayRequest {
    private String nation = "USA";
    private String category = "STOCKS";
    private String market = "DEFAULT";
    private String startDate;
    private String endDate;
    /**
     * Starts as the string "1"; this class does not define its meaning.
     */
    private String tradingTime = "1";

    /**
     * @param startDate 开始日期，同时作为结束日期
     */
    public GetTradingDayRequest(String startDate) {
        this.startDate = startDate;
        // Copying startDate gives a one-day range, with startDate and endDate holding the same
        // string.
        this.endDate = startDate;
    }

    public String getCategory() {
        return category;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMarket() {
        return market;
    }

    public String getNation() {
        return nation;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTradingTime() {
        return tradingTime;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * Changing startDate alone does not move endDate, so set both to keep them equal or ordered.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTradingTime(String tradingTime) {
        this.tradingTime = tradingTime;
    }
}
