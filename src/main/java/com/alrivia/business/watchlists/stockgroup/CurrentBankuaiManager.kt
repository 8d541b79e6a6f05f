/*
 * Keeps one process-wide selected watchlist group, tagged with the user id that was current when
 * it was set. A read returns the stored group only while that same user is still logged in.
 * Otherwise it falls back to the cloud manager's default group and stores it through the setter.
 * The setter calls every registered listener synchronously whenever the group or the user differs
 * from what was stored before.
 */
package com.alrivia.business.watchlists.stockgroup

import android.text.TextUtils
import android.util.Pair
import com.alrivia.business.watchlists.cloud.WatchlistGroupCloudManager
import com.alrivia.business.watchlists.utils.BankuaiUtils
import com.evtanix.middleware.MiddlewareProxy
import unnamed.BanKuaiModel

/**
* @Description: 当前板块控制类
*/
object CurrentBankuaiManager {
    /**
     * First is the user id at set time and second is the group; this stays null until the first
     * set.
     */
    private var currentBankuai: Pair<String, BanKuaiModel?>? = null

    private val listeners = mutableListOf<CurrentBankuaiListener>()

    /**
     * @Description get当前选中Item，用户变化时回退到默认分组
     */
    fun getCurrentBankuai(): BanKuaiModel? {
        currentBankuai?.let {
            val userId = MiddlewareProxy.getUserId()
            if (TextUtils.equals(userId, it.first)) {
                return it.second
            }
        }
        // This runs when nothing is stored yet or the user has changed, and storing the default
        // may fire listeners.
        return WatchlistGroupCloudManager.getInstance().getDefaultStockGroup().apply {
            setCurrentBankuai(this)
        }
    }

    /**
     * @Description register
     */
    fun registerListener(listener: CurrentBankuaiListener) {
        // A duplicate registration is ignored, so each listener gets at most one onChange per
        // change.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun setCurrentBankuai(bankuai: BanKuaiModel?) {
        val oldBankuai = currentBankuai?.second
        val oldUserId = currentBankuai?.first
        val newUserId = MiddlewareProxy.getUserId()
        // The new value is stored before notifying, so listeners that read getCurrentBankuai see
        // it.
        this.currentBankuai = Pair(newUserId, bankuai)
        // This fires even when the group is unchanged but the user id differs.
        if (!BankuaiUtils.isSameBankuai(oldBankuai, bankuai) ||
            !TextUtils.equals(oldUserId, newUserId)
        ) {
            listeners.forEach {
                it.onChange()
            }
        }
    }

    /**
     * @Description unregister
     */
    fun unregisterListener(listener: CurrentBankuaiListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    /**
     * @description 当前板块监听器
     */
    interface CurrentBankuaiListener {
        fun onChange()
    }

}
