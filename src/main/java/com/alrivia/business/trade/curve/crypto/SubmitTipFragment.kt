/*
 * Shows a crypto trading disclosure notice in the trade_crypto_tip layout, choosing Chinese or
 * English text by the app language when the view is created. Each message ends with a {} token,
 * and the spannable bean built with it carries the blue, underlined link text. Clicking the link
 * opens the disclosures web page through RouteUtil.
 */
package com.alrivia.business.trade.curve.crypto

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.trade.utils.RouteUtil
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.ellevik.stockscreener.R
import unnamed.AppLanguageManager

class SubmitTipFragment: BaseFragment(R.layout.trade_crypto_tip) {

    companion object {
        const val TAG = "SubmitTipFragment"
        /**
         * Both language variants keep the same {} token at the end for the link span.
         */
        const val SUBMIT_ZH = "您正通过Bakkt账户交易加密货币。加密货币不是通过您注册的券商或FINRA成员进行交易的，并且您持有的加密货币不受 FDIC 或 SIPC 保险。{}"
        const val SUBMIT_EN = "You are trading cryptocurrencies through your Bakkt account. Cryptocurrencies are not transacted through a registered broker-dealer or FINRA member, and your cryptocurrency holdings are not FDIC or SIPC insured.{}"

        /**
         * Opened by jumpDisclosures for both languages.
         */
        const val URL_DISCLOSURES = "https://bakkt.com/disclosures"

        const val TIP_ZH_DISCLOSURES = "查看披露信息。"
        const val tipEnDisclosures = "View Disclosures."

        const val TIP_ZH_AUTHORIZE = "授权"
        const val tipEnAuthorize = "authorize"
    }

    /**
     * Null until onViewCreated binds it, so the refresh methods use safe calls.
     */
    private var tipTextView : SpannableCommonTextView? = null
    private fun jumpDisclosures() {
        RouteUtil.jumpToWebPage(URL_DISCLOSURES,"FFFFFF")
    }



    private fun refresh() {
        // The language is checked only here, so a later language change does not update an already
        // created view.
        if (AppLanguageManager.isChinese()) {
            refreshTradeBySharesZH()
        } else {
            refreshTradeBySharesEN()
        }
    }

    private fun refreshTradeBySharesEN() {
        tipTextView?.setSpannableValue(SUBMIT_EN,SpannableCommonTextView.SpannableBeanBuilder()
            .text(tipEnDisclosures)
            .color (R.color.text_color_blue_165dff)
            .underline(true)
            .clickListener {
                jumpDisclosures()
            }
            .build())

    }
    private fun refreshTradeBySharesZH() {
        tipTextView?.setSpannableValue(SUBMIT_ZH,SpannableCommonTextView.SpannableBeanBuilder()
            .text(TIP_ZH_DISCLOSURES)
            .color (R.color.text_color_blue_165dff)
            .underline(true)
            .clickListener {
                jumpDisclosures()
            }
            .build())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be bound before refresh(); otherwise the safe call makes the refresh a
        // no-op.
        tipTextView = view.findViewById(R.id.tv_crypto_hint)
        refresh()
    }
}
