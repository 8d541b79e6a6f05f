/*
 * Carries four string parameters for a purchase request (product id, product type, buy time and
 * token) through plain getters and setters.
 */
package com.ellevik.stockscreener.entity;

/**
 * 购买平台接口参数实体类
 */
public class PurchaseEntity {
    /**
     * All fields start null, and nothing here checks or converts them.
     */
    public String productId;
    public String productType;
    public String buyTime;
    public String token;

    public String getBuyTime() {
        return buyTime;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getToken() {
        return token;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
