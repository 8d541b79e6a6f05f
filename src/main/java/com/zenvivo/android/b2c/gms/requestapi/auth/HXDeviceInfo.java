/*
 * Holds device description values that Gson writes under the keys named in each @SerializedName;
 * the caller-supplied values are set through chained setters that return the same instance.
 */
package com.zenvivo.android.b2c.gms.requestapi.auth;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

public class HXDeviceInfo {

    @SerializedName(value = "device_model")
    private String deviceModel;
    @SerializedName(value = "device_name")
    private String deviceName;
    @SerializedName(value = "imei")
    private String imei;
    @SerializedName(value = "imsi")
    private String imsi;
    @SerializedName(value = "mac_address")
    private String macAddress;
    /**
     * sysName, sysVersion and phoneModel have no setters: sysName starts as "android", and the
     * other two are read from android.os.Build when the object is constructed.
     */
    @SerializedName(value = "sys_name")
    private String sysName = "android";
    @SerializedName(value = "sys_version")
    private String sysVersion = Build.VERSION.RELEASE;
    @SerializedName(value = "udid")
    private String udid;
    @SerializedName(value = "phone_model")
    private String phoneModel = Build.MODEL;

    /**
     * deviceModel is whatever the caller passes and is kept apart from phoneModel, which this
     * class fills from Build.MODEL.
     */
    public HXDeviceInfo deviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public HXDeviceInfo deviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public HXDeviceInfo imei(String imei) {
        this.imei = imei;
        return this;
    }

    public HXDeviceInfo imsi(String imsi) {
        this.imsi = imsi;
        return this;
    }

    public HXDeviceInfo macAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public HXDeviceInfo udid(String udid) {
        this.udid = udid;
        return this;
    }

}
