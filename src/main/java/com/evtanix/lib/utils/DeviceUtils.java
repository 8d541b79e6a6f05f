package com.evtanix.lib.utils;

import android.os.Build;

/**
 * 设备的信息。
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The device model without surrounding blanks, or null when the system reports none.
     */
    public static String getDeviceModel() {
        String model = Build.MODEL;
        if (model == null || model.trim().isEmpty()) {
            return null;
        }
        return model.trim();
    }
}
