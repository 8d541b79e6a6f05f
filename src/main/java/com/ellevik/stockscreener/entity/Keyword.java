/*
 * Gson model for one search keyword and whether it is flagged hot. The no-argument constructor
 * leaves keyName null and isHot false. setHot writes the isHot field that the isHot() getter
 * reads.
 */
package com.ellevik.stockscreener.entity;

import com.google.gson.annotations.SerializedName;

public class Keyword {

    @SerializedName("keyName")
    public String keyName;

    @SerializedName("isHot")
    public boolean isHot;

    public Keyword(String keyName, boolean isHot) {
        this.keyName = keyName;
        this.isHot = isHot;
    }

    public Keyword() {
    }

    public String getKeyName() {
        return keyName;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    @Override
    public String toString() {
        return "Keyword{" +
                "keyName='" + keyName + '\'' +
                ", isHot=" + isHot +
                '}';
    }
}
