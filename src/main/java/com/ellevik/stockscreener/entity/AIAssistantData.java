/*
 * Gson model for the assistant's suggestion payload, where each field is filled from the JSON key
 * named in its SerializedName. The Java names can differ from those keys; for example,
 * fundamentalScreener lands in screennerList. A list whose key is missing from the JSON stays
 * null, and the accessors only read or replace the references.
 */
package com.ellevik.stockscreener.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIAssistantData {

    @SerializedName("technicalIndicator")
    public List<TechIndicator> techIndicatorList;

    /**
     * Patterns and screener entries arrive as plain strings, unlike indicators, keywords and
     * trending items, which are parsed into objects.
     */
    @SerializedName("technicalPattern")
    public List<String> techPatternList;

    @SerializedName("fundamentalScreener")
    public List<String> screennerList;

    @SerializedName("keywords")
    public List<Keyword> keywordList;

    @SerializedName("hotTrending")
    public List<HotTrending> hotTrendingList;

    public List<HotTrending> getHotTrendingList() {
        return hotTrendingList;
    }

    public List<Keyword> getKeywordList() {
        return keywordList;
    }

    public List<String> getScreennerList() {
        return screennerList;
    }

    public List<TechIndicator> getTechIndicatorList() {
        return techIndicatorList;
    }

    public List<String> getTechPatternList() {
        return techPatternList;
    }

    public void setHotTrendingList(List<HotTrending> hotTrendingList) {
        this.hotTrendingList = hotTrendingList;
    }

    public void setKeywordList(List<Keyword> keywordList) {
        this.keywordList = keywordList;
    }

    public void setScreennerList(List<String> screennerList) {
        this.screennerList = screennerList;
    }

    public void setTechIndicatorList(List<TechIndicator> techIndicatorList) {
        this.techIndicatorList = techIndicatorList;
    }

    public void setTechPatternList(List<String> techPatternList) {
        this.techPatternList = techPatternList;
    }
}
