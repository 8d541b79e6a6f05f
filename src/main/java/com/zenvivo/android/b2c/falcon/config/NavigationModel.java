/*
 * Carries the navigation bar settings read from JSON: the title text and its color, a left image
 * URL, and background colors for the bar and its function area. As a Parcelable it can be passed
 * between Android components, writing and reading its five strings in one fixed order.
 */
package com.zenvivo.android.b2c.falcon.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NavigationModel implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("titleColor")
    private String titleColor;

    @SerializedName("leftImgUrl")
    private String leftImgUrl;

    @SerializedName("backgroundColor")
    private String backgroundColor;

    @SerializedName("functionAreaBackgroundColor")
    private String functionAreaBackgroundColor;

    /**
     * Leaves every field null, and any field absent from the JSON keeps that null.
     */
    public NavigationModel() {
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFunctionAreaBackgroundColor() {
        return functionAreaBackgroundColor;
    }

    public String getLeftImgUrl() {
        return leftImgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setFunctionAreaBackgroundColor(String functionAreaBackgroundColor) {
        this.functionAreaBackgroundColor = functionAreaBackgroundColor;
    }

    public void setLeftImgUrl(String leftImgUrl) {
        this.leftImgUrl = leftImgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.titleColor);
        dest.writeString(this.leftImgUrl);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.functionAreaBackgroundColor);
    }

    public NavigationModel(Parcel in) {
        this.title = in.readString();
        this.titleColor = in.readString();
        this.leftImgUrl = in.readString();
        this.backgroundColor = in.readString();
        this.functionAreaBackgroundColor = in.readString();
    }

    /**
     * Android calls this creator to rebuild a single model, or to allocate an array of models,
     * when reading from a parcel.
     */
    public static final Parcelable.Creator<NavigationModel> CREATOR = new Parcelable.Creator<NavigationModel>() {
        @Override
        public NavigationModel createFromParcel(Parcel source) {
            return new NavigationModel(source);
        }

        @Override
        public NavigationModel[] newArray(int size) {
            return new NavigationModel[size];
        }
    };
}
