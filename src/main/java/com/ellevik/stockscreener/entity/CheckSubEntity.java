package com.ellevik.stockscreener.entity;

import java.util.List;

/**
 * Answer of the radar's subscription check: one entry per subscribed product, each with its
 * product id ("-1" or "-2" when there is no valid subscription) and the token the purchase is
 * checked with. data stays null until it is set.
 */
public class CheckSubEntity {

    public int code;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String productId;
        public String token;

        public String getProductId() {
            return productId;
        }

        public String getToken() {
            return token;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
