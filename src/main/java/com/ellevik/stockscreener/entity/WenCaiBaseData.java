/*
 * Bundle of the basic inputs for a WenCai screening query, serialised by Gson: a domain, a query
 * type, a stock flag, a condition string and an untyped concept-block object. The constructor
 * requires all five, and the getters, setters and toString expose them unchanged.
 */
package com.ellevik.stockscreener.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：问财筛选条件 所需的基本数据类型
 */

public class WenCaiBaseData {

    @SerializedName("domain")
    public String domain;

    /**
     * Gson maps this field to the key "quertType", which differs from the field name, so renaming
     * the field does not change the JSON key.
     */
    @SerializedName("quertType")
    public String queryType;

    @SerializedName("isStock")
    public boolean isStock;

    @SerializedName("condition")
    public String condition;

    /**
     * The field is declared as Object, so when Gson reads JSON it fills this with generic maps,
     * lists or primitives instead of a specific class. When writing, Gson uses the runtime type of
     * whatever was set.
     */
    @SerializedName("conceptBlockData")
    public Object conceptBlockData;

    public WenCaiBaseData(String domain, String queryType, boolean isStock, String condition, Object conceptBlockData) {
        this.domain = domain;
        this.queryType = queryType;
        this.isStock = isStock;
        this.condition = condition;
        this.conceptBlockData = conceptBlockData;
    }

    public Object getConceptBlockData() {
        return conceptBlockData;
    }

    public String getCondition() {
        return condition;
    }

    public String getDomain() {
        return domain;
    }

    public String getQueryType() {
        return queryType;
    }

    public boolean isStock() {
        return isStock;
    }

    public void setConceptBlockData(Object conceptBlockData) {
        this.conceptBlockData = conceptBlockData;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setStock(boolean stock) {
        isStock = stock;
    }

    @Override
    public String toString() {
        return "WenCaiBaseData{" +
                "domain='" + domain + '\'' +
                ", queryType='" + queryType + '\'' +
                ", isStock=" + isStock +
                ", condition=" + condition +
                ", conceptBlockData=" + conceptBlockData +
                '}';
    }
}
