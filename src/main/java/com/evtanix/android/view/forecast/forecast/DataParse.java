/*
 * Turns a forecast reply JSON string into plain model objects with Gson, and describes the
 * matching request. parseForecastReply yields a ForecastReplyModel whose data holds the change
 * series, accuracy text, update time and a list of per-stock ForecastStockModel entries.
 * ForecastRequest carries fixed control and action names plus the stock code, sample type and
 * prediction day chosen by the caller. The models hold no logic beyond getters and setters.
 */
package com.evtanix.android.view.forecast.forecast;

import com.alrivia.lib_http.BaseRequestBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.LogUtil2;

public class DataParse {
    public static final String FORECAST_KEY_SELECTCOUNT = "select_count";

    /**
     * Private, so the class is used only through its static members.
     */
    private DataParse() {
    }

    /**
     * Returns null when the text is not valid JSON for the model, after logging the stack trace;
     * Gson also returns null for a null or empty string, so callers must null-check the result.
     * Fields missing from the JSON keep Java defaults: 0 for numbers and null for objects and
     * arrays. A new Gson is built on each call.
     */
    public static ForecastReplyModel parseForecastReply(String jsonStr) {
        Gson gson = new Gson();
        ForecastReplyModel replyModel = null;
        try {
            replyModel = gson.fromJson(jsonStr, ForecastReplyModel.class);
        } catch (JsonSyntaxException e) {
            LogUtil2.printStackTrace(e);
        }
        return replyModel;
    }

    public static class ForecastReplyModel {
        private int errorCode;

        private String errorMsg;

        private ForecastDataModel data;

        public ForecastDataModel getData() {
            return data;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setData(ForecastDataModel data) {
            this.data = data;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

    }

    public static class ForecastDataModel {
        @SerializedName(value = "changes")
        private double[] changes;

        @SerializedName(value = "historyAccuracyRate")
        private String historyAccuracyRate;

        private String maxProfitStockCode;

        private String minProfitStockCode;

        @SerializedName(value = "updateAt")
        private double updateAt;

        private List<ForecastStockModel> stockList;

        public double[] getChanges() {
            return changes;
        }

        public String getHistoryAccuracyRate() {
            return historyAccuracyRate;
        }

        public String getMaxProfitStockCode() {
            return maxProfitStockCode;
        }

        public String getMinProfitStockCode() {
            return minProfitStockCode;
        }

        public List<ForecastStockModel> getStockList() {
            return stockList;
        }

        public double getUpdateAt() {
            return updateAt;
        }

        public void setChanges(double[] changes) {
            this.changes = changes;
        }

        public void setHistoryAccuracyRate(String historyAccuracyRate) {
            this.historyAccuracyRate = historyAccuracyRate;
        }

        public void setMaxProfitStockCode(String maxProfitStockCode) {
            this.maxProfitStockCode = maxProfitStockCode;
        }

        public void setMinProfitStockCode(String minProfitStockCode) {
            this.minProfitStockCode = minProfitStockCode;
        }

        public void setStockList(List<ForecastStockModel> stockList) {
            this.stockList = stockList;
        }

        public void setUpdateAt(double updateAt) {
            this.updateAt = updateAt;
        }
    }

    /**
     * One matched stock. Every value, including numeric ones such as the gain, probability and
     * similarity, is kept as a String; the list view formats them through CurveDataHelper and
     * builds each row's date range from the similar start and end times.
     */
    public static class ForecastStockModel {

        @SerializedName(value = "intervalGain")
        private String intervalGain;

        @SerializedName(value = "marketId")
        private String marketId;

        @SerializedName(value = "predictionEndTime")
        private String predictionEndTime;

        @SerializedName(value = "predictionStartTime")
        private String predictionStartTime;

        @SerializedName(value = "riseProbability")
        private String riseProbability;

        @SerializedName(value = "similarEndTime")
        private String similarEndTime;

        @SerializedName(value = "similarStartTime")
        private String similarStartTime;

        @SerializedName(value = "similarityDegree")
        private String similarityDegree;

        @SerializedName(value = "stockCode")
        private String stockCode;

        @SerializedName(value = "stockName")
        private String stockName;

        @SerializedName(value = "stockNameEn")
        private String stockNameEn;

        public String getIntervalGain() {
            return intervalGain;
        }

        public String getMarketId() {
            return marketId;
        }

        public String getPredictionEndTime() {
            return predictionEndTime;
        }

        public String getPredictionStartTime() {
            return predictionStartTime;
        }

        public String getRiseProbability() {
            return riseProbability;
        }

        public String getSimilarEndTime() {
            return similarEndTime;
        }

        public String getSimilarStartTime() {
            return similarStartTime;
        }

        public String getSimilarityDegree() {
            return similarityDegree;
        }

        public String getStockCode() {
            return stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public String getStockNameEn() {
            return stockNameEn;
        }

        public void setIntervalGain(String intervalGain) {
            this.intervalGain = intervalGain;
        }

        public void setMarketId(String marketId) {
            this.marketId = marketId;
        }

        public void setPredictionEndTime(String predictionEndTime) {
            this.predictionEndTime = predictionEndTime;
        }

        public void setPredictionStartTime(String predictionStartTime) {
            this.predictionStartTime = predictionStartTime;
        }

        public void setRiseProbability(String riseProbability) {
            this.riseProbability = riseProbability;
        }

        public void setSimilarEndTime(String similarEndTime) {
            this.similarEndTime = similarEndTime;
        }

        public void setSimilarStartTime(String similarStartTime) {
            this.similarStartTime = similarStartTime;
        }

        public void setSimilarityDegree(String similarityDegree) {
            this.similarityDegree = similarityDegree;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public void setStockNameEn(String stockNameEn) {
            this.stockNameEn = stockNameEn;
        }

    }

    /**
     * Parameters for the forecast request. control and action start with fixed values and codeType
     * with 1; the constructor supplies only stockCode, sampleType and predictDay, and the setters
     * can replace any of them after construction.
     */
    public static class ForecastRequest extends BaseRequestBean {

        private String control = "PredictionInformationV2";

        private String action = "getPredictionStock";

        private int sampleType;

        private int predictDay;

        private int codeType = 1;

        private String stockCode;

        /**
         * sampleType and predictDay are stored as given, with no range check.
         */
        public ForecastRequest(String stockCode, int sampleType, int predictDay) {
            this.stockCode = stockCode;
            this.sampleType = sampleType;
            this.predictDay = predictDay;
        }

        public String getAction() {
            return action;
        }

        public int getCodeType() {
            return codeType;
        }

        public String getControl() {
            return control;
        }

        public int getPredictDay() {
            return predictDay;
        }

        public int getSampleType() {
            return sampleType;
        }

        public String getStockCode() {
            return stockCode;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setCodeType(int codeType) {
            this.codeType = codeType;
        }

        public void setControl(String control) {
            this.control = control;
        }

        public void setPredictDay(int predictDay) {
            this.predictDay = predictDay;
        }

        public void setSampleType(int sampleType) {
            this.sampleType = sampleType;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }
    }
}
