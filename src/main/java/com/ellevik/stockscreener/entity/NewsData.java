/*
 * Gson model for one page of a news list response: page counts and page markers, plus the items on
 * that page parsed as News objects.
 */
package com.ellevik.stockscreener.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsData {

    /**
     * "data": {
     * "pages": 2,
     * "total": "36",
     * "pageItems": [],
     * "currentPage": "0",
     * "nextpage": "1"
     * }
     */

    @SerializedName(value = "pages")
    public int pages;

    @SerializedName(value = "total")
    public String total;

    @SerializedName(value = "nextpage")
    public String nextPage;

    /**
     * pageItems maps to newsList, and a missing key leaves it null rather than empty.
     */
    @SerializedName(value = "pageItems")
    public List<News> newsList;

    @SerializedName(value = "currentPage")
    public String currentPage;

    /**
     * labelUrl does not appear in the sample, so it stays null when a response omits it.
     */
    @SerializedName(value = "labelUrl")
    public String labelUrl;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getLabelUrl() {
        return labelUrl;
    }

    public List<News> getNewsList() {
        return newsList;
    }

    public String getNextPage() {
        return nextPage;
    }

    public int getPages() {
        return pages;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setLabelUrl(String labelUrl) {
        this.labelUrl = labelUrl;
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Printing newsList calls each News item's own toString, so every item contributes only
        // its time, title and url.
        return "NewsData{" +
                "pages=" + pages +
                ", currentPage='" + currentPage + '\'' +
                ", total='" + total + '\'' +
                ", nextPage='" + nextPage + '\'' +
                ", labelUrl='" + labelUrl + '\'' +
                ", newsList=" + newsList +
                '}';
    }
}
