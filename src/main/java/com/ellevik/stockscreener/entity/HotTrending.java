/*
 * Gson model for one trending topic, holding a name and an image name. getImgUrl and setImgUrl
 * read and write trendingImageName directly, so the value is returned as stored and no URL is
 * built from it.
 */
package com.ellevik.stockscreener.entity;

import com.google.gson.annotations.SerializedName;

public class HotTrending {

    @SerializedName("trendingName")
    public String trendingName;

    @SerializedName("trendingImageName")
    public String trendingImageName;

    public HotTrending(String trendingName, String trendingImageName) {
        this.trendingName = trendingName;
        this.trendingImageName = trendingImageName;
    }

    public HotTrending() {
    }

    public String getImgUrl() {
        return trendingImageName;
    }

    public String getTrendingName() {
        return trendingName;
    }

    public void setImgUrl(String trendingImageName) {
        this.trendingImageName = trendingImageName;
    }

    public void setTrendingName(String trendingName) {
        this.trendingName = trendingName;
    }
}
