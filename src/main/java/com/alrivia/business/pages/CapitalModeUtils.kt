/*
 * Sorts an account into one of three capital modes. Cached trade account rows mean HOLDING; a
 * non-demo account whose margin, portfolio value, available cash and net asset are all near zero
 * is NOCAPITAL; otherwise, including null or demo accounts without rows, the result is NOPOSITION.
 */
package com.alrivia.business.pages

import com.alrivia.business.common.managers.LhYingkuiCalculateManager
import com.landevex.entities.BaseUserAccount
import unnamed.AccountAssetManager
import unnamed.UserTradeDataCache
import unnamed.NumberParseUtils
import unnamed.TradeAccountCache
import kotlin.math.abs

object CapitalModeUtils {
    const val HOLDING = "Holding"
    const val NOPOSITION = "NoPosition"
    const val NOCAPITAL = "NoCapital"

    /**
     * Zero tolerance: a value of 0.00005 counts as zero, while 0.0002 does not.
     */
    private const val MIN = 0.0001

    fun getCapitalMode(userAccount: BaseUserAccount?): String {
        // This is checked first, so even a demo account with rows is HOLDING.
        if (TradeAccountCache.getAccount(userAccount?.nickName).size() != 0) {
            return HOLDING
        }
        if (userAccount != null && !userAccount.isDemo) {
            val userTradeData: UserTradeDataCache = AccountAssetManager.Companion.getUserTradeData(userAccount.nickName)
            val lhNetValue = LhYingkuiCalculateManager.getInstance().getNetAsset(userAccount)
            // All balances and the net asset are effectively zero
            if (abs(NumberParseUtils.parseDoubleOrZero(userTradeData.marginBalance)) < MIN
                && abs(NumberParseUtils.parseDoubleOrZero(userTradeData.portfolioValue)) < MIN
                && abs(NumberParseUtils.parseDoubleOrZero(userTradeData.availableCash)) < MIN
                && abs(lhNetValue) < MIN) {
                return NOCAPITAL
            }
        }
        return NOPOSITION
    }
}
