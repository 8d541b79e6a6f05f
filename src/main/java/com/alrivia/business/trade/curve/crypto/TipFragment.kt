/*
 * Shows the legal notice under a crypto order form and rebuilds it from each TradeInputInfo the
 * host emits through a LiveData. A host assigns liveTradeInputInfo, and every emitted value goes
 * to refresh. refresh picks one of four builders by app language (Chinese or not) and by whether
 * the order is sized in coins or in dollars. Each builder chooses a buy or sell template and
 * passes it to SpannableCommonTextView with five spans, two of them blue underlined links that
 * open web pages through RouteUtil. Rendering needs tipTextView, which onViewCreated sets; until
 * then every builder does nothing.
 */
package com.alrivia.business.trade.curve.crypto

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.pages.trade.lhTransaction.TradeInputInfo
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.utils.RouteUtil
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView.SpannableBeanBuilder
import com.ellevik.stockscreener.R
import java.math.BigDecimal
import unnamed.AppLanguageManager

class TipFragment : BaseFragment(R.layout.trade_crypto_tip) {

    /**
     * Setting this registers an observer tied to the fragment's own lifecycle, so it fires only
     * while the fragment is at least started and is removed when the fragment is destroyed.
     * onViewCreated adds a second observer on the same LiveData, bound to the view lifecycle, but
     * only if this field was assigned before the view was created.
     */
    var liveTradeInputInfo: MutableLiveData<TradeInputInfo>? = null
        set(value) {
            value?.observe(this) {
                refresh(it)
            }
            field = value
        }

    /**
     * Looked up in onViewCreated. While it is null, each refresh builder skips its work, because
     * each one renders inside tipTextView?.apply.
     */
    private var tipTextView: SpannableCommonTextView? = null

    /**
     * Unlike the disclosures link, the authorization page's address is not fixed here: it is
     * resolved from UrlManager by the key URL_AUTH each time the link is tapped.
     */
    private fun jumpAuthorize() {
        val url = UrlManager.getInstance().getUrl(URL_AUTH)
        RouteUtil.jumpToWebPage(url, "FFFFFF")
    }

    private fun jumpDisclosures() {
        RouteUtil.jumpToWebPage(URL_DISCLOSURES, "FFFFFF")
    }

    /**
     * A null value leaves the text unchanged. AppLanguageManager.isChinese() selects the ZH
     * builders, and every other language gets English. Only QuantityType.QUANTITY counts as a coin
     * amount; any other type is treated as a dollar notional.
     */
    private fun refresh(tradeInputInfo: TradeInputInfo?) {
        tradeInputInfo?.let {
            if (AppLanguageManager.isChinese()) {
                if (it.quantityType == QuantityType.QUANTITY)
                    refreshTradeBySharesZH(it.tradeSide, it.quantity, it.stockName)
                else
                    refreshTradeByMoneyZH(it.tradeSide, it.quantity, it.stockName)
            } else {
                if (it.quantityType == QuantityType.QUANTITY)
                    refreshTradeBySharesEN(it.tradeSide, it.quantity, it.stockName)
                else
                    refreshTradeByMoneyEN(it.tradeSide, it.quantity, it.stockName)

            }
        }
    }

    /**
     * Builds the dollar-sized notice in English from a template written inline here. Its second {}
     * follows a literal $, so the quantity reads as a dollar amount; for example, a buy of 25.00
     * shows "transfer $25 from your brokerage account".
     */
    private fun refreshTradeByMoneyEN(tradeSide: TradeSide, quantity: BigDecimal, stockName: String) {
        val tip = if (tradeSide == TradeSide.BUY) {
            "You {} Apex Clearing to transfer \${} from your brokerage account held at Apex Clearing to Bakkt Crypto Solutions, LLC (\\\\\\\"Bakkt\\\\\\\") to pay for your purchase of {}. The actual quantity of coins purchased may change due to volatility in the price of {}, but your order will be executed based on the best price available to Bakkt. Cryptocurrency transactions are not FDIC or SIPC insured. {}"
        } else {
            "You {} Apex Clearing to accept the transfer of \${} from Bakkt Crypto Solutions, LLC (\\\"Bakkt\\\") to your account held at Apex Clearing to complete your sell of {}, The actual quantity of coins sold may change due to volatility in the price of {}, but your order will be executed based on the best price available to Bakkt. Cryptocurrency transactions are not FDIC or SIPC insured. {}"
        }
        tipTextView?.apply {
            // abs drops the sign, stripTrailingZeros removes padding and toPlainString avoids
            // exponent form. For example, -0.500 becomes "0.5", and 100, which stripTrailingZeros
            // turns into 1E+2, still prints as "100".
            val multiplierOfNotional = quantity.abs().stripTrailingZeros().toPlainString()
            // The number of spans must match the template's five {} markers. stockName is passed
            // twice because every template names the asset in two separate sentences.
            setSpannableValue(
                tip,
                SpannableBeanBuilder()
                    .text(tipEnAuthorize)
                    .color(R.color.text_color_blue_165dff)
                    .underline(true)
                    .clickListener { jumpAuthorize() }
                    .build(),
                SpannableBeanBuilder()
                    .text(multiplierOfNotional)
                    .build(),
                SpannableBeanBuilder()
                    .text(stockName)
                    .build(),
                SpannableBeanBuilder()
                    .text(stockName)
                    .build(),
                SpannableBeanBuilder()
                    .text(tipEnDisclosures)
                    .color(R.color.text_color_blue_165dff)
                    .underline(true)
                    .clickListener { jumpDisclosures() }
                    .build(),
            )
        }
    }

