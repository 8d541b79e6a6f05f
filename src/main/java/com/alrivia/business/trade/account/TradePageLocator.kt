/*
 * Persists two values in the default MMKV store: the id of the last chosen trade account and which
 * page the account screen last opened. It combines both to decide whether to start on the trade
 * page. shouldLocate2TradePage returns true only when a saved account still exists in
 * BrokerAccountManager's list and the saved location equals LOCATE_TRADE_PAGE.
 */
package com.alrivia.business.trade.account

import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.landevex.entities.BaseUserAccount
import unnamed.MmkvManager

class TradePageLocator {
  companion object {
    //页面位置，记录上次账户页保存的启动页面
    private const val SP_PAGE_LOCATION = "trade_page_location"

    // 交易页
    const val LOCATE_TRADE_PAGE = "trade_page"

    // 账户页
    const val LOCATE_ACCOUNT_PAGE = "account_page"

    @JvmStatic
    private fun readInfo(key: String): String {
      // A missing key reads as an empty string, which getSelectedTradeAccount treats as no
      // selection.
      return MmkvManager.getInstance().getDefaultMmkv().getString(key, "")
    }

    @JvmStatic
    private fun saveInfo(key: String, value: String?) {
      MmkvManager.getInstance().getDefaultMmkv().putString(key, value)
    }

    private const val SP_SELECTED_ACCOUNT = "trade_selected_account"

    /**
     * 获取上次选择的交易账户，当前账户列表中没有该账户时返回 null
     */
    fun getSelectedTradeAccount(): BrokerAccountModel? {
      val accounts = BrokerAccountManager.getAccountsCopy()
      if (accounts.isEmpty()) {
        return null
      }
      val accountId = readInfo(SP_SELECTED_ACCOUNT)
      if (accountId.isEmpty()) {
        return null
      }
      // Returns null when the saved id matches no current account's clientId.
      return accounts.filter { it.clientId == accountId }.getOrNull(0)
    }

    @JvmStatic
    fun recordSelectTradeAccount(userAccount: BaseUserAccount) {
      saveInfo(SP_SELECTED_ACCOUNT, userAccount.accountType)
    }

    @JvmStatic
    fun recordPageLocation(location: String) {
      saveInfo(SP_PAGE_LOCATION, location)
    }

    @JvmStatic
    fun shouldLocate2TradePage(): Boolean {
      val tradeAccount = getSelectedTradeAccount()
      if (tradeAccount == null) {
        return false
      }
      val loc = readInfo(SP_PAGE_LOCATION)
      return loc == LOCATE_TRADE_PAGE
    }
  }
}
