/*
 * Turns a JSON response body into a tree of plain Gson models. FormStockDataModel holds an error
 * code, an error message and an InnerDataModel, which holds a list of SimilarStock rows and a list
 * of SimilarMorphology entries. parseData returns null for an empty body or malformed JSON, so
 * callers must check for null before reading the model. Gson fills the fields by reflection from
 * JSON keys that match the field names, so renaming a field changes the key it reads.
 */
package com.evtanix.android.view.formstock.formlist;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class FormStockDataParse {

    /**
     * Null and the empty string both pass TextUtils.isEmpty and return null without calling Gson.
     */
    public static FormStockDataModel parseData(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        FormStockDataModel model = null;
        // A new Gson instance is made per call; JsonSyntaxException is caught so malformed input
        // yields null instead of an exception.
        try {
            model = new Gson().fromJson(body, FormStockDataModel.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
        return model;
    }

    public static class FormStockDataModel{
        /**
         * A primitive int, so a body with no errorCode key leaves it at 0.
         */
        private int errorCode; //错误码
        private String errorMsg;//错误信息
        /**
         * Stays null when the key is missing, so check it before calling getSimilarStockList or
         * getSimilarMorphology.
         */
        private InnerDataModel data;

        public InnerDataModel getData() {
            return data;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setData(InnerDataModel data) {
            this.data = data;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
    }

    public static class InnerDataModel{
        /**
         * Either list is null, not empty, when its key is absent from the JSON.
         */
        private List<SimilarStock> similarStockList;
        /**
         * The JSON key read here is the singular similarMorphology, though it holds a list.
         */
        private List<SimilarMorphology> similarMorphology;

        public List<SimilarMorphology> getSimilarMorphology() {
            return similarMorphology;
        }

        public List<SimilarStock> getSimilarStockList() {
            return similarStockList;
        }

        public void setSimilarMorphology(List<SimilarMorphology> similarMorphology) {
            this.similarMorphology = similarMorphology;
        }

        public void setSimilarStockList(List<SimilarStock> similarStockList) {
            this.similarStockList = similarStockList;
        }
    }

    public static class SimilarMorphology{

        private String jumpUrl;
        private String id;
        /**
         * Kept as the text received; no numeric parsing is done on it here.
         */
        private String similarDegree;
        private String morphologyName;

        public String getId() {
            return id;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getMorphologyName() {
            return morphologyName;
        }

        public String getSimilarDegree() {
            return similarDegree;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setMorphologyName(String morphologyName) {
            this.morphologyName = morphologyName;
        }

        public void setSimilarDegree(String similarDegree) {
            this.similarDegree = similarDegree;
        }


    }

    /**
     * Every field is a String, so price, riseOrFall, the similarity degree and the time window
     * reach callers as raw text that they must parse themselves.
     */
    public static class SimilarStock{
        private String marketId;
        private String price;
        private String riseOrFall;
        private String similarDegree;
        private String similarEndTime;
        private String similarStartTime;
        private String stockCode;
        private String stockName;

        public String getMarketId() {
            return marketId;
        }

        public String getPrice() {
            return price;
        }

        public String getRiseOrFall() {
            return riseOrFall;
        }

        public String getSimilarDegree() {
            return similarDegree;
        }

        public String getSimilarEndTime() {
            return similarEndTime;
        }

        public String getSimilarStartTime() {
            return similarStartTime;
        }

        public String getStockCode() {
            return stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public void setMarketId(String marketId) {
            this.marketId = marketId;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRiseOrFall(String riseOrFall) {
            this.riseOrFall = riseOrFall;
        }

        public void setSimilarDegree(String similarDegree) {
            this.similarDegree = similarDegree;
        }

        public void setSimilarEndTime(String similarEndTime) {
            this.similarEndTime = similarEndTime;
        }

        public void setSimilarStartTime(String similarStartTime) {
            this.similarStartTime = similarStartTime;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }
    }
}
