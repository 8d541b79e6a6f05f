/*
 * Describes a candlestick request for several securities at once, serialized for the multi_kline
 * api. Instances are created through newKlineRequest, given a non-empty market and code list by
 * marketsAndCodes, and tuned through chained setters. newBuilder wraps the object in an ApiReq,
 * serializes it with Gson and returns a RequestBuilder on service type 10.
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
 * 用于描述多个证券K线请求：
 * K线是展示一个证券在一段时间内每一个时间周期的开盘、收盘、最高和最低价格的走势。
 */
public class HXMultiKlineRequest {
    private static final String API = "multi_kline";

    /**
     * 市场和证券代码列表
     */
    @SerializedName("market_codes")
    private List<MarketCode> marketCodes;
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
     * Private so instances come only from newKlineRequest. Unset fields go out with their declared
     * defaults, and the primitive begin and end times are serialized as 0.
     */
    private HXMultiKlineRequest() {
    }

    public static HXMultiKlineRequest newKlineRequest() {
        return new HXMultiKlineRequest();
    }

    public HXMultiKlineRequest adjustType(String adjustType) {
        this.adjustType = adjustType;
        return this;
    }

    public HXMultiKlineRequest beginTime(long beginTime) {
        this.beginTime = beginTime;
        return this;
    }

    public HXMultiKlineRequest endTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * 市场，证券代码
     *
     * @param marketCodes 市场，证券代码
     * @return this
     */
    public HXMultiKlineRequest marketsAndCodes(List<MarketCode> marketCodes) {
        // Null or empty lists throw NullPointerException. A valid list is stored by reference, so
        // later changes made by the caller show up in the request.
        if (marketCodes == null || marketCodes.isEmpty()) {
            throw new NullPointerException("marketCodes is null or empty, is not allowed");
        }
        this.marketCodes = marketCodes;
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
        // Serializes at this moment; setter calls made after newBuilder do not change the returned
        // builder's JSON.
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
    public HXMultiKlineRequest period(String periodName, int periodValue) {
        // Builds the unit_count string; for example period("hour", 1) gives "hour_1". Neither part
        // is validated.
        this.timePeriod = periodName + "_" + periodValue;
        return this;
    }

    public HXMultiKlineRequest tradeClass(String tradeClass) {
        this.tradeClass = tradeClass;
        return this;
    }

    public HXMultiKlineRequest tradeDate(int tradeDate) {
        // Replaces the default of -1.
        this.tradeDate = tradeDate;
        return this;
    }
}
