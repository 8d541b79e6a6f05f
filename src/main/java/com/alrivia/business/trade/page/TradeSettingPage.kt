/*
 * Account settings page that shows the real account's broker account number and broker name, plus
 * a margin or cash label. It also has a documents row that opens the broker jump dialog. All text
 * is filled once in onFinishInflate, and this class does not refresh it later.
 */
package com.alrivia.business.trade.page

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.ellevik.stockscreener.R
import unnamed.BrokersAppLauncher
import unnamed.AccountManager
import unnamed.TitleBarFactory
import unnamed.TitleStruct

/**
 * TradeSettingPage
 */
class TradeSettingPage @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : BaseLinearComponentContainer(context, attrs) {

    override fun getTitleStruct(): TitleStruct = TitleBarFactory
            .getDefaultTitleBar(resources.getString(R.string.account_settings))

    private var accountNumberTv: TextView? = null
    private var brokerNameTv: TextView? = null
    private var documentsRl: RelativeLayout? = null
    /**
     * The lazy lookup runs on first access, which happens in onFinishInflate after the children
     * are inflated, so findViewById can resolve the view.
     */
    private val tvType by lazy { findViewById<TextView>(R.id.tv_equity) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        accountNumberTv = findViewById(R.id.account_number_tv)
        brokerNameTv = findViewById(R.id.broker_name_tv)
        documentsRl = findViewById(R.id.documents_rl)
        documentsRl?.setOnClickListener {
            // Passes the fixed key "setting" and an empty ordered map as parameters to the jump
            // dialog.
            BrokersAppLauncher.showJumpDialog(context,
                    "setting", linkedMapOf())
        }
        accountNumberTv?.text = AccountManager.realAccount.brokerAccount
        brokerNameTv?.text = AccountManager.realAccount.brokerAccountInfo.brokerName

        // The account type comes from currentAccount, while the fields above come from
        // realAccount; margin accounts (isVisitor, which RealTradeAccount answers from the margin type)
        // get the margin label, all others the cash label.
        tvType.text = if (AccountManager.currentAccount.isVisitor) context.resources.getText(com.alrivia.business.trade.R.string.alrivia_trade_setting_margin) else context.resources.getText(com.alrivia.business.trade.R.string.alrivia_trade_setting_cash)

    }

}
