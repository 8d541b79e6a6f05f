/*
 * Shows the four intraday chart periods as rows in a list dialog and marks the row equal to
 * currentPeriod with a check icon. Tapping a row goes through selectPosition, which logs a select
 * event with the page type's layoutName and editionName and the period's short name, passes the
 * period to the callback, then dismisses. The instruction icon logs an info event and opens a
 * QuoteChipIntervalDialog, and onResult logs a cancel event. The base dialog supplies the list,
 * the view and the isShowing and dismiss calls that these overrides use.
 */
package com.global.oem.curve.feature.chartperiod

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.QuoteChipIntervalDialog
import unnamed.editionName
import unnamed.layoutName

internal open class QuoteChipPeriodTimeIntervalDialog(
    context: Context,
    private val pageType: Int,
    val currentPeriod: ChartPeriod,
    private val callback: (ChartPeriod) -> Unit,
) : BaseQuoteChipPeriodRvDialog(context) {
    /**
     * Row order and adapter positions come from this list, so a position in onBindViewHolder and
     * selectPosition always maps to the same period.
     */
    private val periods = listOf(
        ChartPeriod.INTRA_DAY_PRE,
        ChartPeriod.INTRA_DAY,
        ChartPeriod.INTRA_DAY_POST,
        ChartPeriod.INTRA_DAY_ALL,
    )

    override fun createAdapter(): DialogAdapter {
        return object : DialogAdapter(context) {
            override fun getItemCount(): Int {
                return periods.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Holders of any other type are left unbound.
                val vh = holder as? DialogViewHolder ?: return
                val period = periods[position]
                vh.binding.tvContent.text = QuoteChipChartPeriodHelper.getPeriodSelectedLabel(context.resources, period)
                // currentPeriod is fixed when the dialog is built, so the check mark never moves
                // while the dialog is open.
                vh.binding.ivSelected.visibility = if (period == currentPeriod) View.VISIBLE else View.GONE
                // A positive getInitialPosition() value is written as the row height; zero or less
                // keeps the inflated height, and a row with no layoutParams is left as it is.
                if (getInitialPosition() > 0) {
                    vh.binding.root.layoutParams?.let {
                        it.height = getInitialPosition()
                        vh.binding.root.layoutParams = it
                    }
                }
                // The click handler captures the position at bind time, and the holder is rebound
                // whenever it is reused.
                vh.binding.root.setOnClickListener {
                    selectPosition(position)
                }
            }
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.findViewById<AppCompatTextView>(R.id.tv_dialog_title)?.text = context.resources.getText(R.string.global_proquote_rangeselector_daytitle)
        view.findViewById<ImageView>(R.id.iv_instruction)?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                BusinessTransferProvider.captureEvent("mob_proquote_timeswitch_info", 0, null)
                QuoteChipIntervalDialog(context).show()
            }
        }
    }

    // Name of the period sent with the tracking event
    private fun ChartPeriod.toPeriodName(): String {
        // Throws for any period not handled here; the periods list holds only these four, so calls
        // from selectPosition never reach the else branch.
        return when (this) {
            ChartPeriod.INTRA_DAY -> "1d"
            ChartPeriod.INTRA_DAY_PRE -> "pre"
            ChartPeriod.INTRA_DAY_POST -> "post"
            ChartPeriod.INTRA_DAY_ALL -> "all"
            else -> throw RuntimeException("unsupported period event, period=$this.")
        }
    }

    private fun selectPosition(position: Int) {
        // A tap that arrives once the dialog is no longer showing sends no event, no callback and
        // no second dismiss.
        if (!isShowing) {
            return
        }
        val period = periods[position]
        val params = mapOf(
            "state" to pageType.layoutName(),
            "targetName" to pageType.editionName(),
            "name" to period.toPeriodName()
        )
        BusinessTransferProvider.captureEvent("mob_proquote_timeswitch_select", 0, params)
        // The callback runs before dismiss, so it sees the dialog still open.
        callback(period)
        dismiss()
    }

    /**
     * Logs the cancel event whatever the value of close.
     */
    override fun onResult(close: Boolean) {
        BusinessTransferProvider.captureEvent("mob_proquote_timeswitch_cancel", 0, null)
    }

}
