/*
 * Carries routing data for opening a page: the source module, the URL, and two visibility flags
 * kept as strings. The constructor supplies all four values. Of the getters, only
 * getStatusBarIsVisible substitutes an empty string for null.
 */
package com.alrivia.sdk.commondatas.entities;

public class SearchRouterEntity {
    private String source;//模块跳转来源
    private String navBarIsVisible;//导航栏是否展示"1"展示，"0"不展示
    private String url;
    private String statusBarIsVisible;

    public SearchRouterEntity(String source, String navBarIsVisible, String url, String statusBarIsVisible) {
        this.source = source;
        this.navBarIsVisible = navBarIsVisible;
        this.url = url;
        this.statusBarIsVisible = statusBarIsVisible;
    }

    public String getNavBarIsVisible() {
        return navBarIsVisible;
    }

    public String getSource() {
        return source;
    }

    public String getStatusBarIsVisible() {
        // Null maps to "", so callers can compare the result with equals without a null check,
        // whereas getNavBarIsVisible passes null through.
        if (statusBarIsVisible == null) {
            return "";
        } else {
            return statusBarIsVisible;
        }
    }

    public String getUrl() {
        return url;
    }

    public void setNavBarIsVisible(String navBarIsVisible) {
        this.navBarIsVisible = navBarIsVisible;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatusBarIsVisible(String statusBarIsVisible) {
        this.statusBarIsVisible = statusBarIsVisible;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
