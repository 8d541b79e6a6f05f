/*
 * Request data for changing an existing portfolio trade, identified by uuid, with new shares,
 * price, type, transaction date and manual_id. Like the add request, it is stamped with a fixed
 * client version when constructed.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class EditPortfolioTradeRequest extends BaseRequestBean {

    private String manual_id;
    private String price;
    private String type;
    private String uuid;
    private String version;
    private String shares;
    /**
     * This field is named trans_date here, while AddPortfolioTradeRequest uses trade_date.
     */
    private String trans_date;

    /**
     * The order is uuid, shares, price, type, trans_date, manual_id, which differs from
     * AddPortfolioTradeRequest, where manual_id comes first. Every argument is a String, so a
     * misordered call still compiles.
     */
    public EditPortfolioTradeRequest(String uuid, String shares, String price, String type, String trans_date, String
            manual_id) {
        this.uuid = uuid;
        this.shares = shares;
        this.price = price;
        this.type = type;
        this.trans_date = trans_date;
        this.manual_id = manual_id;
        // Set here rather than passed in, and setVersion can replace it.
        version = "Android:4.4.6.0";
    }


    public String getManualId() {
        return manual_id;
    }

    public String getPrice() {
        return price;
    }

    public String getShares() {
        return shares;
    }

    public String getTransDate() {
        return trans_date;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public void setManualId(String manual_id) {
        this.manual_id = manual_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public void setTransDate(String trans_date) {
        this.trans_date = trans_date;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
