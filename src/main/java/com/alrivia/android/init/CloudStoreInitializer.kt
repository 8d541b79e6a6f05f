/*
 * Asynchronous startup task that, after SocketInitializer, initializes CloudStoreApp with the
 * Application and then prepares the data managers: clearing watchlist group cloud data, parsing
 * cached stock groups and requesting fresh ones, requesting group data, and initializing draw-line
 * and transaction-setting data. All steps run inside the LiveFuture block in the order written,
 * and the future resolves with a placeholder once the last one returns.
 */
package com.alrivia.android.init

import android.app.Application
import android.content.Context
import com.alrivia.business.curve.customgraph.drawline.DrawLineDataManager
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingManager
import com.alrivia.business.watchlists.cloud.WatchlistGroupCloudManager
import com.alrivia.business.watchlists.stockgroup.StockGroupManager
import com.alrivia.lifecycle.LiveFuture
import com.evtanix.android.group.GroupManager
import com.evtanix.socketlib.SocketInitializer
import com.zenvivo.android.b2c.cloudstore.service.CloudStoreApp
import unnamed.Initializer2
import unnamed.Logger

class CloudStoreInitializer : Initializer2<Any> {

    override fun createAsync(context: Context): LiveFuture<Any> {
        Logger.getInstance().i(TAG, "createAsync")
        return LiveFuture.of { initCloudStore(context) };
    }

    override fun dependencies() = mutableListOf(SocketInitializer::class.java)

    companion object {
        private const val TAG = "CloudStoreInitializer"
        private fun initCloudStore(context: Context): Any {
            // The cast requires applicationContext to be an Application; any other type throws
            // ClassCastException here and the later steps do not run.
            CloudStoreApp.init(context.applicationContext as Application)
            WatchlistGroupCloudManager.getInstance().cleanData()
            StockGroupManager.getInstance().parseCacheAndRequest()
            GroupManager.getInstance().requestGroupData()
            DrawLineDataManager.instance.init()
            LhTransactionSettingManager.initData()
            Logger.getInstance().i(TAG, " finish")
            return Any()
        }
    }

}
