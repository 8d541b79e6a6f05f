/*
 * Runs a timed poll that asks the backend to refresh a real trade account, then checks for a newer
 * broker sync time and publishes the result to the UI. onSyncTradeInfo starts a round: it sends
 * the refresh request and arms a main-looper Handler whose message fires every 3 seconds, and each
 * tick calls refreshSyncTradeInfoTime until loopCount reaches the limit. A reply later than the
 * account's stored syncTime ends the round with a formatted time and true. Running out of ticks
 * ends it with false. Handler messages and Rx results both arrive on the main thread, so the
 * shared fields are touched from one thread.
 */
package com.alrivia.business.pages

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrivia.business.R
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.repo.TradeRefreshRepo
import com.alrivia.wtlogin.account.RealTradeAccount
import com.landevex.entities.BaseUserAccount
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.DateTextUtils
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class LhWeituoHomeQueueViewModel : ViewModel() {
    private val logger = Logger18.ofDefault()

    private var tradeAccount: RealTradeAccount? = null

    /**
     * Blocks overlapping rounds. It is set by onSyncTradeInfo and cleared on success, on timeout,
     * or by the failure checks in refreshSyncTradeInfoTime.
     */
    private var isSyncingTradeInfo = false

    /**
     * Holds only the latest subscription. Every subscription is also added to syncDisposables,
     * which is what disposes the earlier ones in onCleared.
     */
    private var syncTradeInfoDisposable: Disposable? = null

    private val syncDisposables = CompositeDisposable()

    val syncTimeLiveData = MutableLiveData<String>()
    val reSyncTradeInfoLiveData = MutableLiveData<Boolean>()

    /**
     * Tick counter for the current round. onSyncTradeInfo resets it to 1, and it grows after each
     * handler message.
     */
    private var loopCount: Int = 1

    private val loopHandler by lazy {
        Handler(Looper.getMainLooper(), Handler.Callback {
            when (it.what) {
                MSG_TRADE_INFO_LOOP -> {
                    // With a limit of 5, ticks at counts 1 to 4 (about 3, 6, 9 and 12 seconds
                    // after the start) query the refresh time. The tick at count 5 (about 15
                    // seconds) reports failure instead.
                    if (loopCount < SYNC_TRADE_INFO_LOOP_COUNT) {
                        refreshSyncTradeInfoTime(tradeAccount!!)
                        startLoopSyncTradeInfoTime()
                    } else {
                        notifySyncTimeFailEvent()
                        isSyncingTradeInfo = false
                    }
                    loopCount++
                    true
                }
                else -> false
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Removing queued messages keeps a pending tick from starting another query after the
        // ViewModel is cleared.
        stopLoopSyncTradeInfoTime()
        syncTradeInfoDisposable?.dispose()
        syncDisposables.dispose()
    }

    fun onSyncTradeInfo(account: BaseUserAccount?) {
        // Null is rejected too, so tradeAccount only ever holds a RealTradeAccount.
        if (account !is RealTradeAccount) {
            logger.d(TAG, "sync trade info, but not real trade account: $account")
            return
        }

        if (isSyncingTradeInfo) {
            logger.d(TAG, "sync trade info going, just return.")
            return
        }

        tradeAccount = account
        loopCount = 1
        isSyncingTradeInfo = true
        notifyServerSyncTradeInfo(account)
        startLoopSyncTradeInfoTime()
    }

    private fun startLoopSyncTradeInfoTime() {
        // Once the limit is reached, no new tick is queued, and the round is ended by the queued
        // tick or by the result handlers.
        if (loopCount >= SYNC_TRADE_INFO_LOOP_COUNT) {
            return
        }
        // Removing before sending keeps at most one tick queued, since the handler and
        // refreshSyncTradeInfoTime both call this within the same tick.
        loopHandler.removeMessages(MSG_TRADE_INFO_LOOP)
        loopHandler.sendEmptyMessageDelayed(MSG_TRADE_INFO_LOOP, SYNC_TRADE_INFO_LOOP_INTERVAL)
    }

    private fun stopLoopSyncTradeInfoTime() {
        loopHandler.removeCallbacksAndMessages(null)
    }

    private fun refreshSyncTradeInfoTime(tradeAccount: RealTradeAccount) {
        // Captured before the request, so the reply is compared with the time stored when this
        // tick began.
        val brokerTime = tradeAccount.brokerAccountModel.syncTime
        logger.d(TAG, "refreshSyncTradeInfoTime: brokerTime = $brokerTime")
        val observable = TradeRefreshRepo.getThirdPartyBrokerRefreshTime(tradeAccount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        syncTradeInfoDisposable = observable.subscribe({
            logger.d(TAG, "refreshSyncTradeInfoTime isSyncingTradeInfo = ${isSyncingTradeInfo}, (it > lastSyncTime) = ${it > brokerTime}")
            // Success needs a strictly later time and a round still running, so a reply arriving
            // after a timeout or an earlier success is ignored.
            if (it > brokerTime && isSyncingTradeInfo) {
                logger.d(TAG, "refreshSyncTradeInfoTime success = $it")

                var formatRelative: CharSequence =
                    DateTextUtils.formatRelative(getContext(), it)
                if (formatRelative.isEmpty()) {
                    formatRelative = getContext().getString(R.string.just_now)
                }

                (syncTimeLiveData as MutableLiveData<CharSequence>).value = formatRelative
                reSyncTradeInfoLiveData.value = true

                tradeAccount.brokerAccountModel.syncTime = it
                stopLoopSyncTradeInfoTime()
                isSyncingTradeInfo = false

                updateBrokerInfoSyncTime(tradeAccount, it)
            } else {
                logger.d(TAG, "refreshSyncTradeInfoTime serverTime = $it, lastTime = $brokerTime")
                // loopCount has already been increased when a reply arrives. The reply to the
                // fourth tick therefore sees 5 and can end the round here, before the last tick.
                if (loopCount >= SYNC_TRADE_INFO_LOOP_COUNT && isSyncingTradeInfo) {
                    notifySyncTimeFailEvent()
                    stopLoopSyncTradeInfoTime()
                    isSyncingTradeInfo = false
                }
            }
        }, {
            logger.d(TAG, "refreshSyncTradeInfoTime failed", it)
            if (loopCount >= SYNC_TRADE_INFO_LOOP_COUNT && isSyncingTradeInfo) {
                notifySyncTimeFailEvent()
                stopLoopSyncTradeInfoTime()
                isSyncingTradeInfo = false
            }
        })
        syncTradeInfoDisposable?.let { syncDisposables.add(it) }
        startLoopSyncTradeInfoTime()
    }

    private fun updateBrokerInfoSyncTime(tradeAccount: RealTradeAccount, syncTime: Long) {
        // Every entry from the manager's copy list whose clientId matches gets the new time.
        BrokerAccountManager.getAccountsCopy().forEach {
            if (it.clientId == tradeAccount.brokerAccountModel.clientId) {
                it.syncTime = syncTime
            }
        }

        tradeAccount.brokerAccountModel.syncTime = syncTime
    }

    private fun notifyServerSyncTradeInfo(tradeAccount: RealTradeAccount) {
        val observable = TradeRefreshRepo.doRefreshThirdPartyBrokerInfo(tradeAccount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        syncTradeInfoDisposable = observable.subscribe({
            logger.d(TAG, "notifyServerSyncTradeInfo success")
        }, {
            logger.d(TAG, "notifyServerSyncTradeInfo failed", it)
        })
        syncTradeInfoDisposable?.let { syncDisposables.add(it) }
    }

    /**
     * 通知UI更新同步时间失败事件.
     */
    private fun notifySyncTimeFailEvent() {
        // A missing account counts as 0.
        val brokerTime = tradeAccount?.brokerAccountModel?.syncTime ?: 0L
        // A stored time stays on screen, and only an account with no known time shows the
        // placeholder.
        if (brokerTime <= 0) {
            syncTimeLiveData.value = "--"
        }
        reSyncTradeInfoLiveData.value = false
    }

    private fun getContext(): Context =
        ServiceLocator[WebHostBridge::class.java].getCurrentActivity()

    companion object {
        private const val TAG = "LhWeituoHomeQueueManager"
        private const val MSG_TRADE_INFO_LOOP = 16
        private const val SYNC_TRADE_INFO_LOOP_INTERVAL = 3000L
        private const val SYNC_TRADE_INFO_LOOP_COUNT = 5
    }
}
