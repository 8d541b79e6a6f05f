/*
 * Builds a bottom-anchored filter dialog for order records with three modes, chosen by the integer
 * passed to setShowData. Construction inflates the layout and styles the center panel and the
 * action button. It also adds an order-type view picked by language and a four-column status grid,
 * then attaches the content and stretches the window to full width. setShowData shows or hides the
 * time, filter and button sections for the mode and restyles the button. A button click applies
 * the filter through OrderRecordManager in mode 1 and dismisses the dialog in every mode.
 */
package com.alrivia.business.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alrivia.business.R
import com.alrivia.business.common.adapters.OrderActionAdapter
import com.alrivia.business.common.managers.OrderRecordManager
import com.alrivia.sdk.commondatas.entities.FilterEntity

import unnamed.AdjustableDialog
import unnamed.AppLanguageManager
import unnamed.ShapeBackgroundBuilder
import unnamed.SkinResourceHelper

class OrderRecordActionDialog(context: Context) : AdjustableDialog(context, R.style.JiaoYiDialog),
    View.OnClickListener {
    private var root: View? = null

    private var timeView: DialogTimeView? = null

    private var filterView: View? = null

    private var orderTypeView: DialogFilterView? = null

    private var actionTv: TextView? = null

    private var statusRv: RecyclerView? = null

    private var statusLy: LinearLayout? = null

    private var orderTypeContentLy: LinearLayout? = null

    /**
     * Read once from the manager's filterStatusList when the dialog is built. This is the list the
     * status grid's adapter displays.
     */
    private val mTypeList: List<FilterEntity> = OrderRecordManager.getInstance().filterStatusList

    private var orderActionAdapter: OrderActionAdapter? = null

    /**
     * Mode set by setShowData and read by onActionClicked. Values 0, 1 and 2 have branches, and it
     * stays 0 until setShowData is called.
     */
    private var dialogType: Int = 0

    /**
     * Kotlin runs property initializers and init blocks in declaration order. mTypeList is
     * therefore already set when setFilterData runs from here.
     */
    init {
        initDialog()
    }

    private fun initDialog() {
        // Inflated without a parent, so the root has no parent until setContentView attaches it.
        root = LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.dialog_orders_record, null, false)

        timeView = root?.findViewById(com.ellevik.stockscreener.R.id.time_view)
        filterView = root?.findViewById(com.ellevik.stockscreener.R.id.filter_view)
        actionTv = root?.findViewById(com.ellevik.stockscreener.R.id.action_tv)
        statusRv = root?.findViewById(com.ellevik.stockscreener.R.id.status_rv)
        statusLy = root?.findViewById(com.ellevik.stockscreener.R.id.status_ly)
        orderTypeContentLy = root?.findViewById(com.ellevik.stockscreener.R.id.order_type_content_ly)

        val centerView = root!!.findViewById<TextView>(com.ellevik.stockscreener.R.id.center_view)
        val cornerBuilder = ShapeBackgroundBuilder()
        // Gives the center panel a 20-unit corner radius and no stroke, with separate day and
        // night fills.
        cornerBuilder.setShapeStyle(
            20f,
            this.context.resources.getColor(R.color.lh_rect_bg_new),
            this.context.resources.getColor(R.color.lh_rect_bg_new_night),
            0f,
            this.context.resources.getColor(R.color.lh_rect_bg_new),
            this.context.resources.getColor(R.color.lh_rect_bg_new_night)
        )
        centerView.background = cornerBuilder
        var actionBtnBuilder = ShapeBackgroundBuilder()
        actionBtnBuilder.setShapeStyle(
            200f,
            this.context.resources.getColor(R.color.lh_blue_tv_165DFF),
            this.context.resources.getColor(R.color.lh_new_ffffff_night),
            this.context.resources.getDimension(R.dimen.dp_2),
            this.context.resources.getColor(R.color.lh_blue_tv_165DFF),
            this.context.resources.getColor(R.color.lh_btn_color_night)
        )
        actionTv?.background = actionBtnBuilder
        actionTv?.setOnClickListener(this)

        // Runs before setContentView, so the order-type view and status grid are in place when the
        // content is attached.
        setFilterData()

        setContentView(root!!)
        (root?.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        val window: Window? = window

        if (window != null) {
            window.setWindowAnimations(R.style.PopupAnimationSlide) //设置窗口弹出动画a

            window.setGravity(Gravity.BOTTOM)
            // Zeroing the decor padding and using MATCH_PARENT width lets the bottom sheet span
            // the screen edge to edge.
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
    }

    /**
     * Only mode 1 acts before dismissing: it commits the filter conditions in the manager and
     * notifies its listener with false. Modes 0 and 2 only dismiss.
     */
    private fun onActionClicked() {
        when (dialogType) {
            0 -> {}
            1 -> {
                OrderRecordManager.getInstance().setFilterConditions()
                OrderRecordManager.getInstance().onListenerActionClicked(false)
            }
            2 -> {}
        }
        dismiss()
    }


    private fun setFilterData() {
        // Picks the Chinese or the English order-type layout. Either one must inflate to a
        // DialogFilterView, or the cast throws.
        orderTypeView = if (AppLanguageManager.isChinese()) {
            View.inflate(context, com.ellevik.stockscreener.R.layout.order_type_cn_view, null) as DialogFilterView
        } else {
            View.inflate(context, com.ellevik.stockscreener.R.layout.order_type_en_view, null) as DialogFilterView
        }

        orderTypeView?.initView()
        orderTypeContentLy?.addView(orderTypeView)

        orderActionAdapter = OrderActionAdapter(this.context, mTypeList)
        // Four vertical columns, so the status entries wrap into rows of four.
        statusRv?.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        statusRv?.adapter = orderActionAdapter
        // A tap passes only the position to the manager. The full refresh then redraws every cell
        // from the manager's updated state.
        orderActionAdapter?.setOnItemClickListener { _, _, position ->
            OrderRecordManager.getInstance().setFilterData(position)
            orderActionAdapter?.notifyDataSetChanged()
        }

    }

    override fun onClick(view: View?) {
        when (view) {
            actionTv -> {
                onActionClicked()
            }
        }
    }

    /**
     * Configures the dialog for a mode and also stores it for the action button. Mode 0 shows the
     * time view, mode 1 shows the filter view, and mode 2 hides the time, filter and button
     * sections.
     */
    fun setShowData(dialogType: Int) {

        this.dialogType = dialogType
        // Default button style: blue fill, 2dp stroke and a 200 radius that rounds the ends fully.
        // Only mode 0 replaces it before it is applied at the end.
        val actionTvBuilder = ShapeBackgroundBuilder()
        actionTvBuilder.setShapeStyle(
            200f,
            context.resources.getColor(R.color.lh_blue_tv_165DFF),
            context.resources.getColor(R.color.lh_new_ffffff_night),
            context.resources.getDimension(R.dimen.dp_2),
            context.resources.getColor(R.color.lh_blue_tv_165DFF),
            context.resources.getColor(R.color.lh_btn_color_night)
        )
        actionTv?.setTextColor(SkinResourceHelper.getSkinColor(context, R.color.lh_btn_color))
        // Mode 0 labels the button with the cancel string, and modes 1 and 2 use the finish
        // string.
        if (this.dialogType == 0) {
            actionTv?.text = context.resources.getString(R.string.cancel)
        } else {
            actionTv?.text = context.resources.getString(com.ellevik.stockscreener.R.string.finish)
        }
        when (dialogType) {
            0 -> {
                timeView?.visibility = View.VISIBLE
                filterView?.visibility = View.GONE
                actionTv?.visibility = View.VISIBLE
                timeView?.setCustomDate()
                // For mode 0 the fill switches to white while the blue stroke stays, and the text
                // turns blue to match.
                actionTvBuilder.setShapeStyle(
                    200f,
                    context.resources.getColor(R.color.lh_color_bg_white_new),
                    context.resources.getColor(R.color.lh_new_ffffff_night),
                    context.resources.getDimension(R.dimen.dp_2),
                    context.resources.getColor(R.color.lh_blue_tv_165DFF),
                    context.resources.getColor(R.color.lh_btn_color_night)
                )
                actionTv?.setTextColor(
                    SkinResourceHelper.getSkinColor(
                        context,
                        R.color.lh_blue_tv_165DFF

                    )
                )
            }
            1 -> {
                timeView?.visibility = View.GONE
                filterView?.visibility = View.VISIBLE
                actionTv?.visibility = View.VISIBLE
                orderTypeView?.initView()
                // The status grid is hidden when the manager reports filled orders, and only the
                // order-type filter stays visible.
                if (OrderRecordManager.getInstance().isFilledOrders) {
                    statusLy?.visibility = View.GONE
                } else {
                    statusLy?.visibility = View.VISIBLE
                }
                // Resets the manager's filter state before the grid is refreshed, so the grid
                // shows that state each time mode 1 opens.
                OrderRecordManager.getInstance().initFilterConditions()
                orderActionAdapter?.notifyDataSetChanged()
            }
            2 -> {
                timeView?.visibility = View.GONE
                filterView?.visibility = View.GONE
                actionTv?.visibility = View.GONE
            }
        }
        // The builder holds the mode 0 style only if the mode 0 branch replaced it. Otherwise it
        // keeps the default blue style.
        actionTv?.background = actionTvBuilder
    }
}
