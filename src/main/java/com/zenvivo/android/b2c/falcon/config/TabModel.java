/*
 * One tab-bar entry: the page it opens, icons for the normal and selected states, and the label
 * text. pageModel optionally links the tab to a full PageModel and goes into the parcel together
 * with it. writeToParcel and the Parcel constructor use the same order, pageName, iconPath,
 * selectedIconPath, text, pageModel, and must stay aligned.
 */
package com.zenvivo.android.b2c.falcon.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class TabModel implements Parcelable {

    @SerializedName("pageName")
    private String pageName;
    @SerializedName("iconPath")
    private String iconPath;
    @SerializedName("selectedIconPath")
    private String selectedIconPath;
    @SerializedName("text")
    private String text;

    /**
     * May stay null. getPageModel then returns null, and the parcel round trip keeps it null.
     */
    @Nullable
    private PageModel pageModel;

    public String getIconPath() {
        return iconPath;
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public String getPageName() {
        return pageName;
    }

    public String getSelectedIconPath() {
        return selectedIconPath;
    }

    public String getText() {
        return text;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setSelectedIconPath(String selectedIconPath) {
        this.selectedIconPath = selectedIconPath;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageName);
        dest.writeString(this.iconPath);
        dest.writeString(this.selectedIconPath);
        dest.writeString(this.text);
        // The nested PageModel is written with its class name, so the reader needs no creator for
        // it.
        dest.writeParcelable(this.pageModel, flags);
    }

    public TabModel() {
    }

    public TabModel(Parcel in) {
        this.pageName = in.readString();
        this.iconPath = in.readString();
        this.selectedIconPath = in.readString();
        this.text = in.readString();
        // PageModel's class loader is given so that the class name stored by writeParcelable can
        // be resolved.
        this.pageModel = in.readParcelable(PageModel.class.getClassLoader());
    }

    public static final Creator<TabModel> CREATOR = new Creator<TabModel>() {
        @Override
        public TabModel createFromParcel(Parcel source) {
            return new TabModel(source);
        }

        @Override
        public TabModel[] newArray(int size) {
            return new TabModel[size];
        }
    };
}
