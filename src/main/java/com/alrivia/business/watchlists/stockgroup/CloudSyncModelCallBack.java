/*
 * Callback receiving a sync outcome as a success flag and the affected BanKuaiModel.
 */
package com.alrivia.business.watchlists.stockgroup;

import unnamed.BanKuaiModel;

public interface CloudSyncModelCallBack {
    void callBack(boolean success, BanKuaiModel banKuaiModel);
}
