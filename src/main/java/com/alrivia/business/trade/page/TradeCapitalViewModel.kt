/*
 * Loads and closes the trade reminder box for a real trading account and exposes the loaded box
 * through reminderBoxLiveData. A load runs the repository call on the IO scheduler, delivers on
 * the main thread and stores the result. A close sends the currently held box along with the
 * account's broker and account ids. Both store their subscription in the same field, which
 * onCleared disposes.
 */
package com.alrivia.business.trade.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alrivia.business.common.managers.UrlManager
import com.alrivia.trading_account.model.TradeReminderBoxInfo
import com.alrivia.trading_account.repo.TradeReminderRepo
import com.alrivia.wtlogin.account.RealTradeAccount
import com.landevex.entities.BaseUserAccount

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Logger18

class TradeCapitalViewModel : ViewModel() {

    companion object {
        private const val TAG = "TradeCapitalViewModel"
    }

    /**
     * Starts as null, which closeReminderInfoBox treats as nothing to close.
     */
    val reminderBoxLiveData = MutableLiveData<TradeReminderBoxInfo?>(null)

    /**
     * Holds whichever request started last, load or close; each new request replaces the
     * reference.
     */
    private var netRequestDisposable: Disposable? = null

    private val logger = Logger18.ofDefault()

    /**
     * 关闭reminder box提示框
     */
    fun closeReminderInfoBox(account: BaseUserAccount?) {
        // Both a missing box and an account that is not a RealTradeAccount end here with the same
        // log line.
        if (reminderBoxLiveData.value == null || account !is RealTradeAccount) {
            logger.d(TAG, "close reminder info box --> reminder info is null")
            return
        }
        // The held box is not cleared after the request, so reminderBoxLiveData still emits the
        // old value whether or not the close succeeds.
        netRequestDisposable = TradeReminderRepo.closeReminderBox(
            reminderBoxLiveData.value!!,
            account.brokerId,
            account.account
        ).subscribe(
            {
                logger.d(TAG, "close reminder info box -> succeed")
            },
            {
                logger.d(TAG, "close reminder info box -> failed", it)
            })
    }

    fun loadReminderInfoBox(tradeAccount: RealTradeAccount) {
        // Disposing first drops any request still in flight, so a late result from an earlier load
        // cannot overwrite this one.
        netRequestDisposable?.dispose()
        // The URL is only logged, and the repository call below does not receive it.
        val url = UrlManager.getInstance().getUrl("trade_reminder_box")
        logger.d(TAG, "load reminder box url: $url")
        netRequestDisposable = TradeReminderRepo.getTradeReminderBox2(
            tradeAccount.brokerId,
            tradeAccount.account
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    reminderBoxLiveData.value = it
                },
                {
                    // A failed load leaves the previous box value in place.
                    logger.d(TAG, "load reminder box failed", it)
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        netRequestDisposable?.dispose()
    }
}
