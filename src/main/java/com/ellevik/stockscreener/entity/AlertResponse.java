/*
 * Holds one response of price alerts: a count and a list of AlertEntity records, each giving a
 * stock, the user's threshold, its template and display text. Every field is public and is also
 * read and written through plain getters and setters, none of which check their input. The count
 * is stored as received and is never compared with the size of data.
 */
package com.ellevik.stockscreener.entity;

import java.util.List;

public class AlertResponse {
    public int count;
    public List<AlertEntity> data;

    public int getCount() {
        return count;
    }

    public List<AlertEntity> getData() {
        return data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<AlertEntity> data) {
        this.data = data;
    }

    public static class AlertEntity {

        public static final int TYPE_ABOVE = 2;

        /**
         * The id, datatime and value fields are all strings, so the numeric threshold in value is
         * never parsed in this class.
         */
        public String id;
        /**
         * 提醒成功到的时间
         */
        public String datatime;
        /**
         * 股票基本信息，包括code和名字
         */
        public String stockinfo;
        /**
         * 股票code
         */
        public String stockcode;
        /**
         * 用户输入的上下值
         */
        public String value;
        /**
         * 描述，用于客户端展示
         */
        public String describe;
        /**
         * 模板名称
         */
        public String templates;
        /**
         * 状态：已经提醒完成的股票，state=1，其他为0
         */
        public int state;
        /**
         * 产品类型
         */
        public int type;
        /**
         * 中文单位
         */
        public String unit;
        /**
         * 实时价格
         */
        public double currentValue = -1;
        /**
         * 昨收价格
         */
        public double lastDayPrice = -1;

        public double getCurrentValue() {
            return currentValue;
        }

        public String getDatatime() {
            return datatime;
        }

        public String getDescribe() {
            return describe;
        }

        public String getId() {
            return id;
        }

        public double getLastDayPrice() {
            return lastDayPrice;
        }

        public int getState() {
            return state;
        }

        public String getStockcode() {
            return stockcode;
        }

        public String getStockinfo() {
            return stockinfo;
        }

        public String getTemplates() {
            return templates;
        }

        public int getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }

        public void setCurrentValue(double currentValue) {
            this.currentValue = currentValue;
        }

        public void setDatatime(String datatime) {
            this.datatime = datatime;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastDayPrice(double lastDayPrice) {
            this.lastDayPrice = lastDayPrice;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStockcode(String stockcode) {
            this.stockcode = stockcode;
        }

        public void setStockinfo(String stockinfo) {
            this.stockinfo = stockinfo;
        }

        public void setTemplates(String templates) {
            this.templates = templates;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
