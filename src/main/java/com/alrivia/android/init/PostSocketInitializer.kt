/*
 * Does follow-up work and declares SocketInitializer as its dependency. It sets up the performance
 * monitor's user info, requests market status and clears the global cache.
 */
package com.alrivia.android.init

import android.content.Context
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.lifecycle.LiveFuture
import com.evtanix.performancemonitor.PerformanceMonitor
import com.evtanix.socketlib.SocketInitializer
import unnamed.GlobalCache
import unnamed.Initializer2
import unnamed.InitializerRegistry

class PostSocketInitializer : Initializer2<Any> {

    override fun createAsync(context: Context): LiveFuture<Any> {
        // The log line is written as soon as createAsync is called, before the LiveFuture is
        // built.
        InitializerRegistry.getLogger().i("PostSocketInitializer", "createAsync")
        return LiveFuture.of { initializeSocket() }
    }

    override fun dependencies(): List<Class<out Initializer2<*>?>> {
        return mutableListOf<Class<out Initializer2<*>?>>(SocketInitializer::class.java)
    }

    companion object {
        fun initializeSocket(): Any {
            val pmContext = PerformanceMonitor.getPMContext()
            pmContext.initUserInfo()
            StockStateManager.getInstance().requestMarketStatus("主站认证成功 市场状态请求")
            // The cache is cleared only after the market-status request has been issued.
            GlobalCache.getInstance().clear()
            return Any()
        }
    }
}
