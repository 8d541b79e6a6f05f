/*
 * A full-width popup shown below an anchor view that lists announcement events in a RecyclerView.
 * Construction inflates the layout, gives the list a FinancialAnnounceAdapter, sizes the list to
 * its content, and then sizes the window from where the anchor sits on screen. The adapter reports
 * new event lists through onDataLoaded, which hands them to the EventCountVM and measures the list
 * again; the adapter's leave callback closes the popup. Tapping the content view records an event
 * and dismisses.
 */
package com.global.oem.curve.f10compoent.express

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.global.oem.curve.f10compoent.express.adapter.FinancialAnnounceAdapter
import com.global.oem.curve.f10compoent.express.data.EventCountVM
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

import unnamed.EventData

class AnnouncementPopup(private val context: Context,
                        private val data: List<EventData>,
                        private val stockCode: String,
                        private val stockMarket: String,
                        private val anchor: View,
                        private val eventCountVM: EventCountVM) :
    PopupWindow(context) {
    private val resources: Resources = context.resources
    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.popup_announcement_more, null)
    private val anchorLocation = IntArray(2)
    private var adapter: FinancialAnnounceAdapter? = null //普通列表
    private var listHeight: Int = 0  //列表高度

    /**
     * With a listener, isRunning calls it at once when no item animation is running, and otherwise
     * when the animations end, so the list is measured against settled rows.
     */
    private val onDataLoaded: (List<EventData>) -> Unit = { data ->
        eventCountVM.setEventList(data)
        contentView.findViewById<RecyclerView>(R.id.recycler_view).apply {
            itemAnimator?.isRunning {
                measureRecyclerView(this)
            }
        }
    }

    private val onLeave: () -> Unit = {
        dismiss()
    }

    init {
        setupRecyclerView(contentView)
        setupPopup(contentView)
    }

    private fun getStatusBarHeight(): Int {
        // Looks up the platform's status_bar_height dimension by name, and returns 0 when no
        // resource id is found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    private fun setupPopup(contentView: View) {
        setContentView(contentView)
        width = resources.displayMetrics.widthPixels // 使用屏幕宽度
        anchor.getLocationOnScreen(anchorLocation)
        // The height runs from the anchor's top to the screen bottom, plus the status bar, minus
        // twice the anchor height; for example, screen 2400, anchor top 600, status bar 80 and
        // anchor 100 give 2400 - 600 + 80 - 200 = 1680. The anchor must already be laid out for
        // its location and height to count.
        height = resources.displayMetrics.heightPixels - anchorLocation[1] + getStatusBarHeight() - anchor.height*2
        setBackgroundDrawable(null)
        isTouchable = true
        isFocusable = true

        contentView.setOnClickListener {
            BusinessTransferProvider.captureEvent("mob_proquote_headQuotes_collapse", 0, null)
            dismiss()
        }
    }

    private fun setupRecyclerView(contentView: View) {
        contentView.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(context)
            this@AnnouncementPopup.adapter = FinancialAnnounceAdapter(this@AnnouncementPopup.context, data as MutableList<EventData>, stockCode, stockMarket, onDataLoaded, onLeave)
            this.adapter = this@AnnouncementPopup.adapter
            measureRecyclerView(this)
        }
    }

    /*计算recyclerview高度*/
    private fun measureRecyclerView(rvPop: RecyclerView) {
        // Int.MAX_VALUE shr 2 fits within the size bits of a MeasureSpec, so with AT_MOST the list
        // may grow to its full content size in both directions.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            (Int.MAX_VALUE shr 2) ,
            View.MeasureSpec.AT_MOST
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            (Int.MAX_VALUE shr 2) ,
            View.MeasureSpec.AT_MOST
        )
        rvPop.measure(widthSpec, heightSpec)
        // The measured height is written into the layout params so the list keeps exactly its
        // content height instead of filling the popup.
        listHeight = rvPop.measuredHeight
        val rvParams = rvPop.layoutParams
        if(rvParams != null) {
            rvParams.height = rvPop.measuredHeight
            rvPop.layoutParams = rvParams
        }
    }

    /**
     * Shows the popup directly under the anchor, with the size worked out at construction.
     */
    fun showAtAnchor() {
        showAsDropDown(anchor)
    }
}
