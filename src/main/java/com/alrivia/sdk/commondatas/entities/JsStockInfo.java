package com.alrivia.sdk.commondatas.entities;

import java.util.List;

/**
 * Quote request from a web page, parsed from its JSON: the stocks (codes with their market ids,
 * in the same order), the data columns wanted, the id the answer is tagged with, and whether the
 * page wants live updates.
 */
public class JsStockInfo {

    private List<String> stockCodes;
    private List<String> marketIds;
    private List<Integer> dataType;
    private String requestId;
    private boolean isRealTime;

    public List<String> getStockCodes() {
        return stockCodes;
    }

    public List<String> getMarketIds() {
        return marketIds;
    }

    public List<Integer> getDataType() {
        return dataType;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isRealTime() {
        return isRealTime;
    }
}
