package com.ellevik.stockscreener.entity;

import java.util.List;

/**
 * Plain bean of one radar's signal list, parsed from the radar detail response. data stays null
 * until it is set.
 */
public class RadarDetailEntity {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One signal: its text and the time it was sent, in seconds as decimal text. The field keeps
     * the response's snake_case name.
     */
    public static class DataBean {

        public String sent_date;
        public String text;

        public String getSent_date() {
            return sent_date;
        }

        public String getText() {
            return text;
        }
    }
}
