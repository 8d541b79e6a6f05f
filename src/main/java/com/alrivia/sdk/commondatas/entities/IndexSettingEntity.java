package com.alrivia.sdk.commondatas.entities;

import java.io.Serializable;

/**
 * Opens the settings page of one indicator: the indicator id and the title to show. Travels as
 * the page's goto parameter.
 */
public class IndexSettingEntity implements Serializable {

    private int techId;
    private String title;

    public void setData(int techId, String title) {
        this.techId = techId;
        this.title = title;
    }

    public int getTechId() {
        return techId;
    }

    public String getTitle() {
        return title;
    }
}
