/*
 * Toggles a stock's watchlist membership inside EmptyCoroutineScope. Options always go to the
 * option group and report success straight to the callback. Other securities are toggled in the
 * default group when customGroup holds exactly one group, and SelfStockChangeListenerImpl then
 * gives the feedback. When there are several groups, the user picks them through GroupEditDialog.
 */
package com.alrivia.business.watchlists

import android.content.Context
import com.alrivia.business.R
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlists.dialog.add.AddOrRemoveStockUtils
import com.landevex.entities.EQBasicStockInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import unnamed.EmptyCoroutineScope
import unnamed.ExceptionHandler
import unnamed.Logger18
import unnamed.StockInfoCallback
import unnamed.ToastUtils2
import unnamed.launch

object StockSelfChangeManager {

    /**
     * This log tag is also used by the listener and dialog classes in this package.
     */
    const val TAG = "ResultFragment"




    /**
     * 自选变化
     * @param stockInfo  股票code 和 market
     */
    fun stockSelfChange(context: Context, stockInfo: EQBasicStockInfo, callback: StockInfoCallback) {
        // Passed to launch as the context element that receives exceptions from the block. It only
        // logs them and never calls the callback.
        val coroutineExceptionHandler: ExceptionHandler =
            object : AbstractCoroutineContextElement(ExceptionHandler),
                ExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    Logger18.ofDefault().e(TAG, "stockSelfChange failed: ", exception)
                }
            }
        EmptyCoroutineScope.launch(coroutineExceptionHandler) {
            //期权不显示分组，直接加到分组里面
            if (!stockInfo.isOption()) {
                //否则默认分组，处理添加自选
                val defaultValue =
                    WatchListManager.groupQueryService.customGroup.value

                // 一个分组，直接加自选
                if (defaultValue!!.size == 1) {
                    // A result of 0 means success. Any other value shows the edit-failed toast and
                    // leaves the callback uncalled.
                    val result: Int = AddOrRemoveStockUtils.addOrRemoveFromDefaultGroup(stockInfo)
                    if (result == 0) {
                        logger.i(TAG, "操作成功  code:" + stockInfo.mStockCode + " ")

                        // Here the feedback and the callback come from SelfStockChangeListenerImpl
                        // rather than from this method, unlike in the option branch below.
                        SelfStockChangeListenerImpl(context, stockInfo, callback).onSelfChangeSuccess()

                    } else {
                        logger.i(TAG, "操作失败 code:" + stockInfo.mStockCode + " ")
                        ToastUtils2.showToastRes(R.string.alrivia_alert_editfailed)
                    }
                    // 多个分组，显示分组筛选
                } else {
                    GroupEditDialog(stockInfo, callback).show()
                }
            } else {
                //处理添加自选
                val result: Int =
                    AddOrRemoveStockUtils.addOrRemoveFromGroup(
                        WatchListManager.getOptionGroup(),
                        stockInfo
                    )
                // This uses the same result convention as the default-group path, but success goes
                // straight to the callback with no toast or group dialog.
                if (result == 0) {
                    logger.i(TAG, "操作成功  code:" + stockInfo.mStockCode + " ")
                    callback.onSuccess(stockInfo)
                } else {
                    logger.i(TAG, "操作失败 code:" + stockInfo.mStockCode + " ")
                    ToastUtils2.showToastRes(R.string.alrivia_alert_editfailed)
                }
            }
        }
    }

    
}

/**
 * Single logger shared by this package's watchlist files, created once rather than per call.
 */
internal val logger: Logger18 = Logger18.ofDefault()
