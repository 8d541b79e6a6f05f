/*
 * A latest-snapshot quote request for one security, built through the base class's newBuilder with
 * the last_snapshot api name.
 */
package com.zenvivo.android.b2c.gms.requestapi;

import android.text.TextUtils;

import com.zenvivo.android.b2c.gms.dto.MarketCode;

import java.util.ArrayList;

/**
 * 用于描述证券最新行情请求：
 * 用户选定一个证券代码，查询该代码的最新行情快照。
 */
public class HXQuoteRequest extends HXBaseQuoteRequest {
    private static final String API = "last_snapshot";

    private HXQuoteRequest() {
    }

    public static HXQuoteRequest newQuoteRequest() {
        return new HXQuoteRequest();
    }

    /**
     * 市场，证券代码
     *
     * @param market 市场
     * @param code 代码
     * @return this
     */
    public HXQuoteRequest marketAndCode(String market, String code) {
        // A null or empty market or code throws IllegalArgumentException before marketCodes is
        // touched.
        if (TextUtils.isEmpty(market) || TextUtils.isEmpty(code)) {
            throw new IllegalArgumentException("error argument");
        }
        MarketCode marketCode = new MarketCode(market, code);
        // A fresh one-element list is built on each call, so repeated calls replace the code
        // rather than accumulating codes.
        this.marketCodes = new ArrayList<>();
        this.marketCodes.add(marketCode);
        return this;
    }

    @Override
    public String getApi() {
        return API;
    }
}
