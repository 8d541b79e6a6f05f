/*
 * Callback receiving a sync outcome as a success flag plus an isCloud flag.
 */
package com.alrivia.business.watchlists.stockgroup;

public interface CloudSyncCallBack {
    void callBack(boolean success, boolean isCloud);
}
