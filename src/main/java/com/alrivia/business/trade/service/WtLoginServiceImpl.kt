/*
 * Implements PinCodeDialogCallback by forwarding each call, with its arguments unchanged, to the
 * matching method of TradeErrorCodeProcessor. The PIN code and re-authorization dialogs are
 * therefore all driven from that one processor.
 */
package com.alrivia.business.trade.service

import android.content.Context
import com.alrivia.business.trade.presenter.TradeErrorCodeProcessor
import com.landevex.entities.BaseUserAccount
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.PinCodeDialogCallback

@RouterService
class WtLoginServiceImpl:PinCodeDialogCallback {
    override fun convertTradeTokenHasPermission2Action(
        throwable: Throwable,
        userAccount: BaseUserAccount
    ) {
        TradeErrorCodeProcessor.convertTradeTokenHasPermission2Action(
            throwable,
            userAccount
        )
    }

    override fun showGuide2SetPinCodeDialog() {
        TradeErrorCodeProcessor.showGuide2SetPinCodeDialog()
    }

    override fun showInputPinCodeDialog(
        context: Context?,
        type: Int,
        userAccount: BaseUserAccount
    ) {
        // The int type is passed through as received, and its meaning is decided by
        // TradeErrorCodeProcessor.
        TradeErrorCodeProcessor.showInputPinCodeDialog(context,type,userAccount)
    }

    override fun showReAuthConfirmDialog(
        context: Context?,
        userAccount: BaseUserAccount
    ) {
        TradeErrorCodeProcessor.showReAuthConfirmDialog(context,userAccount)
    }
}