    /**
     * Chinese counterpart of refreshTradeByMoneyEN. It takes its templates from the ZH constants
     * and keeps the same span order and amount formatting, with TIP_ZH_AUTHORIZE and
     * TIP_ZH_DISCLOSURES as the link words.
     */
    private fun refreshTradeByMoneyZH(tradeSide: TradeSide, quantity: BigDecimal, stockName: String) {
        val tip = if (tradeSide == TradeSide.BUY) {
            BUY_BY_MONEY_ZH
        } else {
            SELL_BY_MONEY_ZH
        }
        tipTextView?.apply {
            val multiplierOfNotional = quantity.abs().stripTrailingZeros().toPlainString()
            setSpannableValue(
                tip,
                SpannableBeanBuilder()
                    .text(TIP_ZH_AUTHORIZE)
                    .underline(true)
                    .color(R.color.text_color_blue_165dff)
                    .clickListener { jumpAuthorize() }
                    .build(),
                SpannableBeanBuilder()
                    .text(multiplierOfNotional)
                    .build(),
                SpannableBeanBuilder()
                    .text(stockName)
                    .build(),
                SpannableBeanBuilder()
                    .text(stockName)
                    .build(),
                SpannableBeanBuilder()
                    .text(TIP_ZH_DISCLOSURES)
                    .color(R.color.text_color_blue_165dff)
                    .underline(true)
                    .clickListener { jumpDisclosures() }
                    .build()
            )
        }
    }

    /**
     * Coin-sized notice in English. The amount fills the marker just before "coins", so a quantity
     * of 0.0100 reads "purchase of 0.01 coins" followed by stockName.
     */
    private fun refreshTradeBySharesEN(tradeSide: TradeSide, quantity: BigDecimal, stockName: String) {
        val tip = if (tradeSide == TradeSide.BUY) {
            BUY_BY_SHARES_EN
        } else {
            SELL_BY_SHARES_EN
        }
        tipTextView?.apply {
            val multiplierOfNotional = quantity.abs().stripTrailingZeros().toPlainString()
            setSpannableValue(
                tip,
                SpannableBeanBuilder()
                    .text(tipEnAuthorize)
                    .color(R.color.text_color_blue_165dff)
                    .underline(true)
                    .clickListener { jumpAuthorize() }
                    .build(),
                SpannableBeanBuilder()
                    .text(multiplierOfNotional)
                    .build(),
                SpannableBeanBuilder()
                    .text(stockName)
                    .build(),
                SpannableBeanBuilder()
                    .text(stockName)
                    .build(),
                SpannableBeanBuilder()
                    .text(tipEnDisclosures)
                    .color(R.color.text_color_blue_165dff)
                    .underline(true)
                    .clickListener { jumpDisclosures() }
                    .build(),
            )
        }
    }

    /**
     * Chinese coin-sized notice, the counterpart of refreshTradeBySharesEN, using the Chinese link
     * words.
     */
    private fun refreshTradeBySharesZH(tradeSide: TradeSide, quantity: BigDecimal, stockName: String) {
        val tip = if (tradeSide == TradeSide.BUY) {
            BUY_BY_SHARES_ZH
        } else {
            SELL_BY_SHARES_ZH
        }
        // The amount is formatted here before tipTextView is checked, but the result is only used
        // inside apply, so the output matches the other builders.
        val quantityStr = quantity.abs().stripTrailingZeros().toPlainString()
        tipTextView?.apply {
            setSpannableValue(
                tip,
                SpannableBeanBuilder()
                    .text(TIP_ZH_AUTHORIZE)
                    .color(R.color.text_color_blue_165dff)
                    .underline(true)
                    .clickListener { jumpAuthorize() }
                    .build(),
                SpannableBeanBuilder()
                    .text(quantityStr)
                    .build(),
                SpannableBeanBuilder()
                    .text(stockName)
                    .build(),
                SpannableBeanBuilder()
                    .text(stockName)
                    .build(),
                SpannableBeanBuilder()
                    .text(TIP_ZH_DISCLOSURES)
                    .color(R.color.text_color_blue_165dff)
                    .underline(true)
                    .clickListener { jumpDisclosures() }
                    .build(),
            )
        }
    }

