/*
 * Shows a bottom sheet of heat-map filters with a size list, a sort list, a time row and a confirm
 * button. The filter state lives in HeatMapManager: row clicks call updateSizeFilter or
 * updateSortFilter and then redraw that list. Confirm calls settleFilterData, notifies the
 * manager's listener through onSortTypeClicked and closes the sheet. The time row only forwards
 * onTimeClicked to the same listener and leaves the sheet open. initDialogFilter re-runs
 * initFilterData and redraws both lists, so a reused dialog can start from the manager's freshly
 * initialized filter state.
 */
package com.alrivia.business.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.R
import com.alrivia.business.common.adapters.HeatMapFilterAdapter
import com.alrivia.business.common.managers.HeatMapManager
import com.google.android.material.bottomsheet.BottomSheetDialog

import unnamed.ShapeBackgroundBuilder

class HeatMapFilterDialog constructor(context: Context) :
    BottomSheetDialog(context, R.style.JiaoYiDialog), View.OnClickListener {

    private var root: View? = null
    private var sizeRv: RecyclerView? = null
    private var sortRv: RecyclerView? = null
    private var sizeAdapter: HeatMapFilterAdapter? = null
    private var sortAdapter: HeatMapFilterAdapter? = null
    private var dateTv: TextView? = null
    private var actionTv: TextView? = null
    private var timeLy: LinearLayout? = null
    private var mToday: String? = null
    private var mEndYear: Int = 0
    private var mEndMonth: Int = 0
    private var mEndDay: Int = 0


    init {
        initDialog()
    }

    private fun initDialog() {
        val inflater = LayoutInflater.from(context)
        root = inflater.inflate(R.layout.dialog_heat_map, null, false)
        sizeRv = root?.findViewById(R.id.size_rv)
        sortRv = root?.findViewById(R.id.sort_rv)
        dateTv = root?.findViewById(R.id.date_tv)
        actionTv = root?.findViewById(R.id.action_tv)
        timeLy = root?.findViewById(R.id.time_ly)

        timeLy?.setOnClickListener(this)
        actionTv?.setOnClickListener(this)

        // initFilterData runs before either adapter is created, so both adapters receive the lists
        // as they are after initialization.
        HeatMapManager.getInstance().initFilterData()
        sizeAdapter = HeatMapFilterAdapter(context, HeatMapManager.getInstance().getFilterSizeList())
        sizeRv?.layoutManager = LinearLayoutManager(context)
        sizeRv?.adapter = sizeAdapter

        sortAdapter = HeatMapFilterAdapter(context, HeatMapManager.getInstance().getFilterSortList())
        sortRv?.layoutManager = LinearLayoutManager(context)
        sortRv?.adapter = sortAdapter

        // The whole list is redrawn because the click is applied in the manager and the adapter is
        // only told afterwards.
        sizeAdapter?.setOnItemClickListener { _, _, position ->
            HeatMapManager.getInstance().updateSizeFilter(position)
            sizeAdapter?.notifyDataSetChanged()
        }
        sortAdapter?.setOnItemClickListener { _, _, position ->
            HeatMapManager.getInstance().updateSortFilter(position)
            sortAdapter?.notifyDataSetChanged()
        }
        // Colors here come straight from context.resources.getColor, not from SkinResourceHelper
        // as in the other sheets.
        val w = ShapeBackgroundBuilder()
        w.setStrokeStyle(200f, context.resources.getColor(R.color.lh_blue_tv_165DFF),
            context.resources.getColor(R.color.lh_btn_color_night), context.resources.getDimension(R.dimen.dp_2),
            context.resources.getColor(R.color.lh_blue_tv_165DFF),
            context.resources.getColor(R.color.lh_btn_color_night))
        actionTv?.background = w
        // The date row gets a solid background with a 4dp dimension and a day/night gray pair.
        val w1 = ShapeBackgroundBuilder()
        w1.setSolidStyle(context.resources.getDimension(R.dimen.dp_4),
            context.resources.getColor(R.color.lh_gray_blue_F7F8FB), context.resources.getColor(R.color.lh_gray_blue_F7F8FB_night))
        dateTv?.background = w1

        setContentView(root!!)

        // No BottomSheetBehavior state is set here, so the sheet keeps the default initial state
        // of BottomSheetDialog.
        val contentLayout: ViewGroup = root?.parent as ViewGroup
        contentLayout.setBackgroundResource(android.R.color.transparent)
        window?.let {
            it.setWindowAnimations(com.alrivia.business.R.style.PopupAnimationSlide)
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes: WindowManager.LayoutParams = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }
    }

    /**
     * Re-initializes the filter data in the manager and redraws both lists. The adapters are not
     * rebuilt, so this relies on the manager's lists being the ones the adapters were given.
     */
    fun initDialogFilter() {
        HeatMapManager.getInstance().initFilterData()
        sizeAdapter?.notifyDataSetChanged()
        sortAdapter?.notifyDataSetChanged()
    }

    override fun onClick(view: View?) {
        if (view == timeLy) {
            // Only the listener is called; the sheet stays open and no filter is settled.
            HeatMapManager.getInstance().getOnHeatMapListener().onTimeClicked()
        } else if (view == actionTv) {
            // settleFilterData runs before the listener is notified, and the sheet closes only
            // after both.
            HeatMapManager.getInstance().settleFilterData()
            HeatMapManager.getInstance().getOnHeatMapListener().onSortTypeClicked()
            dismiss()
        }
    }


}
