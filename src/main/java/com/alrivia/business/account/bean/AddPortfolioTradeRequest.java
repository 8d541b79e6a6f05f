/*
 * Request data for adding one trade to the portfolio identified by manual_id, with stock code,
 * market, type, trade date, share count and price all held as strings. The constructor also stamps
 * a fixed client version string, which setVersion can replace. The getters and setters use
 * camelCase names, while the fields keep their snake_case names.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class AddPortfolioTradeRequest extends BaseRequestBean {

    private String manual_id;

    private String market;

    private String price;
    private String type;
    private String version;
    private String shares;
    private String stock_code;
    private String trade_date;

    /**
     * The parameter order differs from the field order: type comes before market, and trade_date
     * comes before shares. Every argument is a String, so a swapped argument still compiles and
     * must be caught by following this signature.
     */
    public AddPortfolioTradeRequest(String manual_id, String type, String market, String trade_date, String
            shares, String price, String stock_code) {
        this.manual_id = manual_id;
        this.type = type;
        this.market = market;
        this.trade_date = trade_date;
        // Shares and price stay strings, so no numeric parsing, rounding or range check happens
        // here.
        this.shares = shares;
        this.price = price;
        this.stock_code = stock_code;
        // Every new instance starts with this fixed client tag; it is not taken as a constructor
        // argument.
        version = "Android:4.4.6.0";
    }

    public String getManualId() {
        return manual_id;
    }

    public String getMarket() {
        return market;
    }

    public String getPrice() {
        return price;
    }

    public String getShares() {
        return shares;
    }

    public String getStockCode() {
        return stock_code;
    }

    public String getTradeDate() {
        return trade_date;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setManualId(String manual_id) {
        this.manual_id = manual_id;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public void setStockCode(String stock_code) {
        this.stock_code = stock_code;
    }

    public void setTradeDate(String trade_date) {
        this.trade_date = trade_date;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
