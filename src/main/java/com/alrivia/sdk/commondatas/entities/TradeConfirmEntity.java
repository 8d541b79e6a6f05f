/*
 * Pairs a processing date string with a URL; both stay null until their setters run.
 */
package com.alrivia.sdk.commondatas.entities;

public class TradeConfirmEntity {

    private String processDate;
    private String url;

    public String getProcessDate() {
        return processDate;
    }

    public String getUrl() {
        return url;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