    /**
     * tipTextView can only be found once the view exists, so rendering becomes possible from here
     * on. If liveTradeInputInfo was assigned earlier, another observer is added on
     * viewLifecycleOwner. LiveData replays its current value to that observer when the view
     * becomes active, so the text is filled without waiting for a new emission.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tipTextView = view.findViewById<SpannableCommonTextView>(R.id.tv_crypto_hint)
        liveTradeInputInfo?.observe(viewLifecycleOwner) {
            refresh(it)
        }
    }

    companion object {
        const val TAG = "TipFragment"
        /**
         * This is a lookup key for UrlManager, not an address.
         */
        const val URL_AUTH = "crypto_auth"
        const val URL_DISCLOSURES = "https://bakkt.com/disclosures"
        /**
         * Link words placed at the first and last markers of the English templates; the builders
         * color and underline them and make them tappable.
         */
        const val tipEnAuthorize = "authorize"
        const val tipEnDisclosures = "View Disclosures."
        const val TIP_ZH_AUTHORIZE = "授权"
        const val TIP_ZH_DISCLOSURES = "查看披露信息。"

        // Each {} is filled in order: authorize link, quantity, stock name, stock name, disclosures link
        const val SELL_BY_SHARES_ZH = "您{}Apex Clearing 接受 Bakkt Crypto Solutions, LLC（“Bakkt”）将资金转移至您在 Apex Clearing 持有的账户，以完成您对 {} coins {} 的出售，所售代币的实际价值可能会因 {} 价格的波动而发生变化，但您的订单将根据 Bakkt 可获得的最佳价格执行。加密货币交易不受 FDIC 或 SIPC 保险。{}"
        /**
         * The shares templates put the quantity before the word coins and name the asset twice,
         * while the money templates below put a $ before the quantity.
         */
        const val BUY_BY_SHARES_ZH = "您{}Apex Clearing 将足够的资金从您在 Apex Clearing 持有的经纪账户转移至 Bakkt Crypto Solutions, LLC（“Bakkt”），以支付您购买 {} coins {} 的费用。 由于 {} 价格的波动，实际购买的价值可能会发生变化，但您的订单将根据Bakkt可用的最佳价格执行。加密货币交易不受 FDIC 或 SIPC 保险。{}"
        const val SELL_BY_MONEY_ZH = "您{}Apex Clearing 接受从 Bakkt Crypto Solutions, LLC（“Bakkt”）向您在 Apex Clearing 持有的账户转账 \${}，以完成您对 {} 的出售。实际出售的代币数量可能会因 {} 价格的波动而发生变化，但您的订单将根据 Bakkt 可用的最佳价格执行。加密货币交易不受 FDIC 或 SIPC 保险。{}"
        const val BUY_BY_MONEY_ZH = "您{}Apex Clearing 将 \${} 从您在 Apex Clearing 持有的经纪账户转移至 Bakkt Crypto Solutions, LLC（“Bakkt”），以支付您购买 {} 的费用。由于 {} 价格的波动，实际购买的代币数量可能会发生变化，但您的订单将根据Bakkt可用的最佳价格执行。加密货币交易不受 FDIC 或 SIPC 保险。{}"

        /**
         * The English templates keep the same five-marker order as the Chinese ones, so all four
         * builders can pass their spans in the same sequence.
         */
        const val BUY_BY_MONEY_EN =
            "You {} Apex Clearing to transfer \${} from your brokerage account held at Apex Clearing to Bakkt Crypto Solutions, LLC (\\\\\\\"Bakkt\\\\\\\") to pay for your purchase of {}. The actual quantity of coins purchased may change due to volatility in the price of {}, but your order will be executed based on the best price available to Bakkt. Cryptocurrency transactions are not FDIC or SIPC insured. {}"

        const val BUY_BY_SHARES_EN =
            "You {} Apex Clearing to move sufficient funds from your brokerage account held at Apex Clearing to Bakkt Crypto Solutions, LLC (\\\"Bakkt\\\") to pay for you purchase of {} coins {}. The actual value purchased may change due to volatility in the price of {}, but your order will be executed based on the best price available to Bakkt. Cryptocurrency transactions are not FDIC or SIPC insured. {}"

        const val SELL_BY_MONEY_EN =
            "You {} Apex Clearing to accept the transfer of \${} from Bakkt Crypto Solutions, LLC (\\\"Bakkt\\\") to your account held at Apex Clearing to complete your sell of {}, The actual quantity of coins sold may change due to volatility in the price of {}, but your order will be executed based on the best price available to Bakkt. Cryptocurrency transactions are not FDIC or SIPC insured. {}"

        /**
         * Like the other sell templates, this is chosen whenever tradeSide is anything other than
         * TradeSide.BUY.
         */
        const val SELL_BY_SHARES_EN =
            "You {} Apex Clearing to accept the transfer of funds from Bakkt Crypto Solutions, LLC (\\\"Bakkt\\\") to your account held at Apex Clearing to complete your sell of {} coins {}, The actual value of coins sold may change due to volatility in the price of {}, but your order will be executed based on the best price available to Bakkt. Cryptocurrency transactions are not FDIC or SIPC insured. {}"
    }
}
