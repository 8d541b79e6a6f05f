/*
 * Holds one page's settings as Gson reads them from the JSON keys named in the annotations, and
 * carries them between Android components as a Parcelable. The BaseModel overrides return name as
 * the model name, pageType as the model type and path as the relative path, so generic code sees
 * the same values as the getters. writeToParcel and the Parcel constructor must handle the fields
 * in exactly the same order, because a Parcel stores no field names. CREATOR links the two so
 * Android can rebuild the object.
 */
package com.zenvivo.android.b2c.falcon.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenvivo.android.b2c.falcon.page.PageType;

public class PageModel extends BaseModel implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("path")
    private String path;
    /**
     * The PageType annotation limits values only for static checks; Gson fills this field with
     * whatever string the JSON holds.
     */
    @SerializedName("pageType")
    private @PageType
    String pageType;
    @SerializedName("pullDownRefresh")
    private boolean pullDownRefresh;
    /**
     * The nested navigation object is also written into the parcel, so it travels together with
     * its page.
     */
    @SerializedName("navigation")
    private NavigationModel navigationModel;
    @SerializedName("fullScreen")
    private boolean fullScreen;
    @SerializedName("statusBarTextLightMode")
    private boolean statusBarTextLightMode;
    @SerializedName("statusBarColor")
    private String statusBarColor;

    @Override
    public String getModelName() {
        return getName();
    }

    @Override
    public String getModelType() {
        return getPageType();
    }

    public String getName() {
        return name;
    }


    public NavigationModel getNavigationModel() {
        return navigationModel;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String getRelativePath() {
        return getPath();
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isPullDownRefresh() {
        return pullDownRefresh;
    }

    public boolean isStatusBarTextLightMode() {
        return statusBarTextLightMode;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setNavigationModel(NavigationModel navigationModel) {
        this.navigationModel = navigationModel;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPullDownRefresh(boolean pullDownRefresh) {
        this.pullDownRefresh = pullDownRefresh;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setStatusBarTextLightMode(boolean statusBarTextLightMode) {
        this.statusBarTextLightMode = statusBarTextLightMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeString(this.pageType);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.pullDownRefresh ? (byte) 1 : (byte) 0);
        // writeParcelable records the nested object's class, and a null navigationModel is written
        // as null and reads back as null.
        dest.writeParcelable(this.navigationModel, flags);
        dest.writeByte(this.fullScreen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.statusBarTextLightMode ? (byte) 1 : (byte) 0);
        dest.writeString(this.statusBarColor);
    }

    /**
     * Gson and callers that use the setters build instances through this empty constructor.
     */
    public PageModel() {
    }

    public PageModel(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        this.pageType = in.readString();
        this.pullDownRefresh = in.readByte() != 0;
        // NavigationModel's class loader is passed so that the class recorded by writeParcelable
        // can be resolved when reading.
        this.navigationModel = in.readParcelable(NavigationModel.class.getClassLoader());
        this.fullScreen = in.readByte() != 0;
        this.statusBarTextLightMode = in.readByte() != 0;
        this.statusBarColor = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a PageModel from the byte order written above, and
     * newArray when it needs a typed array.
     */
    public static final Creator<PageModel> CREATOR = new Creator<PageModel>() {
        @Override
        public PageModel createFromParcel(Parcel source) {
            return new PageModel(source);
        }

        @Override
        public PageModel[] newArray(int size) {
            return new PageModel[size];
        }
    };
}
