/*
 * Draws the total profit/loss card: a vertical padded layout that inflates its binding into itself
 * and gives the inner container a thin hollow border. setPLData fills two texts, the total in
 * dollars and the loss amount with a percentage, both sign-prefixed from totalProfitLoss.
 */
package com.alrivia.trading_account.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.alrivia.trading_account.databinding.TradeAccountTotalPlViewBinding
import com.alrivia.trading_account.model.BrokerTotalProfitLossInfo
import kotlin.math.abs
import unnamed.ColorResources
import unnamed.DensityUtils4
import unnamed.MoneyFormatter
import unnamed.colorOf
import unnamed.signOf

class TradeAccountTotalProfitLossView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    lateinit var binding: TradeAccountTotalPlViewBinding

    init {
        orientation = VERTICAL
        setBackgroundResource(ColorResources.color_foreground_layer1)
        // Padding is given in dp and converted to pixels for the device density.
        val topPadding = DensityUtils4.dpToPx(20f, context).toInt()
        val leftRightPadding = DensityUtils4.dpToPx(16f, context).toInt()
        setPadding(leftRightPadding, topPadding, leftRightPadding, topPadding)
        // attachToRoot is true, so the inflated layout becomes this view's child and
        // binding.container exists for the next step.
        binding = TradeAccountTotalPlViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.container.background = DrawableUtils.buildHollowDrawableCompat(
            context,
            DensityUtils4.dpToPx(5f, context),
            DensityUtils4.dpToPx(0.5f, context).toInt(),
            ColorResources.color_divider_level1
        )
    }

    @SuppressLint("SetTextI18n")
    fun setPLData(profitLossData: BrokerTotalProfitLossInfo) {
        val totalProfitNumber = profitLossData.profit
        binding.totalMoney.text = "$${MoneyFormatter.formatMoney(totalProfitNumber)}"

        // Amount and percent are formatted as magnitudes; the sign is prepended separately so both
        // parts share the sign of totalProfitLoss, while the colour follows loss.
        val profitLossNumber = profitLossData.loss.abs()
        val profitLossMoney = MoneyFormatter.formatMoney(profitLossNumber)
        val profitLossPercent = MoneyFormatter.formatPercent(abs(profitLossData.totalProfitLoss))
        binding.profitLossValue.setTextColor(colorOf(profitLossData.loss.toDouble()))
        val plSign = signOf(profitLossData.totalProfitLoss)
        // If signOf returns "-", this reads like -$12.50(-3%), with the exact digits set by
        // MoneyFormatter.
        binding.profitLossValue.text = "$plSign$$profitLossMoney($plSign${profitLossPercent})"
    }
}
