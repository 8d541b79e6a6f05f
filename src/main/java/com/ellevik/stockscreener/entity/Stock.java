/*
 * Represents one stock, identified by code and market, that can be written to and read from a JSON
 * object and an Android Parcel, and copied with clone. equals and hashCode use only code and
 * market, so id, name, value and the two flags do not affect lookups in sets or maps. The JSON and
 * Parcel paths each carry a fixed subset of fields, and neither carries value, selected or
 * collected.
 */
package com.ellevik.stockscreener.entity;


import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class Stock extends MultipleTypeItem implements DraggableData, Cloneable, Parcelable {

    public int id;
    public String deviceId; //设备Id
    @SerializedName("stockCode")
    public String stockCode;//股票代码 例如：000001
    @SerializedName("stockName")
    public String stockName;//股票名称 例如：上证综指
    @SerializedName("stockMarket")
    public String stockMarket;//股票市场
    public long updateTime;//更新时间
    public String stockEngName;//股票英文名
    /**
     * Null unless given to the four-argument constructor or to setValue.
     */
    public SparseArray<Double> value;
    public boolean selected; //是否被选中
    public boolean collected;//是否为自选股数据

    public boolean isCollected() {
        return collected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    @Override
    public String toString() {
        return "Stock{" +
                "id=" + id +
                ", deviceId='" + deviceId + '\'' +
                ", stockName='" + stockName + '\'' +
                ", stockCode='" + stockCode + '\'' +
                ", stockMarket='" + stockMarket + '\'' +
                ", updateTime=" + updateTime +
                ", value=" + value +
                ", selected=" + selected +
                ", collected=" + collected +
                '}';
    }

    /**
     * Returns false when this stock's code or market is null or empty, whatever the other object
     * holds. The other side is read through its getters, so a null code there counts as an empty
     * string. Example: code 000001 and market X on both sides match, even when names and ids
     * differ.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof Stock)) {
            return false;
        }
        Stock data = (Stock) obj;
        return !TextUtils.isEmpty(stockCode) && stockCode.equals(data.getStockCode()) && !TextUtils.isEmpty(stockMarket) && stockMarket.equals(data.getStockMarket());
    }

    /**
     * Adds the code and market hashes, then multiplies by 31: code A and market B give (65 + 66) *
     * 31 = 4061. Both fields need to be non-null here. Stocks that are equal under equals have
     * equal code and market strings, so they get the same hash.
     */
    @Override
    public int hashCode() {
        int result = stockCode.hashCode() + stockMarket.hashCode();
        result *= 31;
        return result;
    }

    public int getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getStockCode() {
        return stockCode == null ? "" : stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public String getStockMarket() {
        return stockMarket;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public SparseArray<Double> getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    /**
     * Writes the five fields that parseFromJsonObject reads back, under the same keys, and leaves
     * out updateTime, stockEngName and value. A null string field is dropped from the object,
     * since JSONObject.put removes a key given null.
     */
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("stockName", stockName);
            jsonObject.put("stockCode", stockCode);
            jsonObject.put("stockMarket", stockMarket);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Missing keys become 0 for id and empty strings for the text fields, so a stock passed
     * through getJsonObject with a null name comes back with an empty one. A null argument leaves
     * the object as it was.
     */
    public void parseFromJsonObject(JSONObject data) {
        if (data != null) {
            id = data.optInt("id");
            deviceId = data.optString("deviceId");
            stockName = data.optString("stockName");
            stockCode = data.optString("stockCode");
            stockMarket = data.optString("stockMarket");
        }
    }

    public void setStockMarket(String stockMarket) {
        this.stockMarket = stockMarket;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setValue(SparseArray<Double> value) {
        this.value = value;
    }

    public Stock(String deviceId, String stockName, String stockCode, String stockMarket, long updateTime) {
        super(0);
        this.deviceId = deviceId;
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.stockMarket = stockMarket;
        this.updateTime = updateTime;
    }

    public String getStockEngName() {
        return stockEngName;
    }

    public void setStockEngName(String stockEngName) {
        this.stockEngName = stockEngName;
    }

    public Stock(String stockName, String stockCode, String stockMarket) {
        super(0);
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.stockMarket = stockMarket;
    }

    public Stock(String stockName, String stockCode, String stockMarket, SparseArray<Double> value) {
        super(0);
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.stockMarket = stockMarket;
        this.value = value;
    }

    public Stock(String stockCode, String stockMarket) {
        super(0);
        this.stockCode = stockCode;
        this.stockMarket = stockMarket;
    }

    public Stock(){
        super(0);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, deviceId, stockCode,
     * stockName, stockMarket, updateTime, stockEngName. Changing one side without the other shifts
     * every later field.
     */
    public Stock(Parcel parcel){
        super(0);
        id = parcel.readInt();
        deviceId = parcel.readString();
        stockCode = parcel.readString();
        stockName = parcel.readString();
        stockMarket = parcel.readString();
        updateTime = parcel.readLong();
        stockEngName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(deviceId);
        dest.writeString(stockCode);
        dest.writeString(stockName);
        dest.writeString(stockMarket);
        dest.writeLong(updateTime);
        dest.writeString(stockEngName);
    }

    public static final Creator<Stock> CREATOR = new StockCreator();

    /**
     * Returns the object from the superclass clone, cast to Stock, or null when
     * CloneNotSupportedException is caught, so a caller can receive null.
     */
    @Override
    public Stock clone() {
        Stock stock = null;
        try {
            stock = (Stock) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stock;
    }
}
