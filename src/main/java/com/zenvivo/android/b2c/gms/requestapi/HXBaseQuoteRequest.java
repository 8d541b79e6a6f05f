/*
 * Base class for quote requests whose fields are serialized under fixed JSON names. Subclasses
 * supply the api name and fill marketCodes. newBuilder pairs this object with getApi() in an
 * ApiReq and serializes the pair with Gson. It then hands the JSON to a RequestBuilder with
 * service type 10, using the same api name.
 */
package com.zenvivo.android.b2c.gms.requestapi;

import com.google.gson.annotations.SerializedName;
import com.zenvivo.android.b2c.gms.constant.HXGMSConst;
import com.zenvivo.android.b2c.gms.dto.ApiReq;
import com.zenvivo.android.b2c.gms.dto.MarketCode;
import com.zenvivo.android.b2c.gms.request.IRequestBuilder;
import com.zenvivo.android.b2c.gms.request.RequestBuilder;
import com.zenvivo.android.b2c.gms.util.GsonUtil;

import java.util.List;

public abstract class HXBaseQuoteRequest {
    // annotation——SerializedName是为了防混淆用的，value值请不要修改
    @SerializedName("data_fields")
    private String[] dataFields;
    @SerializedName("open_type")
    private String openType;
    @SerializedName("trade_class")
    private String tradeClass = "intraday";
    @SerializedName("data_class")
    private String dataClass = "snapshot";
    @SerializedName("need_order_book")
    private boolean needOrderBook;
    /**
     * Defaults to "en_us"; lang() replaces it only with a value listed in
     * HXGMSConst.LANG.supportedLang.
     */
    @SerializedName("lang")
    private String lang = "en_us";
    /**
     * Public so that subclasses such as the list and single-quote requests can assign it directly.
     */
    @SerializedName("market_codes")
    public List<MarketCode> marketCodes;

    public HXBaseQuoteRequest dataFields(String[] dataFields) {
        this.dataFields = dataFields;
        return this;
    }

    public HXBaseQuoteRequest openType(String openType) {
        this.openType = openType;
        return this;
    }

    public HXBaseQuoteRequest tradeClass(String tradeClass) {
        this.tradeClass = tradeClass;
        return this;
    }

    public HXBaseQuoteRequest needOrderBook(boolean needOrderBook) {
        this.needOrderBook = needOrderBook;
        return this;
    }

    public HXBaseQuoteRequest lang(String lang) {
        // An unsupported value is ignored without any error, and the previous language is kept.
        if (HXGMSConst.LANG.supportedLang.contains(lang)) {
            this.lang = lang;
        }
        return this;
    }

    /**
     * build a request builder
     *
     * @return IRequestBuilder
     */
    public IRequestBuilder newBuilder() {
        ApiReq apiReq = new ApiReq();
        apiReq.api = getApi();
        // This object becomes the req payload, so its fields are serialized nested inside the
        // ApiReq wrapper.
        apiReq.req = this;
        String jsonString = GsonUtil.toJson(apiReq);
        return new RequestBuilder()
                .serviceType(10)
                .request(jsonString)
                .apiName(apiReq.api);
    }

    /**
     * The returned name is used both inside the JSON and as the builder's api name.
     */
    public abstract String getApi();
}
