/*
 * Gson-mapped record for one sector in a hot-sector response. Code, market, English and Chinese
 * names and id map by field name, while four values are read from JSON keys that are numeric
 * codes. All fields are public strings, and @Keep holds them through shrinking so reflection still
 * finds them.
 */
package com.evtanix.android.weituo.shouye.heatmap.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class HotPlateStockEntity {
    public String blockCode;
    public String blockMarket;
    public String blockNameEn;
    public String blockNameCh;

    /**
     * Gson fills this from the JSON key "199112", not from the field name, so renaming the field
     * is harmless but changing the annotation value is not.
     */
    @SerializedName("199112")
    public String zhangdiefu;
    @SerializedName("3541450")
    public String zongshizhi; // 总市值
    public String blockId;
    @SerializedName("90")
    public String liudongshizhi;
    @SerializedName("13")
    public String turnOver;

    /**
     * Leaves out liudongshizhi and turnOver, so those two values never appear in the output.
     */
    @Override
    public String toString() {
        return "HotPlateStockEntity{" +
                "blockCode='" + blockCode + '\'' +
                ", blockMarket='" + blockMarket + '\'' +
                ", blockNameEn='" + blockNameEn + '\'' +
                ", blockNameCh='" + blockNameCh + '\'' +
                ", zhangdiefu='" + zhangdiefu + '\'' +
                ", zongshizhi='" + zongshizhi + '\'' +
                ", blockId='" + blockId + '\'' +
                '}';
    }
}
