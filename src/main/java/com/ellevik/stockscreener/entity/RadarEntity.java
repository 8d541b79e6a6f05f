/*
 * Wraps a reply holding an int code, a message and a list of DataBean items. Each item carries a
 * check value, a sent date, a symbol, a symbol id and text. Every member is a plain field with a
 * getter and a setter.
 */
package com.ellevik.stockscreener.entity;

import java.util.List;

public class RadarEntity {

    public int code;
    public String message;
    /**
     * Null until set. getData hands out this same list, so a caller's changes to it show up here.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {


        public int check;
        /**
         * Field and accessor names keep the underscore form as written, for example getSent_date
         * and getSymbol_id.
         */
        public String sent_date;
        public String symbol;
        public int symbol_id;
        public String text;

        public int getCheck() {
            return check;
        }

        public String getSent_date() {
            return sent_date;
        }

        public String getSymbol() {
            return symbol;
        }

        public int getSymbol_id() {
            return symbol_id;
        }

        public String getText() {
            return text;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public void setSent_date(String sent_date) {
            this.sent_date = sent_date;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setSymbol_id(int symbol_id) {
            this.symbol_id = symbol_id;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
