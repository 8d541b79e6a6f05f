/*
 * Shows a bottom sheet listing tech indicators through DialogPlus, with the current one
 * highlighted and scrolled into view. The constructor builds the whole view and the DialogPlus at
 * once, so dialogPlus is set before show, dismiss or dismissRightNow can be called. Closing
 * through the close zone or the dialog's action callback also reports a close event; back press
 * only hides the sheet.
 */
package com.alrivia.business.curve.view.stockindex

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.R
import com.alrivia.business.curve.view.CurveUnit
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import unnamed.ActivityUtils
import unnamed.DialogPlus
import unnamed.DialogViewHolder
import unnamed.PageStatHelper
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils

//股指底部下拉列表-dialog版本
class BottomListDialog(private val context: Context, private val curveUnit: CurveUnit, private val stockIndexList: List<Int>,
                       private val curIndex: Int, private val stockInfo: EQBasicStockInfo) {
    /**
     * Assigned in createDialogPlus, the last step of initDialog.
     */
    private lateinit var dialogPlus: DialogPlus

    init {
        initDialog()
    }

    private fun createDialogPlus(view: View) {
        val contentHeight = context.resources.getDimensionPixelSize(R.dimen.dp_333)
        val holder = DialogViewHolder(view)
        // The builder wires back press to dismiss and uses a fixed dp_333 height. On any action
        // callback it reports the close before hiding.
        dialogPlus = DialogPlus.builder(context)
                .setOnBackPressListener { dismiss() }
                .setController(holder)
                .setBackgroundColor(R.color.clip_title_bg_color)
                .setHeight(contentHeight)
                .setCancelable(true)
                .setActionCallback { _, _ ->
                    sendCloseCbas()
                    dismiss()
                }.build()
    }

    fun dismiss() {
        // hide runs only while attached, so repeated calls do nothing.
        if (dialogPlus.isAttached) {
            dialogPlus.hide()
        }
    }

    fun dismissRightNow() {
        if (dialogPlus.isAttached) {
            // Same guard as dismiss, but the dialog is removed at once instead of hidden.
            dialogPlus.dismissImmediately()
        }
    }

    fun initDialog() {
        val v = View.inflate(context, com.ellevik.stockscreener.R.layout.stock_index_dialog_new, null)
        v.setBackgroundColor(ThemeResourceManager.getThemedColor(context, R.color.lh_color_bg_white_new))
        val tvBottomLine = v.findViewById<View>(com.ellevik.stockscreener.R.id.stock_index_dialog_line)
        val tvTitle = v.findViewById<TextView>(com.ellevik.stockscreener.R.id.stock_index_dialog_title)
        val rvIndex = v.findViewById<RecyclerView>(com.ellevik.stockscreener.R.id.stock_index_dialog_index)
        val ivClose = v.findViewById<ImageView>(com.ellevik.stockscreener.R.id.stock_index_dialog_close)
        val closeArea = v.findViewById<RelativeLayout>(com.ellevik.stockscreener.R.id.stock_index_dialog_close_zone)

        tvTitle.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.lh_color_title_rank1))
        tvBottomLine.setBackgroundColor(ThemeResourceManager.getThemedColor(context, R.color.lh_color_deep_cut_line))
        ivClose.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.minute_curve_stock_index_close))

        closeArea.setOnClickListener {
            dismiss()
            sendCloseCbas()
        }
        rvIndex.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter gets this dialog so a row tap can close it.
        rvIndex.adapter = StockIndexAdapter(context, stockIndexList, curIndex, curveUnit, this, stockInfo)
        // Opens the list at the selected row.
        rvIndex.scrollToPosition(curIndex)
        createDialogPlus(v)
    }

    fun sendCloseCbas() {
        // Reports the close with flag 1 and the current stock.
        PageStatHelper.reportStockWithFlag(1, "fenshi.optzb.zbchart.close", stockInfo)
    }

    fun show() {
        val activity = MiddlewareProxy.getCurrentActivity()
        // Skipped when the current activity is finishing or the dialog is already attached. The
        // show itself is run through ThreadUtils.runOnMainThread.
        if (!ActivityUtils.isFinishing(activity)) {
            if (!dialogPlus.isAttached) {
                ThreadUtils.runOnMainThread { dialogPlus.show() }
            }
        }
    }
}
