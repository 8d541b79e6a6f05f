/*
 * Starts the ELK log upload manager once per process; later calls to init see the volatile flag
 * already set and do nothing.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import android.content.Context;

import com.zenvivo.android.b2c.cloudstore.elk.CsElkLogUploadManager;

public class CloudStoreApp {
    private static volatile boolean mIsCsInit = false;

    private CloudStoreApp() {

    }

    public static void init(Context context) {
        if (!mIsCsInit) {
            mIsCsInit = true;
            CsElkLogUploadManager.start(context);
        }
    }
}
