/*
 * Shows a list dialog of periods, by default the secondary list, and ticks the one passed in as
 * currentPeriod. A tap logs a select event named from the page type, hands the period to callback
 * and dismisses the dialog. Closing or cancelling logs its own event through onResult. Subclasses
 * can swap the list by overriding loadPeriods.
 */
package com.global.oem.curve.feature.chartperiod

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

import unnamed.editionName
import unnamed.layoutName
import unnamed.toLabel

open class QuoteChipPeriodMoreTimeIntervalDialog(
        context: Context,
        private val pageType: Int,
        val currentPeriod: ChartPeriod,
        private val callback: (ChartPeriod) -> Unit
) : BaseQuoteChipPeriodRvDialog(context) {
    /**
     * loadPeriods runs while this class is being constructed, before a subclass's own properties
     * are set, so an override must not read them. The list is fixed for the dialog's life even if
     * periodTypeSetting changes.
     */
    private val periods = loadPeriods()
    /**
     * These three get the pop-up label; every other period, FIX_ZONE_YEAR_5 included, gets the
     * selected label.
     */
    private val fixZonePeriods = listOf(ChartPeriod.FIX_ZONE_MONTH_1,ChartPeriod.FIX_ZONE_MONTH_3,ChartPeriod.FIX_ZONE_YEAR_1)

    override fun onResult(close: Boolean) {
        val state = if (close) "mob_proquote_netherperiodpop_close" else "mob_proquote_netherperiodpop_cancel"
        val args = mapOf("state" to pageType.layoutName())
        BusinessTransferProvider.captureEvent(state, 0, args)

    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.findViewById<AppCompatTextView>(R.id.tv_dialog_title)?.text = context.resources.getText(R.string.global_proquote_rangeselector_moretitle)
    }

    override fun createAdapter() =
        object : DialogAdapter(context) {
            override fun getItemCount() = periods.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val vh = holder as? DialogViewHolder ?: return
                val period = periods[position]

                val title = when (period) {
                    in fixZonePeriods -> QuoteChipChartPeriodHelper.getPeriodPopLabel(context.resources,period)

                    else -> QuoteChipChartPeriodHelper.getPeriodSelectedLabel(context.resources,period)
                }



                // A positive getInitialPosition() value is applied as each row's height; zero or
                // less leaves the layout's height.
                if (getInitialPosition() > 0) {
                    vh.binding.root.layoutParams?.let {
                        it.height = getInitialPosition()
                        vh.binding.root.layoutParams = it
                    }
                }

                vh.binding.tvContent.text = title
                vh.binding.ivSelected.visibility = if (period == currentPeriod) View.VISIBLE else View.GONE
                vh.binding.root.setOnClickListener {
                    selectPosition(position)
                }
            }
        }

    open fun loadPeriods() = QuoteChipChartPeriodViewModel.secondaryList

    /**
     * Ignores taps once the dialog is no longer showing, so no period is delivered after
     * dismissal. The callback runs before dismiss.
     */
    fun selectPosition(position: Int) {
        if (!isShowing) {
            return
        }

        val period = periods[position]
        val args = mapOf(
            "state" to pageType.layoutName(),
            "targetName" to pageType.editionName(),
            "name" to period.toLabel()
        )
        BusinessTransferProvider.captureEvent("mob_proquote_netherperiodpop_select",0,args)
        callback.invoke(period)
        dismiss()
    }
}
