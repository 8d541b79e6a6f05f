/*
 * Describes a candlestick request for one security and serializes it for the single_kline api.
 * Callers start from newKlineRequest, set the security with marketAndCode, and may adjust period,
 * dates and adjustment type through chained setters. newBuilder then wraps the object in an
 * ApiReq, serializes it with Gson and returns a RequestBuilder on service type 10.
 */
package com.zenvivo.android.b2c.gms.requestapi;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zenvivo.android.b2c.gms.dto.ApiReq;
import com.zenvivo.android.b2c.gms.dto.MarketCodes;
import com.zenvivo.android.b2c.gms.request.IRequestBuilder;
import com.zenvivo.android.b2c.gms.request.RequestBuilder;
import com.zenvivo.android.b2c.gms.util.GsonUtil;

/**
 * 用于描述单个证券K线请求：
 * K线是展示一个证券在一段时间内每一个时间周期的开盘、收盘、最高和最低价格的走势。
 */
public class HXKlineRequest {
    private static final String API = "single_kline";

    /**
     * 市场和证券代码
     */
    @SerializedName("code_list")
    private MarketCodes[] codeList;
    /**
     * 交易类别，默认intraday（盘中交易）
     */
    @SerializedName("trade_class")
    private String tradeClass = "intraday";
    /**
     * 交易日，默认为-1
     */
    @SerializedName("trade_date")
    private int tradeDate = -1;
    /**
     * 复权类型，默认actual
     */
    @SerializedName("adjust_type")
    private String adjustType = "actual";
    /**
     * K线周期：单位_数量，默认day_1
     */
    @SerializedName("time_period")
    private String timePeriod = "day_1";
    /**
     * 请求开始时间
     */
    @SerializedName("begin_time")
    private long beginTime;
    /**
     * 请求结束时间
     */
    @SerializedName("end_time")
    private long endTime;

    /**
     * Private so instances come only from newKlineRequest. Fields that are never set keep their
     * declared defaults, and the primitive begin and end times are serialized as 0.
     */
    private HXKlineRequest() {
    }

    public static HXKlineRequest newKlineRequest() {
        return new HXKlineRequest();
    }

    public HXKlineRequest adjustType(String adjustType) {
        this.adjustType = adjustType;
        return this;
    }

    public HXKlineRequest beginTime(long beginTime) {
        this.beginTime = beginTime;
        return this;
    }

    public HXKlineRequest endTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * 市场和代码
     *
     * @param market 市场
     * @param code   代码
     * @return this
     */
    public HXKlineRequest marketAndCode(String market, String code) {
        // TextUtils.isEmpty treats both null and "" as empty, so either missing value throws
        // before codeList is changed.
        if (TextUtils.isEmpty(market) || TextUtils.isEmpty(code)) {
            throw new NullPointerException("market=" + market + ", code=" + code + ", null is not permitted");
        }
        // Each call replaces the list rather than appending to it, so only the last market and
        // code are requested.
        codeList = new MarketCodes[]{
                new MarketCodes(market, new String[]{code})
        };
        return this;
    }

    /**
     * build a reqeust builder, like: newKlineRequest().tradeClass("intraday").newBuilder()
     *
     * @return IRequestBuilder
     */
    public IRequestBuilder newBuilder() {
        ApiReq apiReq = new ApiReq();
        apiReq.api = API;
        apiReq.req = this;
        // The JSON is produced now, so later setter calls on this object do not affect the
        // returned builder.
        String jsonString = GsonUtil.toJson(apiReq);
        return new RequestBuilder()
                .serviceType(10)
                .request(jsonString)
                .apiName(API);
    }

    /**
     * K线周期
     *
     * @param periodName 时间单位，如 "min"、"hour"、"day"
     * @param periodValue 时间单位对应的值
     * @return this
     */
    public HXKlineRequest period(String periodName, int periodValue) {
        // Joins unit and count with an underscore; for example period("min", 5) gives "min_5".
        // Neither argument is checked.
        this.timePeriod = periodName + "_" + periodValue;
        return this;
    }

    public HXKlineRequest tradeClass(String tradeClass) {
        this.tradeClass = tradeClass;
        return this;
    }

    public HXKlineRequest tradeDate(int tradeDate) {
        // Replaces the default of -1.
        this.tradeDate = tradeDate;
        return this;
    }
}
