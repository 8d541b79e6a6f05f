package com.alrivia.sdk.commondatas.entities;

/**
 * Route to the ARK fund detail page: the fund code, the page URL, and whether the navigation and
 * status bars show ("1" shows them).
 */
public class ArkDetailRouterEntity {

    private final String arkCode;
    private final String url;
    private final String navBarIsVisible;
    private final String statusBarIsVisible;

    public ArkDetailRouterEntity(String arkCode, String url, String navBarIsVisible, String statusBarIsVisible) {
        this.arkCode = arkCode;
        this.url = url;
        this.navBarIsVisible = navBarIsVisible;
        this.statusBarIsVisible = statusBarIsVisible;
    }

    public String getArkCode() {
        return arkCode;
    }

    public String getUrl() {
        return url;
    }

    public String getNavBarIsVisible() {
        return navBarIsVisible;
    }

    public String getStatusBarIsVisible() {
        return statusBarIsVisible;
    }
}
