/*
 * Holds one page of an ETF heatmap reply. begin and count match the paging fields of
 * EtfHeatmapRequest, total_count gives the size of the whole set, and sort_data holds the rows.
 * Each row carries a code, a name, market fields, etf_type, change percent, turnover and fund
 * inflow. Field names keep snake_case, and the accessors mirror them, as in getSort_data.
 */
package com.alrivia.business.account.bean;

import java.util.List;

/**
 * ETF热力图接口返回
 */

public class EtfHeatmapEntity {

    private int begin;
    private int count;
    /**
     * If begin is a start index as in EtfHeatmapRequest, then begin 0, count 20 and total_count 45
     * leave entries 20 to 44 for later pages.
     */
    private int total_count;
    /**
     * Null if the reply lacked it, and the getter returns it unchanged with no empty-list
     * fallback.
     */
    private List<SortData> sort_data;

    public int getBegin() {
        return begin;
    }

    public int getCount() {
        return count;
    }

    public List<SortData> getSort_data() {
        return sort_data;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSort_data(List<SortData> sort_data) {
        this.sort_data = sort_data;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    /**
     * One ETF row. The numeric values are doubles, so a value that was never set reads as 0.0 and
     * cannot be told apart from a real zero.
     */
    public static class SortData {

        private String code;
        private double change_pc;
        private String name;
        private String etf_type;
        private String market;
        private double turnover;
        private String sub_market;
        private double fund_inflow;

        public double getChange_pc() {
            return change_pc;
        }

        public String getCode() {
            return code;
        }

        public String getEtf_type() {
            return etf_type;
        }

        public double getFund_inflow() {
            return fund_inflow;
        }

        public String getMarket() {
            return market;
        }

        public String getName() {
            return name;
        }

        public String getSub_market() {
            return sub_market;
        }

        public double getTurnover() {
            return turnover;
        }

        public void setChange_pc(double change_pc) {
            this.change_pc = change_pc;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEtf_type(String etf_type) {
            this.etf_type = etf_type;
        }

        public void setFund_inflow(double fund_inflow) {
            this.fund_inflow = fund_inflow;
        }

        public void setMarket(String market) {
            this.market = market;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSub_market(String sub_market) {
            this.sub_market = sub_market;
        }

        public void setTurnover(double turnover) {
            this.turnover = turnover;
        }
    }
}
