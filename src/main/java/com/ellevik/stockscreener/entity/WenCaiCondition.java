/*
 * One WenCai screening condition, held as a flat set of Gson-mapped fields. These are an index
 * name with its property list and property map, several string descriptors (type, sonSize,
 * reportType, valueType, domain, source, dateType), the query text, the UI text and an int
 * relatedSize. A single thirteen-argument constructor sets all of them, and its parameter order
 * differs from the order in which the fields are declared. Getters, setters and toString pass the
 * values through unchanged.
 */
package com.ellevik.stockscreener.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * 描述：问财的筛选条件实体
 */

public class WenCaiCondition {

    @SerializedName("indexName")
    public String indexName;
    @SerializedName("type")
    public String type;
    /**
     * sonSize is kept as a String, unlike relatedSize, which is an int, so a numeric value
     * arriving here stays as text.
     */
    @SerializedName("sonSize")
    public String sonSize;
    /**
     * Gson reads and writes the key "reporyType" for this field, so changing the field name alone
     * leaves the JSON unchanged.
     */
    @SerializedName("reporyType")
    public String reportType;
    @SerializedName("valueType")
    public String valueType;
    @SerializedName("domain")
    public String domain;
    @SerializedName("source")
    public String source;
    @SerializedName("dateType")
    public String dateType;
    @SerializedName("queryText")
    public String queryText;
    /**
     * The field UiText starts with a capital letter but maps to the lower-case key uiText;
     * getUiText and setUiText wrap it.
     */
    @SerializedName("uiText")
    public String UiText;
    @SerializedName("relatedSize")
    public int relatedSize;
    /**
     * The constructor and the setters store the list and the map by reference, so later changes to
     * the caller's list or map show up here.
     */
    @SerializedName("indexProperties")
    public List<String> indexProperties;
    @SerializedName("indexPropertiesMap")
    public Map<String, String> indexPropertiesMap;

    /**
     * The arguments run indexName, property list, property map, then type, sonSize, reportType,
     * valueType, domain, source and dateType. After those come uiText before queryText, with
     * relatedSize last. Swapping two String arguments still compiles, so calls need care.
     */
    public WenCaiCondition(String indexName, List<String> indexProperties, Map<String, String> indexPropertiesMap, String type, String sonSize, String reportType, String valueType, String domain, String source, String dateType, String uiText, String queryText, int relatedSize) {
        this.indexName = indexName;
        this.indexProperties = indexProperties;
        this.indexPropertiesMap = indexPropertiesMap;
        this.type = type;
        this.sonSize = sonSize;
        this.reportType = reportType;
        this.valueType = valueType;
        this.domain = domain;
        this.source = source;
        this.dateType = dateType;
        // The assignment has no this. prefix because the parameter uiText and the field UiText
        // differ in case, so nothing is shadowed.
        UiText = uiText;
        this.queryText = queryText;
        this.relatedSize = relatedSize;
    }

    public String getDateType() {
        return dateType;
    }

    public String getDomain() {
        return domain;
    }

    public String getIndexName() {
        return indexName;
    }

    public List<String> getIndexProperties() {
        return indexProperties;
    }

    public Map<String, String> getIndexPropertiesMap() {
        return indexPropertiesMap;
    }

    public String getQueryText() {
        return queryText;
    }

    public int getRelatedSize() {
        return relatedSize;
    }

    public String getReportType() {
        return reportType;
    }

    public String getSonSize() {
        return sonSize;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getUiText() {
        return UiText;
    }

    public String getValueType() {
        return valueType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setIndexProperties(List<String> indexProperties) {
        this.indexProperties = indexProperties;
    }

    public void setIndexPropertiesMap(Map<String, String> indexPropertiesMap) {
        this.indexPropertiesMap = indexPropertiesMap;
    }

    public void setQueryText(String queryText) {
        this.queryText = queryText;
    }

    public void setRelatedSize(int relatedSize) {
        this.relatedSize = relatedSize;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setSonSize(String sonSize) {
        this.sonSize = sonSize;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUiText(String UiText) {
        this.UiText = UiText;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    @Override
    public String toString() {
        return "WenCaiCondition{" +
                "indexName='" + indexName + '\'' +
                ", indexProperties=" + indexProperties +
                ", indexPropertiesMap=" + indexPropertiesMap +
                ", type='" + type + '\'' +
                ", sonSize='" + sonSize + '\'' +
                ", reportType='" + reportType + '\'' +
                ", valueType='" + valueType + '\'' +
                ", domain='" + domain + '\'' +
                ", source='" + source + '\'' +
                ", dateType='" + dateType + '\'' +
                ", UiText='" + UiText + '\'' +
                ", queryText='" + queryText + '\'' +
                ", relatedSize=" + relatedSize +
                '}';
    }
}
