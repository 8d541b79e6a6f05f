/*
 * Lazily looks up optional services from ServiceLocator on first use and forwards event capture
 * and marker-event-detail navigation to them. When a lookup returns null, the forwarding calls do
 * nothing.
 */
package com.global.oem.servicecomponent.global_business_transfer

import unnamed.ChartNavigator
import unnamed.EventLogger
import unnamed.LanguageChangeListener
import unnamed.ServiceLocator
import unnamed.StockTradeBridge
import unnamed.WatchListManager2

object BusinessTransferProvider {

    /**
     * Each lazy property resolves once and caches its result, null included, so a service
     * registered after first access is never picked up.
     */
    val pageService by lazy {
        ServiceLocator.getServiceOrNull(ChartNavigator::class.java)
    }
    val stockService by lazy {
        ServiceLocator.getServiceOrNull(StockTradeBridge::class.java)
    }
    val watchListService by lazy {
        ServiceLocator.getServiceOrNull(WatchListManager2::class.java)
    }
    val appService by lazy {
        ServiceLocator.getServiceOrNull(EventLogger::class.java)
    }
    val curveService by lazy {
        ServiceLocator.getServiceOrNull(LanguageChangeListener::class.java)
    }

    fun captureEvent(eventId: String, actionType: Int, logMap: Map<String, Any>?) {
        appService?.eventCaptureParam(eventId, actionType, logMap)
    }

    fun openStockEventDetail(stockMarket: String, stockCode: String, stockName: String?, type: String) {
        pageService?.goToMarkerEventDetail(stockMarket, stockCode, stockName, type)
    }

}
