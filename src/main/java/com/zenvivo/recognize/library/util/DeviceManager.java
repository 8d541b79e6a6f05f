package com.zenvivo.recognize.library.util;

import android.content.Context;

/**
 * Holds the application context handed to the SDK at init, for the parts that need one later.
 */
public final class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();
    private Context context;

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    /** Null until init was called. */
    public Context getContext() {
        return context;
    }
}
