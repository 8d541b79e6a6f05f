/*
 * Process-wide holder of the user's broker accounts, kept in one sorted list that screens read as
 * copies or watch through accountsLiveData. loadBrokerAccountFromServer is the main path. It
 * fetches the account list, carries sync times over from the current list, then sorts, publishes
 * and caches the result through saveAccounts. It also bumps a change counter that observers can
 * follow. Reads never hand out the backing list itself, only snapshots.
 */
package com.alrivia.trading_account.manager

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.model.TradeAccountListType
import com.alrivia.trading_account.repo.TradeAccountRepo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArrayList

import unnamed.BrokerAccountCache
import unnamed.Logger18

object BrokerAccountManager {
    /** The same object, for callers that reach it as BrokerAccountManager.instance or getInstance(). */
    @JvmField
    val instance: BrokerAccountManager = this

    fun getInstance(): BrokerAccountManager = this

    private val logger = Logger18.ofDefault()

    /**
     * Backing list kept in sortAndPostAccounts order; copy-on-write so readers on other threads
     * iterate a stable snapshot.
     */
    private val accounts = CopyOnWriteArrayList<BrokerAccountModel>()

    val accountsLiveData = MutableLiveData<List<BrokerAccountModel>>()

    /**
     * Incremented once per successful server load; only its changes matter, not its value.
     */
    private val changeCount = MutableLiveData(0)

    private val changeCountLiveData = changeCount.onlyChanged()

    fun clearAccounts() {
        accounts.clear()
        // postValue lets this run off the main thread; observers get an empty snapshot.
        accountsLiveData.postValue(accounts.toList())
    }

    fun getAccountsCopy(): List<BrokerAccountModel> {
        return accounts.toList()
    }

    fun getChangeCountLiveData(): LiveData<Int> {
        return changeCountLiveData
    }

    fun getAccountsByType(type: TradeAccountListType?): List<BrokerAccountModel> {
        return getAccountsCopy()
            .filter {
                // Accounts without a clientId are dropped for every type, including null.
                it.clientId.isNotEmpty()
            }
            .filter {
                when (type) {
                    TradeAccountListType.Tradable -> return@filter isBrokerTradeable(it.brokerId)
                    TradeAccountListType.Live -> return@filter true
                    else -> return@filter true
                }
            }
    }

    private fun isBrokerTradeable(brokerId: String): Boolean {
        // A broker missing from the tradeable list gives null, which is not equal to 1, so the
        // account is filtered out.
        return TradeBrokerProvider.getTradeableBrokers().firstOrNull { it.brokerId == brokerId }?.tradeable == 1
    }

    /**
     * The Disposable is discarded, so this load cannot be cancelled.
     */
    @SuppressLint("CheckResult")
    fun preloadBrokerAccount() {
        loadBrokerAccountFromServer()
            .subscribe({
                logger.d("BrokerAccountManager", "preloadBrokerAccount success")
            }, {
                logger.e("BrokerAccountManager", "preloadBrokerAccount failed", it)
            })
    }

    fun loadBrokerAccountFromServer(): Observable<List<BrokerAccountModel>> {

        // Both broker-list loads start as soon as this method is called, even if the returned
        // Observable is never subscribed, and their errors are only logged.
        TradeBrokerProvider.loadBrokerListFromLocalCache().subscribeOn(Schedulers.io()).subscribe({}, {
            logger.e("BrokerAccountManager", "loadBrokerListFromLocalCache failed", it)
        })
        TradeBrokerProvider.loadBrokerListFromServer().subscribeOn(Schedulers.io()).subscribe({}, {
            logger.e("BrokerAccountManager", "loadBrokerListFromServer failed", it)
        })

        // The account fetch is cold and runs only on subscribe. Results are handled on the main
        // thread, which the synchronous changeCount.value write below needs.
        return TradeAccountRepo.getTradeAccountList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose { observable ->
                observable.flatMap { newAccounts ->
                    newAccounts.copySyncTimesFrom(accounts)
                    saveAccounts(newAccounts)
                    // A null count is treated as 0, so the first load sets it to 1.
                    changeCount.value = (changeCount.value ?: 0) + 1
                    Observable.just(newAccounts)
                }
            }
    }

    fun updateAccounts(accountModelList: List<BrokerAccountModel>) {
        // Both paths end in the same full sort and post.
        if (accountModelList.size != accounts.size) {
            sortAndPostAccounts(accountModelList)
            return
        }
        sortAndPostAccounts(accountModelList)
    }

    private fun sortAndPostAccounts(accountModelList: List<BrokerAccountModel>) {
        val brokerList = ArrayList<BrokerAccountModel>()
        val thirdPartyList = ArrayList<BrokerAccountModel>()
        val manualList = ArrayList<BrokerAccountModel>()
        val nofreshList = ArrayList<BrokerAccountModel>()

        for (account in accountModelList) {
            // Empty clientId is checked first, so a manual account without a clientId still sorts
            // last. Example: [manual A, no-id B, broker C] becomes [C, A, B].
            if (account.clientId.isEmpty()) {
                nofreshList.add(account)
            } else if (account.isManual()) {
                manualList.add(account)
            } else if (account.isThirdParty()) {
                thirdPartyList.add(account)
            } else {
                brokerList.add(account)
            }
        }

        accounts.apply {
            clear()
            addAll(brokerList)
            addAll(thirdPartyList)
            addAll(manualList)
            addAll(nofreshList)
        }
        accountsLiveData.postValue(accounts.toList())
    }

    fun saveAccounts(accountModelList: List<BrokerAccountModel>) {
        updateAccounts(accountModelList)
        // Caches the sorted list, not the caller's order.
        BrokerAccountCache.saveBrokerAccountList(accounts)
    }

    /**
     * Mutates the new accounts in place: for each one, the first old account with the same
     * clientId supplies its syncTime; unmatched accounts keep theirs.
     */
    private fun List<BrokerAccountModel>.copySyncTimesFrom(other: List<BrokerAccountModel>) {
        forEach { account ->
            val found = other.firstOrNull {
                it.clientId == account.clientId
            }
            if (found != null) {
                account.syncTime = found.syncTime
            }
        }
    }

    fun hasAnyClientId(list: List<BrokerAccountModel>?): Boolean {
        // A null list gives false.
        return (list ?: emptyList()).any { it.clientId.isNotEmpty() }
    }

    fun clearBrokerCache() {
        BrokerAccountCache.scheduleRestore()
    }

    /** 开关是否启用 */
    fun isSyncEnabled(): Boolean {
        return true
    }

    /** 开关是否启用 */
    fun isSortEnabled(): Boolean {
        return true
    }
}
