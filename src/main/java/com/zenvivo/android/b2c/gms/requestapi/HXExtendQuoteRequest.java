/*
 * Builds a cap_volume request for a list of market codes. The private constructor forces creation
 * through newExtendQuoteRequest. marketsAndCodes must be given a non-empty list. newBuilder wraps
 * the object in an ApiReq, serializes it with Gson and returns a RequestBuilder on service type
 * 61.
 */
package com.zenvivo.android.b2c.gms.requestapi;

import com.google.gson.annotations.SerializedName;
import com.zenvivo.android.b2c.gms.dto.ApiReq;
import com.zenvivo.android.b2c.gms.dto.MarketCode;
import com.zenvivo.android.b2c.gms.request.IRequestBuilder;
import com.zenvivo.android.b2c.gms.request.RequestBuilder;
import com.zenvivo.android.b2c.gms.util.GsonUtil;

import java.util.List;

/**
 * 扩展行情请求（cap_volume）。
 */
public class HXExtendQuoteRequest {
    private static final String API = "cap_volume";
    @SerializedName("market_codes")
    private List<MarketCode> marketCodes;
    /**
     * Serialized with its default of 0; no method in this class changes it.
     */
    @SerializedName("trade_date")
    private long tradeDate = 0;

    private HXExtendQuoteRequest() {
    }

    public static HXExtendQuoteRequest newExtendQuoteRequest() {
        return new HXExtendQuoteRequest();
    }

    /**
     * 市场，证券代码
     *
     * @param marketCodes 市场，证券代码
     * @return this
     */
    public HXExtendQuoteRequest marketsAndCodes(List<MarketCode> marketCodes) {
        // Null or empty lists are rejected with NullPointerException, so any list stored here has
        // at least one entry.
        if (marketCodes == null || marketCodes.isEmpty()) {
            throw new NullPointerException("marketCodes is null or empty, is not allowed");
        }
        this.marketCodes = marketCodes;
        return this;
    }

    /**
     * build a request builder
     *
     * @return IRequestBuilder
     */
    public IRequestBuilder newBuilder() {
        ApiReq apiReq = new ApiReq();
        apiReq.api = API;
        apiReq.req = this;
        String jsonString = GsonUtil.toJson(apiReq);
        return new RequestBuilder()
                .serviceType(61)
                .request(jsonString)
                .apiName(API);
    }
}
