/*
 * Shows a bottom sheet with the ETF modules in a drag-sortable list and saves their order when the
 * action button is tapped. The modules are loaded once at construction from
 * HeatMapManager.initEtfModule() into mList, which is handed to the adapter. On the action click,
 * the order held in the adapter's data is written to MMKV under "etf_module_list" as a
 * comma-separated list of types. HeatMapManager.adjustMoules() is then called and the sheet
 * closes.
 */
package com.alrivia.business.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.alrivia.business.R
import com.alrivia.business.common.adapters.EtfModuleConfigAdapter
import com.alrivia.business.common.managers.HeatMapManager
import com.alrivia.lib_commonview.draglist.DragSortListView
import com.alrivia.sdk.commondatas.entities.EtfModuleEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import unnamed.MmkvManager
import unnamed.ShapeBackgroundBuilder
import unnamed.SkinResourceHelper

class EtfModuleDragDialog constructor(context: Context) :
    BottomSheetDialog(context, R.style.JiaoYiDialog), View.OnClickListener {

    private var root: View? = null
    private var dragList: DragSortListView? = null
    private var mAdapter: EtfModuleConfigAdapter? = null
    /**
     * This list is handed to the adapter at construction, and its content is replaced only in
     * initDialog.
     */
    private val mList: MutableList<EtfModuleEntity> = mutableListOf()
    private var actionTv: TextView? = null

    init {
        initDialog()
    }

    private fun initDialog() {
        val inflater = LayoutInflater.from(context)
        root = inflater.inflate(R.layout.dialog_etf_drag, null, false)
        // The list is cleared before the manager's modules are added, so it holds only that one
        // result.
        mList.clear()
        mList.addAll(HeatMapManager.getInstance().initEtfModule())
        mAdapter = EtfModuleConfigAdapter(context, mList)
        actionTv = root?.findViewById(R.id.action_tv)
        dragList = root?.findViewById(R.id.etf_module_drag_sort_list)
        dragList?.setAdapter(mAdapter)
        // The action button's background is built from a 200f first argument, a 2dp dimension and
        // two day/night color pairs. The colors are read from SkinResourceHelper once, when the
        // dialog is constructed.
        val w = ShapeBackgroundBuilder()
        w.setStrokeStyle(200f, SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_blue_tv_165DFF),
            SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_btn_color_night),
            context.resources.getDimension(com.alrivia.business.R.dimen.dp_2),
            SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_blue_tv_165DFF),
            SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_btn_color_night))
        actionTv?.background = w

        actionTv?.setOnClickListener(this)
        // root was inflated a few lines above and is not cleared, so the non-null assertion holds
        // here.
        setContentView(root!!)
        // The parent is the sheet container created by setContentView, so this step must follow
        // that call. Making it transparent lets root's own background show.
        val contentLayout: ViewGroup = root?.parent as ViewGroup
        contentLayout.setBackgroundResource(android.R.color.transparent)
        val behavior = BottomSheetBehavior.from(contentLayout)
        // The sheet opens fully expanded instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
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


    override fun onClick(view: View?) {
        if (view == actionTv) {
            // If there is no adapter, the click returns without saving or closing.
            val list = mAdapter?.data ?: return
            // Save the module order as a comma-separated list of types
            val sb = StringBuffer()
            // Each type gets a trailing comma, so types x and y are stored as "x,y,".
            for (item in list) {
                sb.append(item.type).append(",")
            }
            // The new order is written before adjustMoules is called.
            MmkvManager.getInstance().defaultMmkv.putString("etf_module_list", sb.toString())
            HeatMapManager.getInstance().adjustMoules()
            dismiss()
        }
    }


}
