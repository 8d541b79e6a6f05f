/*
 * Shows a bottom sheet listing ETF heat-map sub-modules and lets the user pick one. Whether the
 * sector list or the theme list is shown depends on HeatMapManager.isSectorSelected() when the
 * list is loaded. Tapping a row sets the manager's current block id, stores it under a
 * mode-specific MMKV key and sends a tracking event with the row index. It then closes the sheet
 * and calls onSubModuleSelected. notifyData reloads mList for the current mode and clears both
 * temporary block ids. The action button only closes the sheet.
 */
package com.alrivia.business.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.R
import com.alrivia.business.account.bean.EtfHeatmapSubModule
import com.alrivia.business.common.adapters.EtfHeatMapFilterAdapter
import com.alrivia.business.common.managers.HeatMapManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import unnamed.CbasTracker
import unnamed.MmkvManager
import unnamed.ShapeBackgroundBuilder
import unnamed.SkinResourceHelper

class HeatMapEtfFilterDialog constructor(context: Context) :
    BottomSheetDialog(context, R.style.JiaoYiDialog), View.OnClickListener {

    private var root: View? = null
    private var blockRv: RecyclerView? = null
    private var mAdapter: EtfHeatMapFilterAdapter? = null
    private var actionTv: TextView? = null
    private val mList: MutableList<EtfHeatmapSubModule> = mutableListOf()

    init {
        initDialog()
    }

    private fun initDialog() {
        val inflater = LayoutInflater.from(context)
        root = inflater.inflate(R.layout.dialog_etf_heat_map, null, false)
        mList.clear()
        // The mode is read once here; after a mode change, notifyData must be called to reload the
        // matching list.
        mList.addAll(if (HeatMapManager.getInstance().isSectorSelected()) HeatMapManager.getInstance().getEtfSubModuleList() else HeatMapManager.getInstance().getEtfThemeSubModuleList())
        mAdapter = EtfHeatMapFilterAdapter(mList)
        actionTv = root?.findViewById(R.id.action_tv)
        blockRv = root?.findViewById(R.id.block_rv)
        blockRv?.layoutManager = LinearLayoutManager(context)
        blockRv?.adapter = mAdapter

        // position indexes mList directly, so mList must hold the rows in the order the adapter
        // shows them. The mode is checked again at click time, not taken from when the list was
        // loaded.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (HeatMapManager.getInstance().isSectorSelected()) {
                HeatMapManager.getInstance().setCurrentBlockId(mList[position].id)
                // The persisted value is read back from the manager after setCurrentBlockId, so it
                // is the id the manager holds rather than the raw row id.
                MmkvManager.getInstance().defaultMmkv.putString("etf_sector_block_id", HeatMapManager.getInstance().getCurrentBlockId())
                // The row index is put in the event name, so the third row logs
                // "lh_etf.heatmap.sector[2]".
                CbasTracker.trackSimple("lh_etf.heatmap.sector[${position}]")
            } else {
                HeatMapManager.getInstance().setCurrentBlockId(mList[position].id)
                MmkvManager.getInstance().defaultMmkv.putString("etf_theme_block_id", HeatMapManager.getInstance().getCurrentBlockId())
                CbasTracker.trackSimple("lh_etf.heatmap.theme[${position}]")
            }
            // The sheet is dismissed before the manager is told about the selection.
            dismiss()
            HeatMapManager.getInstance().onSubModuleSelected()
        }
        // Unlike the action button in the module-order sheet, this one uses lh_color_bg_white and
        // lh_new_ffffff_night for its first color pair. Its stroke pair stays the same.
        val w = ShapeBackgroundBuilder()
        w.setStrokeStyle(200f, SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_color_bg_white),
            SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_new_ffffff_night),
            context.resources.getDimension(com.alrivia.business.R.dimen.dp_2),
            SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_blue_tv_165DFF),
            SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_btn_color_night))
        actionTv?.background = w

        actionTv?.setOnClickListener(this)
        setContentView(root!!)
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

    /**
     * Refills the shared list for the mode now selected and resets both temporary block ids to ""
     * before redrawing. The selected block ids are left unchanged.
     */
    fun notifyData() {
        mList.clear()
        mList.addAll(if (HeatMapManager.getInstance().isSectorSelected()) HeatMapManager.getInstance().getEtfSubModuleList() else HeatMapManager.getInstance().getEtfThemeSubModuleList())
        HeatMapManager.getInstance().setTempSectorBlockId("")
        HeatMapManager.getInstance().setTempThemeBlockId("")
        mAdapter?.notifyDataSetChanged()
    }


    /**
     * Closing through the action button stores nothing and does not call onSubModuleSelected.
     */
    override fun onClick(view: View?) {
        if (view == actionTv) {
            dismiss()
        }
    }


}
