/*
 * Gson writes each field under its @SerializedName key instead of its Java name, so renaming a
 * field keeps the JSON the same, while editing an annotation changes what the server reads. A
 * field never set stays null, and Gson by default leaves nulls out. @Keep stops shrinking from
 * removing or renaming the class.
 */
package com.evtanix.android.monitor.baseinfo.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * What the monitor tells its server about the app and the device, sent as JSON.
 */
@Keep
public class BaseInfoBean {

    /**
     * These keys are the wire format; the server matches on them exactly.
     */
    @SerializedName("app_id")
    private String appId;

    @SerializedName("sdk_version")
    private String sdkVersion;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("app_version")
    private String appVersion;

    @SerializedName("device_os")
    private String deviceOS;

    @SerializedName("device_model")
    private String deviceModel;

    @SerializedName("device_version")
    private String deviceVersion;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }
}
