/*
 * Shows one broker account as a card with two parts: who the account is (name, masked number, type
 * badge, logo, optional phone) and its profit/loss summary (market value, signed amount and rate,
 * sync label). setData stores the combined account and profit/loss object, then binds both parts.
 * updateProfitLossInfo rebinds only the profit/loss part from that stored object, so setData must
 * run first. Taps on the card or its analysis button find the host fragment and, if it is a
 * TradeActionListener, pass it the stored broker account; before any data is set they only log.
 */
package com.alrivia.trading_account.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.databinding.TradeAccountPlViewBinding
import com.alrivia.trading_account.model.BrokerAccountWithProfitLossInfo
import com.alrivia.trading_account.model.BrokerProfitLossInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.math.abs
import unnamed.CbasReporter4
import unnamed.ColorResources
import unnamed.DateTextUtils
import unnamed.DensityUtils
import unnamed.DrawableIds
import unnamed.Logger18
import unnamed.MoneyFormatter
import unnamed.StockLogoLoader
import unnamed.StringResourceIds
import unnamed.colorOf
import unnamed.maskAccount
import unnamed.resolveDisplayName
import unnamed.resolveLogo
import unnamed.signOf
import unnamed.DrawableIds2

/**
 * Vertical LinearLayout that inflates its own layout into itself, so it works when built from code
 * or from XML.
 */
