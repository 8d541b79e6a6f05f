/*
 * Mutable holder for a quote-curve request, with a plain getter and setter for each field. It
 * holds a stock code, a market id, a request id and a list of integer data types. No field is
 * validated, and the list is stored and returned as the same reference.
 */
package com.alrivia.business.webview;

import java.util.List;

public class QuoteCurve {
    private String stockCode;
    private String marketId;
    private String requestId;
    private List<Integer> dataType;

    public String getStockCode() {
        return stockCode;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getRequestId() {
        return requestId;
    }

    public List<Integer> getDataType() {
        return dataType;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setDataType(List<Integer> dataType) {
        this.dataType = dataType;
    }
}
