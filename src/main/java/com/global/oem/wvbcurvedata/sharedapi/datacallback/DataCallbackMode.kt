package com.global.oem.wvbcurvedata.sharedapi.datacallback

/**
 * Lists the three modes a DataCallback success handler receives alongside its data.
 */
enum class DataCallbackMode {
    INIT,
    APPEND,
    HISTORY;
}
