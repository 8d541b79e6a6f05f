package com.ellevik.stockscreener.entity;

/**
 * One entry of the search page's hidden debug list; its title names the tool it opens
 * ("Basic Information", "database----", "Ip----").
 */
public class HiddenInfo {
    private final String title;

    public HiddenInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
