/*
 * Holds one price snapshot as display-ready strings plus an int colour. Nothing here is parsed,
 * formatted or checked.
 */
package com.ellevik.stockscreener.entity;

public class PreData {
    //盘前--收盘--------盘后
    public String type;
    public String price;
    public String priceChg;
    public String chgPercent;
    public String time;
    /**
     * Stored and returned as given; this class attaches no meaning to the value.
     */
    public int color;

    /**
     * Leaves every field null or 0 for the setters to fill.
     */
    public PreData() {}

    public String getChgPercent() {
        return chgPercent;
    }

    public int getColor() {
        return color;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceChg() {
        return priceChg;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setChgPercent(String chgPercent) {
        this.chgPercent = chgPercent;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceChg(String priceChg) {
        this.priceChg = priceChg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The time field is not included in this text.
     */
    @Override
    public String toString() {
        return "PreData{" +
                "type='" + type + '\'' +
                ", price='" + price + '\'' +
                ", priceChg='" + priceChg + '\'' +
                ", chgPercent='" + chgPercent + '\'' +
                ", color=" + color +
                '}';
    }

    /**
     * Sets every field except time, which stays null until setTime is called.
     */
    public PreData(String type, String price, String priceChg, String chgPercent, int color) {
        this.type = type;
        this.price = price;
        this.priceChg = priceChg;
        this.chgPercent = chgPercent;
        this.color = color;
    }
}
