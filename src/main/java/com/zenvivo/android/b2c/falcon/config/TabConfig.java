/*
 * Describes a tab bar: text, selected-text and background colors plus the list of tabs. Gson fills
 * it, and it is passed between components as a Parcelable. isTabPage compares a page name against
 * each tab's pageName. The parcel is written and read in the same order, and the tab list is
 * stored as a typed list that is rebuilt through TabModel.CREATOR.
 */
package com.zenvivo.android.b2c.falcon.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TabConfig implements Parcelable {

    @SerializedName("textColor")
    private String textColor;
    @SerializedName("textSelectedColor")
    private String textSelectedColor;
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @SerializedName("tabs")
    private List<TabModel> tabs;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public List<TabModel> getTabs() {
        return tabs;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextSelectedColor() {
        return textSelectedColor;
    }

    /**
     * 是否为tab页面
     */
    public boolean isTabPage(@Nullable String pageName) {
        // A config with no tabs key, or a call with no name, answers false instead of failing.
        if (tabs == null || pageName == null) {
            return false;
        }
        for (TabModel tabModel : tabs) {
            // equals is called on the argument, so a tab whose pageName is null is skipped without
            // throwing. Example: with tabs "home" and "mine", "mine" matches on the second entry,
            // but "Mine" returns false because the match is case-sensitive.
            if (pageName.equals(tabModel.getPageName())) {
                return true;
            }
        }
        return false;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTabs(List<TabModel> tabs) {
        this.tabs = tabs;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextSelectedColor(String textSelectedColor) {
        this.textSelectedColor = textSelectedColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.textColor);
        dest.writeString(this.textSelectedColor);
        dest.writeString(this.backgroundColor);
        // writeTypedList stores each TabModel without its class name. The reader must therefore
        // use TabModel.CREATOR, and a null list reads back as null.
        dest.writeTypedList(this.tabs);
    }

    public TabConfig() {
    }

    public TabConfig(Parcel in) {
        this.textColor = in.readString();
        this.textSelectedColor = in.readString();
        this.backgroundColor = in.readString();
        // Rebuilds the tabs as a new ArrayList, in the same order they were written.
        this.tabs = in.createTypedArrayList(TabModel.CREATOR);
    }

    public static final Creator<TabConfig> CREATOR = new Creator<TabConfig>() {
        @Override
        public TabConfig createFromParcel(Parcel source) {
            return new TabConfig(source);
        }

        @Override
        public TabConfig[] newArray(int size) {
            return new TabConfig[size];
        }
    };
}
