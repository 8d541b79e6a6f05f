/*
 * Identifies one stock within one manual_id by stock_code, the same pair of keys that
 * AddPortfolioTradeRequest carries.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class GetStockRemainRequest extends BaseRequestBean {

    private String manual_id;
    private String stock_code;

    /**
     * The argument order is manual_id then stock_code, matching the field order.
     */
    public GetStockRemainRequest(String manual_id, String stock_code) {
        this.manual_id = manual_id;
        this.stock_code = stock_code;
    }

    public String getManualId() {
        return manual_id;
    }

    public String getStockCode() {
        return stock_code;
    }

    public void setManualId(String manual_id) {
        this.manual_id = manual_id;
    }

    public void setStockCode(String stock_code) {
        this.stock_code = stock_code;
    }
}
