/*
 * Renders the chart's period selector: a fixed horizontal list of multi-day candle periods, one
 * intraday button, and a GGLiteSwitchView for the line type. The intraday button either reopens
 * the last intraday period or opens a bottom dialog listing all intraday periods. The selected
 * period lives in GGLitePeriodManager.currentPeriod, which the switch view also reads. Within this
 * class, only onPeriodChange writes it; it then tracks the change, redraws both highlight groups
 * through updateView and notifies the listener. onFinishInflate binds the child views and the
 * adapter, so the other methods only act once it has run; onForeground re-syncs the switch and the
 * highlights from the shared state.
 */
package com.alrivia.business.quotechart.gglite.period

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrivia.business.quotechart.gglite.GGLifeCycleInterface
import com.alrivia.business.quotechart.gglite.dialog.GGLiteBottomDialog
import com.evtanix.app.event.param.EQParam
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinRecyclerView
import com.landevex.skinwidget.base.SkinTextView
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.ScreenUtils4
import unnamed.ShapeBackgroundBuilder

class GGLiteChartPeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SkinLinearLayout(context, attrs), TodayPeriodMainView.TodayPeriodSelectListener,
    GGLifeCycleInterface {

    /**
     * Child views stay null until onFinishInflate binds them, so every use goes through a safe
     * call.
     */
    private var recycleView: SkinRecyclerView? = null
    private var textDayLL: SkinLinearLayout? = null
    private var switchTv: GGLiteSwitchView? = null

    private var periodSelectListener: PeriodSelectListener? = null

    /**
     * Call this after inflation: the switch view receives the listener only if switchTv is already
     * bound.
     */
    fun setPeriodSelectListener(periodSelectListener: PeriodSelectListener?) {
        switchTv?.setPeriodSelectListener(periodSelectListener)
        this.periodSelectListener = periodSelectListener
    }

    private var stockInfo: EQBasicStockInfo? = null

    /**
     * Used only for the stock code in click payloads and handed to the switch view in
     * onForeground.
     */
    fun setStockInfo(stockInfo: EQBasicStockInfo?) {
        this.stockInfo = stockInfo
    }

    private var textDayTV: SkinTextView? = null
    private var textDayIV: SkinImageView? = null

    /**
     * Chips shown in the RecyclerView; their isSelected flags are rewritten on each period change,
     * so at most one chip is selected.
     */
    private val periodKLineList = mutableListOf(
        PeriodEntity(PeriodEntity.Name("1周", "1W"), KlinePeriod.WEEK_1),
        PeriodEntity(PeriodEntity.Name("1月", "1M"), KlinePeriod.MONTH_1),
        PeriodEntity(PeriodEntity.Name("3月", "3M"), KlinePeriod.MONTH_3),
        PeriodEntity(PeriodEntity.Name("1年", "1Y"), KlinePeriod.YEAR_1),
        PeriodEntity(PeriodEntity.Name("5年", "5Y"), KlinePeriod.YEAR_5),
    )

    /**
     * Intraday periods, shown only inside the dialog; updateView also checks this list to decide
     * whether the intraday button is highlighted.
     */
    private val periodFenShiList = mutableListOf(
        PeriodEntity(PeriodEntity.Name("盘前", "Pre-Market"), KlinePeriod.DAY_PRE),
        PeriodEntity(PeriodEntity.Name("1日", "1D"), KlinePeriod.DAY_1),
        PeriodEntity(PeriodEntity.Name("盘后", "Post-Market"), KlinePeriod.DAY_POST),
        PeriodEntity(PeriodEntity.Name("全部", "All Day"), KlinePeriod.DAY_ALL),
    )

    /**
     * Last intraday period applied, starting at DAY_1; tapping the button while a candle period is
     * active switches back to it.
     */
    private var dayPeriod: KlinePeriod = KlinePeriod.DAY_1

    private var periodAdapter: PeriodAdapter? = null

    /**
     * Returning early on an unchanged period keeps repeated taps from tracking or notifying again.
     * The shared state is set before updateView and the listener, so both see the new period.
     */
    private fun onPeriodChange(newPeriod: KlinePeriod) {
        if (GGLitePeriodManager.currentPeriod == newPeriod) {
            return
        }
        //上报
        CbasTracker.trackSimple(newPeriod.cbas)
        GGLitePeriodManager.currentPeriod = newPeriod
        updateView(newPeriod)
        periodSelectListener?.onPeriodSelect(newPeriod)
    }

    private var dayPeriodDialog: GGLiteBottomDialog? = null

    private fun showTodayPeriodDialog() {
        // The dialog and its cancel-button handler are built once and reused; only the content
        // view is replaced on each show.
        if (dayPeriodDialog == null) {
            dayPeriodDialog =
                GGLiteBottomDialog(context)
                    .apply {
                        setActionBtnClickListener(object : GGLiteBottomDialog.ActionBtnClickListener {
                            override fun onActionBtnClick() {
                                //上报
                                CbasTracker.trackSimple("intervalcancel")
                                CbasReporter4.getInstance()
                                    .uploadEventWithBuilder(
                                        eventId = "mob_liQuotes_interval_cancel",
                                        action = Action.CLICK,
                                        builder = object :
                                            CbasReporter4.ParamBuilder {
                                            // mapOf needs a non-null value, so a missing stockInfo
                                            // sends an empty stock code.
                                            override fun build(): Map<String, Any>? {
                                                return mapOf(
                                                    "stock" to (stockInfo?.mStockCode
                                                        ?: "")
                                                )
                                            }
                                        })
                            }
                        })
                    }
        }
        // A fresh content view is inflated on every show; the cast requires the layout's root to
        // be a TodayPeriodMainView, or it throws ClassCastException.
        val todayMainView =
            LayoutInflater.from(context).inflate(R.layout.today_period_main_view, null, false)
                .let { it as TodayPeriodMainView }
        todayMainView.setData(periodFenShiList, this@GGLiteChartPeriodView)
        dayPeriodDialog!!.setMainView(todayMainView)
        dayPeriodDialog!!.show()
    }

    /**
     * First resets the intraday button to its plain look, then restyles it only if newPeriod is
     * intraday. For example, DAY_POST clears every chip, stores DAY_POST in dayPeriod and fills
     * the button; WEEK_1 selects its chip and leaves the button plain.
     */
    private fun updateView(newPeriod: KlinePeriod) {
        for (bean in periodKLineList) {
            bean.isSelected = bean.period == newPeriod
        }
        periodAdapter?.notifyDataSetChanged(periodKLineList)
        textDayLL?.apply {
            background = null
        }
        textDayTV?.setTextColorResource(com.alrivia.business.quotechart.R.color.lh_theme_color_blue)
        textDayIV?.setImageResource(R.drawable.text_day_drop)
        for (bean in periodFenShiList) {
            if (bean.period == newPeriod) {
                dayPeriod = newPeriod
                textDayLL?.apply {
                    background = ShapeBackgroundBuilder(
                        context.resources.getDimension(
                            com.alrivia.business.R.dimen.dp_4
                        ),
                        context.resources.getColor(com.alrivia.business.quotechart.R.color.lh_theme_color_blue),
                        context.resources.getColor(com.alrivia.business.quotechart.R.color.lh_theme_color_blue_night))
                }
                textDayTV?.setTextColorResource(com.alrivia.business.quotechart.R.color.lh_color_white_text)
                // Keeps the text before the first "-", then before the first space: a name of
                // "Pre-Market" shows "Pre", "All Day" shows "All", and "1D" is unchanged.
                textDayTV?.text = bean.periodName.split("-")[0].split(" ")[0]
                textDayIV?.setImageResource(R.drawable.text_day_drop_select)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        recycleView = findViewById(com.alrivia.business.R.id.recycleView)
        textDayLL = findViewById(R.id.textDayLL)
        switchTv = findViewById(R.id.switchTv)
        textDayTV = findViewById(R.id.textDayTV)
        textDayIV = findViewById(R.id.textDayIV)
        // Horizontal scrolling is turned off so the chips stay in place inside the fixed width set
        // below.
        recycleView?.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        // Initial chip selection comes from the shared state; the intraday button is not styled
        // until updateView runs.
        for (bean in periodKLineList) {
            bean.isSelected = bean.period == GGLitePeriodManager.currentPeriod
        }
        periodAdapter = PeriodAdapter(context)
        // Chip taps go through onPeriodChange, so they follow the same unchanged-period check and
        // notify order.
        periodAdapter?.setPeriodOnClickListener {
            onPeriodChange(it)
        }
        recycleView?.adapter = periodAdapter

        //计算RecyclerView的总尺寸
        val recycleViewWidth =
            ScreenUtils4.getRealScreenWidth() -
                    resources.getDimensionPixelOffset(com.alrivia.business.quotechart.R.dimen.dp_20) * 2 -
                    resources.getDimensionPixelOffset(com.alrivia.business.quotechart.R.dimen.dp_26) -
                    resources.getDimensionPixelOffset(com.alrivia.business.quotechart.R.dimen.dp_6) -
                    resources.getDimensionPixelOffset(com.alrivia.business.quotechart.R.dimen.dp_61)
        // The width is the real screen width minus the listed pixel offsets. For example, a 1080
        // px screen with offsets of 60, 60, 78, 18 and 183 px leaves 681 px. It is written into
        // the existing params during inflation, before the first layout pass.
        val layoutParams = recycleView?.layoutParams
        layoutParams?.width = recycleViewWidth

        // If an intraday period is current, the tap opens the dialog to pick a different one.
        // Otherwise it applies dayPeriod directly, so going from WEEK_1 with dayPeriod DAY_POST
        // returns to DAY_POST.
        textDayLL?.setOnClickListener {
            if (GGLitePeriodManager.isDayPeriod(GGLitePeriodManager.currentPeriod)) {
                //上报
                CbasTracker.trackSimple("switchinterval")
                CbasReporter4.getInstance()
                    .uploadEventWithBuilder(
                        eventId = "mob_liQuotes_interval_day",
                        action = Action.CLICK,
                        builder = object :
                            CbasReporter4.ParamBuilder {
                            override fun build(): Map<String, Any>? {
                                return mutableMapOf<String, Any>().apply {
                                    // Unlike the dialog's cancel event, the stock key is left out
                                    // when stockInfo is null.
                                    stockInfo?.let { put("stock", it.mStockCode) }
                                    put("tab", "switchinterval")
                                }
                            }
                        })
                showTodayPeriodDialog()
            } else {
                onPeriodChange(dayPeriod)
            }
        }
    }

    /**
     * The switch updates from the shared state before it gets stockInfo; the highlights are then
     * redrawn for currentPeriod.
     */
    override fun onForeground() {
        switchTv?.onForeground()
        switchTv?.setStockInfo(stockInfo)
        updateView(GGLitePeriodManager.currentPeriod)
    }

    override fun onBackground() {

    }

    override fun onRemove() {

    }

    override fun parseRuntimeParam(param: EQParam?) {
    }

    override fun dispatchViewModel(viewModels: MutableList<ViewModel>?) {

    }

    /**
     * Passes a period to the switch view without touching currentPeriod, the chips or the
     * listener.
     */
    fun onSwitchPeriodChange(period: KlinePeriod) {
        switchTv?.onPeriodSelect(period)
    }

    /**
     * The dialog is dismissed before the change is applied. The clicks below are tracked even when
     * the period is unchanged and onPeriodChange returns early.
     */
    override fun onTodayPeriodSelect(period: KlinePeriod) {
        dayPeriodDialog?.dismiss()
        onPeriodChange(period)
        // DAY_1's cbas "day" is reported as "1d"; any other period uses its cbas as is, so DAY_PRE
        // sends "mob_liQuotes_interval_pre".
        if ("day" == period.cbas) {
            CbasTracker.trackSimple("1d")
            //上报
            CbasReporter4.getInstance().trackClick("mob_liQuotes_interval_1d")
        } else {
            CbasTracker.trackSimple(period.cbas)
            //上报
            CbasReporter4.getInstance().trackClick("mob_liQuotes_interval_${period.cbas}")
        }
    }
}
