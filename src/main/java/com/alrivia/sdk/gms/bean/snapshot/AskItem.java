/*
 * Holds one ask level's price and quantity, bound by Gson from the JSON keys "30" and "31" or set
 * through the constructor.
 */
package com.alrivia.sdk.gms.bean.snapshot;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AskItem {
    /*卖一价*/
    @SerializedName("30")
    private Double price;
    /*卖一量*/
    @SerializedName("31")
    private Double num;

    public AskItem(Double price, Double num) {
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
