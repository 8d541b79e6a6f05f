/*
 * Shows a chart-mode picker with two options, stored as 1 and 2 in ChartConfigManager, plus a
 * customize link and an info tip. Construction inflates the layout, binds the child views in
 * initView, paints the saved mode, and then wires the handlers in initClick. Tapping a mode
 * repaints both options, saves the mode, notifies chartTypesListener and logs tracking. Customize
 * posts a GoCustomizeEvent and notifies the listener at once. It then opens another frame 200 ms
 * later with stockInfo attached.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.alrivia.business.common.managers.ChartConfigManager
import com.alrivia.business.quotechart.gglite.event.GoCustomizeEvent
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQRunTimeParam
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinFrameLayout
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import unnamed.Action3
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.DensityUtil
import unnamed.GotoFrameAction
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils2
import unnamed.setOnClick

class LiteProTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinLinearLayout(context, attrs) {
    /**
     * Optional receiver for mode changes and customize taps; when it is null the callbacks are
     * skipped and everything else still runs.
     */
    public var chartTypesListener: ChartTypesListener? = null


    /**
     * The view fields stay null until initView binds them, and every use goes through a safe call,
     * so an id missing from the layout just turns its part into a no-op.
     */
    private var chart_type_lite_layout: SkinFrameLayout? = null
    private var chart_type_pro_layout: SkinFrameLayout? = null
    private var chart_type_lite_img: SkinImageView? = null
    private var chart_type_pro_img: SkinImageView? = null
    private var chart_type_lite_img_selected: SkinImageView? = null
    private var chart_type_pro_img_selected: SkinImageView? = null

    private var iv_chart_types_tip: SkinImageView? = null
    private var tv_customize: SkinTextView? = null
    private var tv_lite: SkinTextView? = null
    private var tv_pro: SkinTextView? = null
    private var iv_lite_choice: SkinImageView? = null
    private var iv_pro_choice: SkinImageView? = null
    private var lite_tag_wrapper: SkinLinearLayout? = null
    private var pro_tag_wrapper: SkinLinearLayout? = null

    /**
     * Read only when the delayed customize navigation runs, so the value set at that moment is the
     * one sent, and it may be null.
     */
    var stockInfo: EQBasicStockInfo? = null

    init {
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // returned view is this view.
        val view = View.inflate(context, R.layout.view_lite_pro, this)
        // initView must run before initClick: the handlers are attached to fields bound here, so
        // swapping the order would leave every click unwired.
        initView(view)
        initClick()
    }

    fun initClick() {
        tv_customize?.setOnClick {
            BusAnno.get().by(GoCustomizeEvent::class.java).goCustomize().post(true)
            chartTypesListener?.onGoCustomizePage()
            // Only navigation and its tracking are delayed; the event and the listener call above
            // happen immediately on the click.
            ThreadUtils2.postDelayed({ goCustomizePage() }, 200L)
        }

        iv_chart_types_tip?.setOnClick {
            showTip(iv_chart_types_tip)
            CbasTracker.trackWithFlag("litequotes.charttypeinfo", false)
            CbasReporter4.Companion.getInstance().trackClick("mob_liQuotes_setting_chartInfo")
        }
        //精简
        arrayOf<View?>(
            chart_type_lite_layout, lite_tag_wrapper
        ).forEach { view ->
            view?.setOnClick {
                // A tap on the mode already active returns early: no repaint, no save, no callback
                // and no tracking.
                if (ChartConfigManager.instance.chartTypes == 1) return@setOnClick

                selectLite()
                // Saved before the callback, so a listener that reads ChartConfigManager sees 1
                // already.
                ChartConfigManager.instance.setChartTypes(1)
                chartTypesListener?.onChartTypesChange(1)

                CbasTracker.trackWithFlag("litequotes.litechart", false)
                CbasReporter4.Companion.getInstance().trackClick("mob_liQuotes_setting_liteChart")
            }
        }
        //专业
        arrayOf<View?>(
            chart_type_pro_layout, pro_tag_wrapper
        ).forEach { view ->
            view?.setOnClick {
                if (ChartConfigManager.instance.chartTypes == 2) return@setOnClick
                selectPro()
                ChartConfigManager.instance.setChartTypes(2)
                chartTypesListener?.onChartTypesChange(2)
                CbasTracker.trackWithFlag("litequotes.prochart", false)
                CbasReporter4.Companion.getInstance().trackClick("mob_liQuotes_setting_proChart")
            }
        }
    }

    private fun goCustomizePage() {
        // Builds a goto action, attaches a runtime parameter that carries stockInfo, and hands it
        // to MiddlewareProxy to run.
        val nr: Action3 = GotoFrameAction(1, 12205)
        val param: EQRunTimeParam = EQGotoParam(1, stockInfo)
        param.setUsedForAll()
        nr.setParam(param)
        MiddlewareProxy.executorAction(nr)
        CbasTracker.trackJump("litequotes.litecustomize")
        CbasReporter4.Companion.getInstance().trackClick("mob_liQuotes_setting_customize")
    }

    /**
     * Sets both options every time, so the result is the same whatever was shown before; selectPro
     * is its mirror image.
     */
    private fun selectLite() {
        iv_pro_choice?.background =
            context.getDrawable(R.drawable.chart_type_unselected)
        iv_lite_choice?.background =
            context.getDrawable(R.drawable.chart_type_selected)

        tv_lite?.setTextColorResource(com.alrivia.business.quotechart.R.color.chart_setting_type_selected_color)
        tv_pro?.setTextColorResource(com.alrivia.business.quotechart.R.color.chart_setting_type_unselected_color)

        setLayoutSelect(chart_type_lite_layout, chart_type_lite_img_selected)
        setLayoutUnSelect(chart_type_pro_layout, chart_type_pro_img_selected)

    }

    private fun selectPro() {
        iv_lite_choice?.background =
            context.getDrawable(R.drawable.chart_type_unselected)
        iv_pro_choice?.background =
            context.getDrawable(R.drawable.chart_type_selected)

        tv_pro?.setTextColorResource(com.alrivia.business.quotechart.R.color.chart_setting_type_selected_color)
        tv_lite?.setTextColorResource(com.alrivia.business.quotechart.R.color.chart_setting_type_unselected_color)

        setLayoutUnSelect(chart_type_lite_layout, chart_type_lite_img_selected)
        setLayoutSelect(chart_type_pro_layout, chart_type_pro_img_selected)

    }


    /**
     * Creates a new focusable popup on each tap. With the empty ColorDrawable background and
     * outside touch enabled, a tap outside the popup closes it.
     */
    private fun showTip(view: View?) {
        if (view == null) return
        // Used only to offset the popup to the left; the popup itself is sized by its content.
        val tipWidth = DensityUtil.dpToPx(152f)
        val tipView =
            LayoutInflater.from(context)
                .inflate(R.layout.popupwindow_chart_types_tip, null)
        val window = PopupWindow(tipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window?.setBackgroundDrawable(ColorDrawable())
        window?.isOutsideTouchable = true

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The x is the icon's left edge minus half of 152 dp, and the y is the icon's top plus 2
        // dp. For example, at density 3 with the icon at x=500 px, tipWidth is 456 and x is 500 -
        // 228 = 272.
        window?.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - tipWidth / 2, location[1] + DensityUtil.dpToPx(2f))
    }


    fun initView(view: View) {
        tv_customize = view.findViewById(R.id.tv_customize)
        tv_pro = view.findViewById(R.id.tv_pro)
        tv_lite = view.findViewById(R.id.tv_lite)

        chart_type_lite_layout = view.findViewById(R.id.chart_type_lite_layout)
        chart_type_pro_layout = view.findViewById(R.id.chart_type_pro_layout)
        lite_tag_wrapper = view.findViewById(R.id.lite_tag_wrapper)
        pro_tag_wrapper = view.findViewById(R.id.pro_tag_wrapper)
        iv_pro_choice = view.findViewById(R.id.iv_pro_choice)
        iv_chart_types_tip = view.findViewById(R.id.iv_chart_types_tip)
        chart_type_lite_img = view.findViewById(R.id.chart_type_lite_img)
        chart_type_pro_img = view.findViewById(R.id.chart_type_pro_img)
        iv_lite_choice = view.findViewById(R.id.iv_lite_choice)
        chart_type_lite_img_selected = view.findViewById(R.id.chart_type_lite_img_selected)
        chart_type_pro_img_selected = view.findViewById(R.id.chart_type_pro_img_selected)
        // Any saved value other than 1 or 2 matches no branch, so both options keep the look
        // defined in the layout.
        when (ChartConfigManager.instance.chartTypes) {
            1 -> {
                selectLite()
            }
            2 -> {
                selectPro()
            }
        }
    }

    /**
     * Gives the frame the themed selected background and shows the check image, with both
     * drawables resolved through ThemeResourceManager for the current theme.
     */
    fun setLayoutSelect(
        frameLayout: SkinFrameLayout?,
        imageView: SkinImageView?,
    ) {
        frameLayout?.setBackground(
            context.resources.getDrawable(
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.self_select_bg
                )
            )
        )
        imageView?.visibility = VISIBLE
        imageView?.setImageResource(
            ThemeResourceManager.getThemedDrawable(
                context, R.drawable.icon_self_setting_selected
            )
        )
    }

    /**
     * Only hides the check image with GONE and leaves its drawable set; setLayoutSelect sets it
     * again when the option is chosen.
     */
    fun setLayoutUnSelect(
        frameLayout: SkinFrameLayout?,
        imageView: SkinImageView?
    ) {
        frameLayout?.setBackground(
            context.resources.getDrawable(
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.self_unselect_bg
                )
            )
        )
        imageView?.visibility = GONE
    }

    /**
     * onChartTypesChange receives 1 or 2, the same value just saved to ChartConfigManager.
     */
    interface ChartTypesListener {
        fun onGoCustomizePage()
        fun onChartTypesChange(chartType: Int)
    }
}
