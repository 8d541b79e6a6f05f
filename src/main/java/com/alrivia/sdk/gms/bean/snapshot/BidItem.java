/*
 * Holds one bid level's price and quantity, bound by Gson from the JSON keys "24" and "25" or set
 * through the constructor.
 */
package com.alrivia.sdk.gms.bean.snapshot;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BidItem {
    /*买一价*/
    @SerializedName("24")
    private Double price;
    /*买一量*/
    @SerializedName("25")
    private Double num;

    public BidItem(Double price, Double num) {
        this.price = price;
        this.num = num;
    }

    public Double getNum() {
        return num;
    }

    public Double getPrice() {
        return price;
    }

    public void setNum(Double num) {
        this.num = num;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
