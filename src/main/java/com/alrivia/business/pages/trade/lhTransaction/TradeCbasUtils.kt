/*
 * Sends behaviour-tracking events from the order page to the CbasReporter4 reporter, prefixing
 * each event id with a demo or live marker taken from the current account. Each upload method
 * repeats the same steps. It picks the prefix from the isDemo flag of AccountManager's current
 * account, drops the prefix's trailing underscore when the id is empty, logs the call, then passes
 * the joined id to one reporter method. getCbasLogMap builds a parameter map from the trade
 * config, which callers can pass as the map argument of the map-taking upload methods.
 */
package com.alrivia.business.pages.trade.lhTransaction

import android.text.TextUtils
import com.alrivia.business.trade.model.toCbasString
import com.alrivia.business.trade.presenter.ITradeConfigInfoProvider
import com.zenvivo.event_capture_api.event.Action
import unnamed.Logger18
import unnamed.CbasReporter4
import unnamed.AccountManager

object TradeCbasUtils {
    private val logger = Logger18.ofDefault()
    private const val TAG = "TradeCbas"

    /**
     * Both prefixes end in an underscore, so a non-empty id joins as prefix_id, and with an empty
     * id that underscore is removed.
     */
    private const val SIM_CBAS = "mob_ppPlaceOrder_"
    private const val REAL_CBAS = "mob_livePlaceOrder_"


    /**
     * The stock entry falls back to an empty string when the trade target or its code is null, and
     * the tab entry is the lower-cased trade side enum name.
     */
    fun getCbasLogMap(tradeConfigInfoProvider: ITradeConfigInfoProvider): Map<String, String> {
        //行为打点
        val cbasLogMap = mapOf(
            "stock" to (tradeConfigInfoProvider.getTradeTarget()?.mStockCode?:""),
            "mode" to tradeConfigInfoProvider.getQuantityType().toCbasString(),
            "tab" to tradeConfigInfoProvider.getTradeSide().name.lowercase(),
            "type" to tradeConfigInfoProvider.getOrderType().toString()
        )

        return cbasLogMap
    }

    fun uploadCbasOfClick(eventId: String, map: Map<String, Any>?) {
        var prefix = if (AccountManager.instance.currentAccount.isDemo) {
            SIM_CBAS
        } else {
            REAL_CBAS
        }
        // For example, a live account with an empty id sends mob_livePlaceOrder, and with id "buy"
        // it sends mob_livePlaceOrder_buy.
        if(TextUtils.isEmpty(eventId)){
            prefix = prefix.substring(0,prefix.length-1)
        }
        logger.d(TAG,"action=CLICK id=$eventId logMap=$map")
        CbasReporter4.getInstance().uploadEvent(prefix+eventId, Action.CLICK, map)
    }

    /**
     * Unlike the map variants, this passes only the id to the reporter's click tracker.
     */
    fun uploadCbasOfSimpleClick(eventId: String){
        var prefix = if (AccountManager.instance.currentAccount.isDemo) {
            SIM_CBAS
        } else {
            REAL_CBAS
        }
        if(TextUtils.isEmpty(eventId)){
            prefix = prefix.substring(0,prefix.length-1)
        }
        logger.d(TAG,"action=CLICK id=$eventId")
        CbasReporter4.getInstance().trackClick(prefix+eventId)
    }
    fun uploadCbasOfSimpleShow(eventId: String){
        var prefix = if (AccountManager.instance.currentAccount.isDemo) {
            SIM_CBAS
        } else {
            REAL_CBAS
        }
        if(TextUtils.isEmpty(eventId)){
            prefix = prefix.substring(0,prefix.length-1)
        }
        logger.d(TAG,"action=SHOW id=$eventId")
        CbasReporter4.getInstance().trackShow(prefix+eventId)
    }


    /**
     * Lets the caller choose the action, with no parameter map.
     */
    fun uploadCbasWithAction(eventId: String, action: Action){
        var prefix = if (AccountManager.instance.currentAccount.isDemo) {
            SIM_CBAS
        } else {
            REAL_CBAS
        }
        if(TextUtils.isEmpty(eventId)){
            prefix = prefix.substring(0,prefix.length-1)
        }
        logger.d(TAG,"action=$action id=$eventId")
        CbasReporter4.getInstance().trackAction(prefix+eventId, action)
    }

    /**
     * General form, where the caller supplies both the action and an optional map.
     */
    fun uploadCommonCbas(eventId: String, action: Action, map:Map<String, Any>?){
        var prefix = if (AccountManager.instance.currentAccount.isDemo) {
            SIM_CBAS
        } else {
            REAL_CBAS
        }
        if(TextUtils.isEmpty(eventId)){
            prefix = prefix.substring(0,prefix.length-1)
        }
        logger.d(TAG,"action=$action id=$eventId logMap=$map")
        CbasReporter4.getInstance().uploadEvent(prefix+eventId, action, map)
    }
}
