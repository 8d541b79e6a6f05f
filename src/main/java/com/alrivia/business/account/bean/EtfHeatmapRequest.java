/*
 * Describes one heatmap page query: the block and region, the field and direction to sort by, the
 * time period, the fields to return, and the page window as begin and count. All values are stored
 * exactly as given, and paging and sort values are not checked here.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

/**
 * ETF热力图请求
 */

public class EtfHeatmapRequest extends BaseRequestBean {

    private String block_id;
    private String sort_field;
    private String time_period;
    /**
     * begin is an index, not a page number; with count 20, the third page starts at begin 40.
     */
    private int begin;
    private int count;
    private String direct;
    /**
     * One comma-separated string, such as "code,name", built by the caller and never split here.
     */
    private String data_fields;
    private String trade_class;

    /**
     *
     * @param block_id 板块id
     * @param sort_field 排序字段
     * @param time_period 时间周期
     * @param trade_class 地区
     * @param begin  当前页的起始索引
     * @param count  请求的个数
     * @param direct  排序方向
     * @param data_fields 返回字段，逗号分隔
     */
    public EtfHeatmapRequest(String block_id, String sort_field, String time_period, String trade_class, int begin, int count, String direct, String data_fields) {
        this.block_id = block_id;
        this.sort_field = sort_field;
        this.time_period = time_period;
        // trade_class is the fourth constructor argument but the last declared field, so
        // positional calls must follow the signature, not the field list.
        this.trade_class = trade_class;
        this.begin = begin;
        this.count = count;
        this.direct = direct;
        this.data_fields = data_fields;
    }

    public int getBegin() {
        return begin;
    }

    public String getBlock_id() {
        return block_id;
    }

    public int getCount() {
        return count;
    }

    public String getData_fields() {
        return data_fields;
    }

    public String getDirect() {
        return direct;
    }

    public String getSort_field() {
        return sort_field;
    }

    public String getTime_period() {
        return time_period;
    }

    public String getTrade_class() {
        return trade_class;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData_fields(String data_fields) {
        this.data_fields = data_fields;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public void setSort_field(String sort_field) {
        this.sort_field = sort_field;
    }

    public void setTime_period(String time_period) {
        this.time_period = time_period;
    }

    public void setTrade_class(String trade_class) {
        this.trade_class = trade_class;
    }
}