class TradeAccountProfitLossView(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val logger: Logger18 = Logger18.ofDefault()

    private var binding: TradeAccountPlViewBinding
    /**
     * Null until setData; both click listeners and bindProfitLossInfo read the account from here.
     */
    private var brokerAccountInfo: BrokerAccountWithProfitLossInfo? = null

    init {
        orientation = VERTICAL
        // Adds 12dp of horizontal padding, converted to pixels; top and bottom padding stay zero.
        val margin = DensityUtils.dpToPx(12f, context).toInt()
        setPadding(margin, 0, margin, 0)

        // Passing this as the parent attaches the inflated views directly under this layout.
        binding = TradeAccountPlViewBinding.inflate(LayoutInflater.from(context), this)
        // The card gets a 4dp corner radius and the analysis button below gets 25dp, each filled
        // with its own color resource.
        background = DrawableUtils.buildDrawableCompat(
            context,
            DensityUtils.dpToPx(4f, context),
            ColorResources.color_foreground_layer1
        )
        binding.analysisButton.background = DrawableUtils.buildDrawableCompat(
            context,
            DensityUtils.dpToPx(25f, context),
            ColorResources.color_button_grey_default
        )
        binding.analysisButton.setOnClickListener {
            logger.d(TAG, "on click start asset analysis button")
            // Taps that come before setData fall through to the log branch.
            if (brokerAccountInfo?.brokerAccount != null) {
                val brokerName = brokerAccountInfo?.brokerAccount?.brokerName ?: ""
                // The tracking event carries the broker name, or an empty string when it is null.
                CbasReporter4.getInstance().trackWithParams(
                    "mob_tradeAcctList_list_analysis", mapOf("content" to brokerName)
                )
                (Fragments.findFragment<Fragment>(this) as? TradeActionListener)?.onStartAssetAnalysisPage(
                    brokerAccountInfo?.brokerAccount!!
                )
            } else {
                logger.d(TAG, "broker account info is null, do nothing.")
            }
        }
        // A tap anywhere else on the card opens the trade page for the stored account.
        setOnClickListener {
            logger.d(TAG, "on click start trade page")
            if (brokerAccountInfo?.brokerAccount != null) {
                (Fragments.findFragment<Fragment>(this) as? TradeActionListener)?.onStartTradePage(
                    brokerAccountInfo?.brokerAccount!!
                )
            } else {
                logger.d(TAG, "broker account info is null, do nothing.")
            }
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun bindAccount(brokerAccount: BrokerAccountModel) {
        // The phone suffix appears only for a non-manual account whose brokerId is "90026"; for
        // example phoneCode 1 and phoneNumber 5550100 produce " | Tel +1 5550100". Every other
        // account hides it.
        if (!brokerAccount.isManual() && brokerAccount.brokerId == "90026") {
            val tel = "+" + brokerAccount.phoneCode + " " + brokerAccount.phoneNumber
            binding.infoItem.brokerPhoneNum.text = " | Tel $tel"
            binding.infoItem.brokerPhoneNum.visibility = VISIBLE
        } else {
            binding.infoItem.brokerPhoneNum.visibility = GONE
        }
        binding.infoItem.brokerName.text = brokerAccount.resolveDisplayName()
        binding.infoItem.brokerNumber.text = maskAccount(brokerAccount.clearAccount)
        // Each branch sets the visibility of both the badge and the number, because a reused view
        // may keep state from a different account. Manual accounts get a bold badge with an icon
        // and hide the number. A non-empty accountType gets plain text with the icon cleared.
        // Otherwise the badge is hidden.
        if (brokerAccount.isManual()) {
            binding.infoItem.brokerAccountType.visibility = VISIBLE
            binding.infoItem.brokerAccountType.setTypeface(null, Typeface.BOLD)
            val drawable = resources.getDrawable(DrawableIds2.trade_manual_account_icon)
            // setCompoundDrawables does not size the drawable, so bounds are set to its intrinsic
            // size.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.infoItem.brokerAccountType.setCompoundDrawables(drawable, null, null, null)
            binding.infoItem.brokerAccountType.compoundDrawablePadding =
                DensityUtils.dpToPx(5f, context).toInt()
            binding.infoItem.brokerAccountType.text = context.getString(StringResourceIds.alrivia_manual)
            binding.infoItem.brokerNumber.visibility = GONE
        } else if (brokerAccount.accountType.isNotEmpty()) {
            binding.infoItem.brokerAccountType.visibility = VISIBLE
            binding.infoItem.brokerNumber.visibility = VISIBLE
            binding.infoItem.brokerAccountType.setTypeface(null, Typeface.NORMAL)
            binding.infoItem.brokerAccountType.text = brokerAccount.accountType
            binding.infoItem.brokerAccountType.setCompoundDrawables(null, null, null, null)
        } else {
            binding.infoItem.brokerAccountType.visibility = GONE
            binding.infoItem.brokerNumber.visibility = VISIBLE
        }

        val logoUrl = brokerAccount.resolveLogo()
        // Only a manual account with no logo URL falls back to StockLogoLoader, keyed by broker
        // name. All other cases go through Glide with 10dp rounded corners, even when the URL is
        // empty.
        if (brokerAccount.isManual() && logoUrl.isNullOrEmpty()) {
            StockLogoLoader.loadStockLogo(context, binding.infoItem.brokerLogo, brokerAccount.brokerName)
        } else {
            val requestOptions = RoundedCorners(DensityUtils.dpToPxInt(context, 10f))
            Glide.with(context).load(logoUrl).transform(requestOptions).into(binding.infoItem.brokerLogo)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindProfitLossInfo(profitLossInfo: BrokerProfitLossInfo) {
        binding.plTotal.text = "$" + MoneyFormatter.formatMoney(profitLossInfo.getMarketValue())
        // Both amount and rate are made absolute, so the only sign shown is the one from signOf,
        // placed in front of both. For money -12.5 and rate -0.03 the text is sign, "$", the
        // formatted 12.5, then "(", sign, the formatted 0.03, ")".
        val profitAndLoss = profitLossInfo.getProfitLossMoney()?.abs()
        val valueText = profitAndLoss?.let { MoneyFormatter.formatMoney(it) }
        val rage = abs(profitLossInfo.getProfitLossRate())
        val rateValue = MoneyFormatter.formatPercent(rage)
        // The text color is chosen from the raw, still signed profit/loss amount.
        binding.plValue.setTextColor(colorOf(profitLossInfo.getProfitLossMoney()!!.toDouble()))
        val sign = signOf(profitLossInfo.getProfitLossMoney()!!.toDouble())
        binding.plValue.text = sign + "$" + valueText + "(" + sign + rateValue + ")"
        logger.d(TAG, "updatePLInfo ${binding.plValue.text}")
        // Broker "90026" hides the sync time and shows the real-time label. Other accounts show
        // ":" plus a relative time, or ":--" when the sync time is zero or missing. Their label
        // depends on whether the account is manual.
        if (brokerAccountInfo!!.brokerAccount.brokerId == "90026") {
            binding.syncTime.visibility = GONE
            binding.syncLabel.text = resources.getString(StringResourceIds.alrivia_data_update_realtime)
        } else {
            binding.syncTime.visibility = VISIBLE
            val timestamp = brokerAccountInfo?.brokerAccount?.syncTime ?: 0L
            val timeText = if (timestamp > 0) DateTextUtils.formatRelative(context, timestamp) else "--"
            binding.syncTime.text = ":${timeText}"
            val isManualData = brokerAccountInfo?.brokerAccount?.isManual() ?: false
            binding.syncLabel.text = if (isManualData) {
                resources.getString(StringResourceIds.alrivia_last_manual_record)
            } else {
                resources.getString(StringResourceIds.alrivia_acct_sync)
            }
        }
    }

    /**
     * The account is stored before binding because bindProfitLossInfo reads brokerAccountInfo for
     * the broker id and sync time.
     */
    fun setData(accountPlInfo: BrokerAccountWithProfitLossInfo) {
        this.brokerAccountInfo = accountPlInfo
        bindAccount(accountPlInfo.brokerAccount)
        bindProfitLossInfo(accountPlInfo.profitLossInfo)
    }

    /**
     * Rebinds from the object stored by setData, so any in-place changes to its profitLossInfo
     * since then show up.
     */
    fun updateProfitLossInfo() {
        bindProfitLossInfo(brokerAccountInfo!!.profitLossInfo)
    }

    companion object {
        private const val TAG = "TradeAccountProfitLossView"
    }
}
