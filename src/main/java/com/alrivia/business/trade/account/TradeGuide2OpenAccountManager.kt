/*
 * Shows a confirm dialog inviting the user to connect another broker account, and maps the account
 * list type the user came from to the broker list type that the dialog's confirm button opens. The
 * dialog takes the current activity from the WebHostBridge service as its context, and the mapping
 * is also public for other callers.
 */
package com.alrivia.business.trade.account

import android.annotation.SuppressLint
import android.view.View
import com.alrivia.trading_account.fragment.SecondaryBrokerListFragment
import com.alrivia.trading_account.model.TradeAccountListType
import com.alrivia.trading_account.model.TradeBrokerListType
import unnamed.DialogFactory2
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.StringResourceIds
import unnamed.ViewIdConstants
import unnamed.WebHostBridge

class TradeGuide2OpenAccountManager {
  companion object {
    private val logger: Logger18 = Logger18.ofDefault()
    private const val TAG = "TradeGuide2OpenAccountManager"

    @JvmStatic
    fun mapAccountListType2BrokerListType(accountListType: TradeAccountListType): TradeBrokerListType {
      return when (accountListType) {
        TradeAccountListType.Live -> TradeBrokerListType.Live
        TradeAccountListType.Paper -> TradeBrokerListType.Live
        TradeAccountListType.Tradable -> TradeBrokerListType.Tradeable
      }
    }

    @JvmStatic
    @SuppressLint("all")
    fun showConnectMoreBrokerDialog(accountListType: TradeAccountListType) {
      // Without a registered bridge the call returns silently, with nothing logged.
      val webHostBridge = ServiceLocator.getService(
        WebHostBridge::class.java
      ) ?: return
      val context = webHostBridge.getCurrentActivity() ?: run {
        logger.d(
          TAG, "show connect more broker dialog, context is null"
        )
        return
      }
      val cancelText = context.getString(StringResourceIds.alrivia_Share_systemdialog_notnow)
      val okText = context.getString(StringResourceIds.alrivia_connect_account)
      val content = context.getString(StringResourceIds.alrivia_connect_more_accounts)
      val title = context.getString(StringResourceIds.alrivia_connect_more_account_title)
      val dialog = DialogFactory2.createConfirmDialog(context, title, content, cancelText, okText)
      // The back press can also close the dialog, not only the cancel button.
      dialog.setCancelable(true)
      // cancel 事件，隐藏即可
      dialog.findViewById<View>(ViewIdConstants.cancel_btn).setOnClickListener {
        dialog.dismiss()
      }
      // ok 事件，打开经纪商列表
      dialog.findViewById<View>(ViewIdConstants.ok_btn).setOnClickListener {
        // The dialog is dismissed before navigating, so it does not stay above the opened broker
        // list.
        dialog.dismiss()
        SecondaryBrokerListFragment.openBrokerList(mapAccountListType2BrokerListType(accountListType))
      }
      dialog.show()
    }
  }
}
