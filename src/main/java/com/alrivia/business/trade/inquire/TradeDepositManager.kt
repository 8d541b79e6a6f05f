/*
 * Decides whether an account counts as funded, and opens the broker transfer web page.
 * checkIsDeposit reads the account's cached trade data from AccountAssetManager and its net asset
 * from LhYingkuiCalculateManager. startDepositPage fills UrlManager's transfer template with the
 * broker account fields and routes to the result through WebRouteManager. Both are static helpers
 * that keep no state.
 */
package com.alrivia.business.trade.inquire

import com.alrivia.business.common.managers.LhYingkuiCalculateManager
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.wtlogin.account.RealTradeAccount
import com.landevex.entities.BaseUserAccount
import kotlin.math.abs
import unnamed.AccountAssetManager
import unnamed.Logger18
import unnamed.NumberParseUtils
import unnamed.WebRouteManager

class TradeDepositManager {
	companion object {
		/**
		 * Tolerance below which an amount counts as zero, so residue such as 0.00005 still reads
		 * as unfunded.
		 */
		private const val MIN = 0.0001

		@JvmStatic
		fun checkIsDeposit(account: BaseUserAccount?): Boolean {
			// A null or demo account returns true without reading the cache.
			if (null == account || account.isDemo) return true
			val tradeDataCache = AccountAssetManager.getTradeDataCache(account.nickName)
			val totalAsset = LhYingkuiCalculateManager.getInstance().getNetAsset(account)
			var result = true
			// The result is false only when all four amounts are near zero. Margin 0.00005 with
			// the others at 0 gives false, but any single value of 0.01 gives true.
			if (abs(NumberParseUtils.parseDoubleOrZero(tradeDataCache.marginBalance)) < MIN
				&& abs(NumberParseUtils.parseDoubleOrZero(tradeDataCache.portfolioValue)) < MIN
				&& abs(NumberParseUtils.parseDoubleOrZero(tradeDataCache.availableCash)) < MIN
				&& abs(totalAsset) < MIN) {
				result = false
			}
			Logger18.ofDefault().d("checkIsDeposit", "cash = " + tradeDataCache.marginBalance + ", dayTradeBP = "
				+ tradeDataCache.portfolioValue + ", frozenBP = " + tradeDataCache.availableCash + ", totalAsset = " + totalAsset + ", result = " + result)
			return result
		}

		@JvmStatic
		fun startDepositPage(userAccount: BaseUserAccount?) {
			Logger18.ofDefault().d("startDepositPage", "userAccount = $userAccount")
			val realTradeAccount = if (userAccount is RealTradeAccount) userAccount else null
			if (null != realTradeAccount) {
				val brokerAccountModel = realTradeAccount.brokerAccountModel
				if (null != brokerAccountModel) {
					try {
						val templateUrl = UrlManager.getInstance().getUrl("broker_transfer_url")
						// The template is filled by position, with brokerUserId, brokerId,
						// clientId and accountId taking its placeholders in that order.
						val toBrowseUrl = String.format(
							templateUrl,
							brokerAccountModel.brokerUserId,
							brokerAccountModel.brokerId,
							brokerAccountModel.clientId,
							brokerAccountModel.accountId
						)
						val bundle: MutableMap<String, Any> = HashMap()
						bundle["showTitle"] = false
						WebRouteManager.getInstance().openUrlPage(toBrowseUrl, bundle)
					} catch (e: Throwable) {
						Logger18.ofDefault().e("startDepositPage", "", e)
					}
				}
			}
		}
	}
}
