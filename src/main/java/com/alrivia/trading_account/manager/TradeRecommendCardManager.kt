/*
 * Holds recommendation-card data for trading accounts in memory and decides, once per server day,
 * whether to show cards for an account. preloadRecommendData fills the in-memory list from the
 * repository; until it succeeds, lookups find nothing and shouldShowRecommendCards returns false.
 * markFunFactsShown stores the server time under a per-user, per-account key, and
 * shouldShowRecommendCards compares that stored time with the current server time by calendar day.
 * Marking a card hides it locally at once, and server results are only logged.
 */
package com.alrivia.trading_account.manager

import android.annotation.SuppressLint
import com.alrivia.trading_account.model.TradeRecommendCard
import com.alrivia.trading_account.model.TradeRecommendInfo
import com.alrivia.trading_account.repo.TradeRecommendCardRepo
import com.alrivia.wtlogin.account.RealTradeAccount
import com.galvotro.alrivia.GalvoTroManager
import com.landevex.entities.BaseUserAccount
import java.util.Date
import unnamed.DateUtil2
import unnamed.Logger18
import unnamed.MmkvManager
import unnamed.ServiceLocator
import unnamed.WebHostBridge

/**
 * Stock trading recommendation card manager
 */
@SuppressLint("CheckResult")
object TradeRecommendCardManager {

    private val logger: Logger18 = Logger18.ofDefault()

    /**
     * Replaced as a whole on each successful preload; a failed preload keeps the previous list.
     */
    private var recommendInfos: List<TradeRecommendInfo> = ArrayList()

    @JvmStatic
    private fun buildFunFactsKey(userName: String, accountType: String): String {
        // For example, user id 42, userName "b1" and accountType "t" give "fun_facts_42_b1_t", so
        // the same broker account under another app user is tracked separately.
        return "fun_facts_${GalvoTroManager.getInstance().userId}_${userName}_$accountType"
    }

    fun preloadRecommendData() {
        TradeRecommendCardRepo.preloadRecommendData()
            .subscribe({
                logger.d("TradeRecommendCardManager", "preload recommend card data succeed")
                recommendInfos = it
            }, {
                logger.d("TradeRecommendCardManager", "preload recommend card data failed", it)
            })
    }

    /**
     * 标记已经显示过趣味事实卡片了
     *
     * log recommend card has shown for current account
     */
    fun markFunFactsShown(account: BaseUserAccount?) {
        account ?: return
        val serverTimeMillis = ServiceLocator.getService(WebHostBridge::class.java).getServerTimeMillis()
        MmkvManager.getInstance().defaultMmkv.putLong(
            buildFunFactsKey(account.userName, account.accountType),
            serverTimeMillis
        )
    }

    /**
     * 是否显示趣味事实卡片
     *
     * check what recommend card need show
     */
    fun shouldShowRecommendCards(account: BaseUserAccount?): Boolean {
        account ?: return false
        val serverTimeMillis = ServiceLocator.getService(WebHostBridge::class.java).getServerTimeMillis()
        // A missing key defaults to 0, the epoch, which never falls on the same day as a current
        // server time, so an account that was never marked passes the day check.
        val showInfoOfAccount = MmkvManager.getInstance().defaultMmkv.getLong(
            buildFunFactsKey(account.userName, account.accountType),
            0
        )
        // 今天没显示过，并且有卡片显示，才需显示
        return !DateUtil2.isSameDay(Date(serverTimeMillis), Date(showInfoOfAccount))
                && findShowableRecommendCards(account).isNotEmpty()
    }

    fun findShowableRecommendCards(account: BaseUserAccount?): List<TradeRecommendCard> {
        // The first entry whose brokerId equals the account's userName and whose clearAccount
        // equals its account wins; no match, or no cards, gives an empty list.
        val target = recommendInfos.find {
            it.brokerId == account?.userName && it.clearAccount == account.account
        }
        return target?.recommendCards?.filter {
            it.shouldShow
        } ?: arrayListOf()
    }

    /**
     * mark recommend status as not show
     */
    fun markRecommendStatus(account: RealTradeAccount?, recommendCard: TradeRecommendCard) {
        if (account == null) {
            logger.d("TradeRecommendCardManager", "mark recommend status, account is null")
            return
        }
        // The flag is cleared locally before the request and is not restored on failure, so the
        // card stays hidden in memory even if the server call fails.
        recommendCard.shouldShow = false
        TradeRecommendCardRepo.markRecommendStatus(account, recommendCard)
            .subscribe ({
                logger.d("TradeRecommendCardManager", "mark recommend status succeed")
            }, {
                logger.d("TradeRecommendCardManager", "mark recommend status failed", it)
            })
    }

    /**
     * 同步给服务器当前证券账号用户预加热
     *
     * notify server recommend card preHeating, just logging result
     */
    fun notifyServerPreHeating(account: BaseUserAccount?) {
        // Only RealTradeAccount instances are reported; any other account type is logged and
        // skipped.
        if (account !is RealTradeAccount) {
            logger.i("TradeRecommendCardManager", "notify server recommend preHeating, account is not realTradeAccount")
            return
        }
        TradeRecommendCardRepo.notifyPreHeatingRecommend(account).subscribe({
            logger.d("TradeRecommendCardManager", "notify server recommend preHeating succeed")
        }, {
            logger.d("TradeRecommendCardManager", "notify server recommend preHeating failed", it)
        })
    }
}
