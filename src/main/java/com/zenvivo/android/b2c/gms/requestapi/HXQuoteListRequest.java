/*
 * A quote request for a caller-chosen list of securities, sent under the list_quote api through
 * the base class's newBuilder.
 */
package com.zenvivo.android.b2c.gms.requestapi;

import com.zenvivo.android.b2c.gms.dto.MarketCode;

import java.util.List;

/**
 * 用于描述证券清单行情请求：
 * 用户选定多个证券代码，查询这些代码的行情信息。
 */
public class HXQuoteListRequest extends HXBaseQuoteRequest {
    private static final String API = "list_quote";

    private HXQuoteListRequest() {
    }

    public static HXQuoteListRequest newQuoteListRequest() {
        return new HXQuoteListRequest();
    }

    /**
     * 市场，证券代码
     *
     * @param marketCodes 市场，证券代码
     * @return this
     */
    public HXQuoteListRequest marketAndCodes(List<MarketCode> marketCodes) {
        // Null or empty lists throw IllegalArgumentException; a valid list is stored by reference
        // in the inherited public field.
        if (marketCodes == null || marketCodes.isEmpty()) {
            throw new IllegalArgumentException("marketCodes is empty");
        }
        this.marketCodes = marketCodes;
        return this;
    }

    @Override
    public String getApi() {
        return API;
    }
}
