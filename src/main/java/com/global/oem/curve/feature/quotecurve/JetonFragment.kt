/*
 * Shows a side panel of figures and a curve for the point under a cursor on a stock chart, driven
 * by a shared JetonViewModel. onViewCreated wires up the views and then observes the view model's
 * LiveData streams: series data, price range, marks, visible range, crosshair, height and finance
 * data. Each stream moves cursorPos or replaces jetonModel, then goes through notifyDataChanged or
 * refreshJetonView. Those read the result model at cursorPos, fill the text views, update the
 * JetonCurvePro and may ask JetonDataProvider for more history. The 70 and 90 buttons pick which
 * pair of bounds is shown, and the choice is kept in JetonProStatusStore (2 or 1, reset to 0 on
 * exit).
 */
package com.global.oem.curve.feature.quotecurve

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.global.oem.curve.feature.quotecurve.jeton.JetonCurvePro
import com.global.oem.curve.feature.quotecurve.jeton.JetonDataProvider
import com.global.oem.curve.feature.quotecurve.jeton.JetonViewModel
import com.evtanix.lib.utils.Utils
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus as AppEventBus
import unnamed.ColorPreference
import unnamed.CurrencyConverter
import unnamed.DeviceLocale
import unnamed.JetonObj
import unnamed.JetonProStatusStore
import unnamed.JetonToggleEvent
import unnamed.LanguageManager2
import unnamed.LanguageUtil
import unnamed.StockModel
import unnamed.WvbQuoteLogger
import androidx.fragment.app.getProxyLayoutInflater

class JetonFragment(
    private var stockModel: StockModel,
    private val period: ChartPeriod,
    private var multiChartsFragment: MultiChartsFragment,
    private var jetonDataProvider: JetonDataProvider,
    private var cbasCallbacks: Map<String, () -> Unit>,
    private var hideBottomExit: Boolean = false // 是否隐藏底部退出按钮
) : Fragment() {
    /**
     * No-argument constructor, which the Fragment framework needs to re-create the fragment. It
     * delegates with an empty StockModel, intra-day period, new MultiChartsFragment and
     * JetonDataProvider, and no callbacks.
     */
    constructor() : this(
        StockModel("", ""),
        ChartPeriod.INTRA_DAY,
        MultiChartsFragment(),
        JetonDataProvider(),
        mapOf()
        )
    /**
     * Assigned in onJetonObjChanged before jetonModel, so it is initialized whenever
     * refreshJetonView has a non-null model to format a date for.
     */
    private lateinit var mTimeZone: TimeZone

    /**
     * Set in onCreate; onViewCreated dereferences it with !!, which relies on onCreate having run
     * first.
     */
    private var viewModel: JetonViewModel? = null
    /**
     * Pixel size of dp_20, read in onCreateView and passed to the curve in setChartHeight only
     * when positive.
     */
    private var bias = 0

    /**
     * Recomputed on every getContext call; updateChipState uses it to choose between the day and
     * night button colors.
     */
    var nightMode = false

    /**
     * Both references are dropped by clearReferences on exit; after that, refreshes do nothing
     * until jetonLiveData emits a new model.
     */
    private var curve: JetonCurvePro? = null
    private var jetonModel: JetonObj? = null

    /**
     * views of jeton view
     */
    private var closeWinValueView: TextView? = null
    private var favgWinValueView: TextView? = null
    private var priceRangeValueView: TextView? = null
    private var densityValueView: TextView? = null
    private var button70: TextView? = null
    private var button90: TextView? = null
    private var exitView: TextView? = null
    private var dateView: TextView? = null
    /**
     * Last curve height in pixels: 90% of the value from crossHairIndexLiveData. It is re-sent to
     * the curve on every refresh.
     */
    private var height = 0f

    /**
     * Copied from visibleRangeLiveData only when its left and right indexes differ; logCursorState
     * uses rightIndex to pull the cursor back inside the series.
     */
    var visibleRange : JetonViewModel.VisibleLogicalRange? = null;
    /**
     * Keeps the previous crosshair visibility, so a hidden event can tell the crosshair being
     * dismissed apart from a plain time-axis move.
     */
    var crossHairVisible : Boolean = false
    /**
     * Used by onChipSelected; refreshJetonView writes the same " -- " literal inline.
     */
    private val dateSeparator : String = " -- "

    private fun clearReferences() {
        curve = null
        jetonModel = null
    }

    /**
     * Redraws at the current cursor only if a result exists and the provider already has a price
     * range minimum. History is requested only when the series has fewer than 400 times. For
     * example, 250 times gives needReqHistoryKline = true, and refreshJetonView then asks for 150
     * more.
     */
    private fun notifyDataChanged() {
        val result = jetonModel?.getResultModel(cursorPos)
        if (result != null && jetonDataProvider.getPriceRange()?.minValue != null) {
            if (jetonModel?.getTimes()?.size!! < 400) {
                refreshJetonView(result, jetonModel, true)
            } else {
                refreshJetonView(result, jetonModel, false)
            }
        } else {
            if(result == null)
                WvbQuoteLogger.error("JetonFragment","notifyJetonDataChange failed with result null ")
            else
                WvbQuoteLogger.error("JetonFragment","notifyJetonDataChange failed with priceRangeImpl null")
        }
        // cursorPos starts at 1, so this logs when no crosshair, time-axis or clamp event has
        // moved it yet.
        if (cursorPos == defaultCursor) {
            WvbQuoteLogger.info("JetonFragment","mCursorPost still default $cursorPos")
        }
    }

    /**
     * The time zone must be stored before the redraw, because refreshJetonView formats the
     * cursor's date with it. The cursor is clamped before notifyDataChanged reads the result at
     * it.
     */
    private fun onJetonObjChanged(newJetonObj: JetonObj, timeZone: TimeZone) {
        mTimeZone = timeZone
        jetonModel = newJetonObj
        jetonModel?.setStockInfo(stockModel.market, stockModel.code)
        WvbQuoteLogger.error("JetonFragment","jetonTimeArray size = ${newJetonObj.getTimes()?.size}mainchart data changed , notify jeton data change")
        logCursorState("mainchartUpdate")
        notifyDataChanged()
    }

    /**
     * Moves the cursor to the last index when the visible range reaches past the end of the
     * series. Example: 300 times and rightIndex 320 give cursorPos 299. When rightIndex equals the
     * size, or no range is known yet, the cursor is left unchanged.
     */
    private fun logCursorState(byWhich : String){
        WvbQuoteLogger.info("JetonFragment","${byWhich}right cursor now is $cursorPos" +
                ", logical range right index is ${visibleRange?.rightIndex} " +
                "jeton size ${jetonModel?.getTimes()?.size}, should be end of the time array")
        if (jetonModel == null) return
        if(jetonModel!!.getTimes()?.size!! > 0 && (visibleRange != null) && (jetonModel!!.getTimes()?.size!! < visibleRange!!.rightIndex)){
            cursorPos = jetonModel!!.getTimes()?.size!! -1
        }
    }

    /**
     * The cursor follows the right edge of the visible axis, and the view is redrawn with history
     * requests enabled. The redraw also needs a non-null price range minimum.
     */
    private fun onTimeAxisChanged(rightIndex: Int) {
        this.rightIndex = rightIndex
        cursorPos = rightIndex
        val result = jetonModel?.getResultModel(rightIndex)
        WvbQuoteLogger.debug("JetonFragment","onTimeAxisChanged and currenCursorPos is $cursorPos" +
                "resultModel size${result?.getLines()?.size}")
        if (result != null && jetonModel != null && jetonDataProvider.getPriceRange()?.minValue != null) {
            refreshJetonView(result, jetonModel!!, true)
        }
    }

    /**
     * A range whose minimum equals its maximum is ignored; only a range with real width triggers
     * notifyDataChanged.
     */
    private fun onPriceRangeChanged(minPrice: Double, maxPrice: Double) {
        if (minPrice != maxPrice) {
            WvbQuoteLogger.debug("JetonFragment","price range Changed , notify jetondata changed")
            notifyDataChanged()
        } else {
            WvbQuoteLogger.debug("JetonFragment","price changed but minValue === maxValue")
        }
    }

    /**
     * cursorPos and defaultCursor both start at 1; comparing them shows whether the cursor was
     * ever moved.
     */
    private var cursorPos = 1
    private var defaultCursor = 1
    private var rightIndex: Int = 0

    /**
     * Does nothing unless both the result and the series are non-null. The text views are
     * dereferenced with !!, so initView must have run before this is called.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshJetonView(result: JetonObj.JetonResultModel?, jetonObj: JetonObj?,
                                 needReqHistoryKline : Boolean) {
        if (result != null && jetonObj != null) {
            if (needReqHistoryKline) {
                val size : Int? = jetonObj.getTimes()?.size
                WvbQuoteLogger.debug("JetonFragment","size : $size , mCursorPos + 1 : ${cursorPos + 1}, ")
                // ask for more history when the loaded series is short
                if (size != null) {
                    // Example: 380 times gives 381 < 400, so 20 more are requested. With 500 times
                    // and cursorPos 100, 101 < 400 and 500 - 101 > 0, so 400 are requested. With
                    // cursorPos 450, nothing is requested.
                    if (size + 1 < 400) {
                        jetonDataProvider.requestHistory(400 - size.toLong())
                    } else if (cursorPos + 1 < 400
                            && size - (cursorPos + 1) > 0) {
                        jetonDataProvider.requestHistory((size - (cursorPos)).toLong())
                    }
                }
            }
            closeWinValueView!!.text = result.getRatioText()
            favgWinValueView!!.text = jetonObj.formatValue(with(CurrencyConverter) { result.getMedianPrice().convert() })
            // Button 70 selected shows the 15–85 bounds and spread; in every other case, including
            // neither selected, the 5–95 bounds and the 90 spread are shown. Writing isSelected
            // here leaves exactly one button selected.
            if (button70!!.isSelected) {
                priceRangeValueView!!.text = result.getLowerBound15Text() + " -- " + result.getUpperBound85Text()
                densityValueView!!.text = result.getSpreadText()
                button70!!.isSelected = true
                button90!!.isSelected = false
                updateChipState()

            } else {
                priceRangeValueView!!.text = result.getLowerBound5Text() + " -- " + result.getUpperBound95Text()
                densityValueView!!.text = result.getSpread90Text()
                button70!!.isSelected = false
                button90!!.isSelected = true
                updateChipState()
            }
            // The curve gets the current height and cursor before the new result, so it draws at
            // the right position.
            curve?.let {
                it.setHeight(height)
                it.setCurPos(cursorPos)
                it.updateJetonCurve(result, jetonObj)
            }
            jetonObj.getTimes()?.let {
                // The date is set only when the cursor indexes a real time; the time is read as
                // epoch milliseconds.
                if (cursorPos in 0..it.size-1) {
                    WvbQuoteLogger.error("JetonFragment","cursorPos $cursorPos" + "timeArray[mCurCursorPos] is ${it.get(cursorPos)}")
                    val time = it.get(cursorPos).toLong()
                    dateView!!.text = formatDate(time, period, mTimeZone)
                }
            }
        }
    }

    /**
     * The cursor follows the crosshair index even when no result exists there; the redraw happens
     * only if a result and a model both exist.
     */
    private fun onCrossHairMove(index: Int) {
        val result = jetonModel?.getResultModel(index)
        cursorPos = index
        WvbQuoteLogger.debug("JetonFragment","onCrosshairMove and currenCursorPos is $index")
        if(result != null && jetonModel != null){
            refreshJetonView(result, jetonModel, true)
        }
    }

    /**
     * Resets the stored button choice to 0 and clears the crosshair on the multi-chart fragment.
     * It then fires the close callback, drops the model and curve, and posts
     * JetonToggleEvent(false) for subscribers.
     */
    private fun onExit() {
        JetonProStatusStore.jetonProStatus = 0
        crossHairVisible = false
        multiChartsFragment.clearCrossHair()
        cbasCallbacks.get("mob_proquote_jeton_close")?.invoke()
        clearReferences()
        AppEventBus.getDefault().post(JetonToggleEvent(false))
    }

    /**
     * Returns an empty string when the time or the period is null. Otherwise it formats weekday,
     * month/day/year in the language from LanguageManager2. It uses the given time zone, or
     * DeviceLocale.timeZone if that is null, and appends the fixed suffix " ET".
     */
    private fun formatDate(time: Long?, period: ChartPeriod?, timeZone: TimeZone?): String {
        if ((period == null) || (time == null)) {
            return ""
        }
        val currentTime = System.currentTimeMillis()
        val curCalendar = Calendar.getInstance()
        curCalendar.timeInMillis = currentTime
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val fmt: DateFormat = SimpleDateFormat("EEE, MMM/dd/yyyy", Locale(
            LanguageManager2.instance.getLanguage2(Utils.getApp())))
        fmt.timeZone = timeZone ?: DeviceLocale.timeZone
        return fmt.format(calendar.time) + " ET"
    }

    /**
     * Returns the context with LanguageUtil's language applied and refreshes nightMode from it.
     * Fragment.requireContext, and through it resources, goes through this override, so color
     * lookups also refresh nightMode.
     */
    override fun getContext(): Context? {
        val context: Context? = LanguageUtil.applyLanguage(this)
        if (context != null) {
            updateNightMode(context)
        }
        return context
    }

    /**
     * Night mode is true only when the masked uiMode bits equal UI_MODE_NIGHT_YES.
     */
    private fun updateNightMode(context: Context) {
        nightMode =
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }


    /**
     * Restores the button choice from JetonProStatusStore: 1 selects 90 and 2 selects 70. Any
     * other value leaves both unselected, so refreshJetonView falls back to the 90 bounds.
     * updateChipState then colors the buttons to match.
     */
    private fun applyStyles(view: View) {
        updateCloseWinColor()
        favgWinValueView?.setTextColor(resources.getColor(R.color.jeton_text_color_yellow_new))
        view.findViewById<TextView>(R.id.tv_favg_win)?.setTextColor(resources.getColor(R.color.jeton_text_color_yellow_new))
        priceRangeValueView?.setTextColor(resources.getColor(R.color.jeton_text_color_dark_black))
        view.findViewById<TextView>(R.id.tv_price_qujian)?.setTextColor(resources.getColor(R.color.jeton_text_color_light_black))
        densityValueView?.setTextColor(resources.getColor(R.color.jeton_text_color_dark_black))
        view.findViewById<TextView>(R.id.tv_jizhongdu)?.setTextColor(resources.getColor(R.color.jeton_text_color_light_black))
        view.findViewById<View>(R.id.rl_jeton_switch_container)?.setBackgroundResource(R.drawable.shape_jeton_pro_type_bg)
        exitView?.setTextColor(resources.getColor(R.color.jeton_text_color_dark_black))
        exitView?.setBackgroundResource(R.drawable.shape_jeton_pro_type_bg)
        if (hideBottomExit) {
            exitView?.visibility = View.GONE
        }
        button70?.setBackgroundResource(R.drawable.selector_jeton_pro_70)
        button90?.setBackgroundResource(R.drawable.selector_jeton_pro_90)
        if (JetonProStatusStore.jetonProStatus == 1) {
            button90?.isSelected = true
            button70?.isSelected = false
        }
        if (JetonProStatusStore.jetonProStatus == 2) {
            button70?.isSelected = true
            button90?.isSelected = false
        }
        updateChipState()
        priceRangeValueView?.setTextColor(resources.getColor(R.color.jeton_text_color_black))
        densityValueView?.setTextColor(resources.getColor(R.color.jeton_text_color_black))
        dateView?.setTextColor(resources.getColor(R.color.jeton_text_color_black))
        view.findViewById<View>(R.id.tv_divider_left).setBackgroundColor(resources.getColor(R.color.jeton_stroke_gray))
        view.findViewById<View>(R.id.tv_divider_jetonview).setBackgroundColor(resources.getColor(R.color.jeton_stroke_gray))
    }





    /**
     * Must run before any refresh, since refreshJetonView and onChipSelected write to these views.
     * onViewCreated calls it before registering observers.
     */
    fun initView(view: View) {
        closeWinValueView = view.findViewById<TextView>(R.id.tv_close_win_value)
        favgWinValueView = view.findViewById<TextView>(R.id.tv_favg_win_value)
        priceRangeValueView = view.findViewById<TextView>(R.id.tv_price_qujian_value)
        densityValueView = view.findViewById<TextView>(R.id.tv_jizhongdu_value)
        button70 = view.findViewById<TextView>(R.id.btn_jeton_70)
        button90 = view.findViewById<TextView>(R.id.btn_jeton_90)
        dateView = view.findViewById<TextView>(R.id.jeton_date)
        exitView = view.findViewById<TextView>(R.id.jeton_exit)
        bindClick(button70)
        bindClick(button90)
        bindClick(exitView)
        applyStyles(view)
    }

    /**
     * One listener per view, dispatched by the view's id; ids other than the two buttons and exit
     * are ignored.
     */
    private fun bindClick(_view: View?) {
        _view?.setOnClickListener {
            val id = _view.id
            when {
                id == R.id.btn_jeton_90 -> {
                    onChipSelected(R.id.btn_jeton_90)
                }
                id == R.id.btn_jeton_70 -> {
                    onChipSelected(R.id.btn_jeton_70)
                }
                id == R.id.jeton_exit -> {
                    onExit()
                }
            }
        }
    }

    /**
     * Texts and selection change only when a model and a result at the cursor exist. The stored
     * status (1 for 90, 2 for 70) and the tracking callback are updated on every click, even
     * without a model.
     */
    @SuppressLint("SetTextI18n")
    private fun onChipSelected(id: Int) {
        if(id == R.id.btn_jeton_90) {
            val result = jetonModel?.getResultModel(cursorPos)
            if (jetonModel != null) {
                if (result != null) {
                    priceRangeValueView?.text = result.getLowerBound5Text() + dateSeparator + result.getUpperBound95Text()
                    densityValueView?.text = result.getSpread90Text()
                    button70?.isSelected = false
                    button90?.isSelected = true
                }
            }
            updateChipState()
            JetonProStatusStore.jetonProStatus = 1
            cbasCallbacks.get("mob_proquote_jeton_90chip")?.invoke()
        }
        else if(id == R.id.btn_jeton_70) {
            val result = jetonModel?.getResultModel(cursorPos)
            if (jetonModel != null) {
                if (result != null) {
                    priceRangeValueView?.text = result.getLowerBound15Text() + dateSeparator + result.getUpperBound85Text()
                    densityValueView?.text = result.getSpreadText()
                    button70?.isSelected = true
                    button90?.isSelected = false
                }
            }
            updateChipState()
            JetonProStatusStore.jetonProStatus = 2
            cbasCallbacks.get("mob_proquote_jeton_70chip")?.invoke()
        }
    }

    /**
     * Colors change only when exactly one button is selected. With both or neither selected, the
     * current colors are kept.
     */
    private fun updateChipState() {
        if (button70?.isSelected == true && button90?.isSelected != true) {
            if (nightMode) {
                applyNightTextColors()
            } else {
                applyDayTextColors()
            }
        } else if (button70?.isSelected != true && button90?.isSelected == true) {
            if (nightMode) {
                applyNightAltTextColors()
            } else {
                applyDayAltTextColors()
            }
        }
    }

    /**
     * ColorPreference.greenUpRedDown picks green; otherwise red is used. The same color is applied
     * to both the value and its label.
     */
    private fun updateCloseWinColor(){
        val colorPre : Boolean = ColorPreference.greenUpRedDown
        if(!colorPre) {
            closeWinValueView?.setTextColor(resources.getColor(R.color.jeton_text_color_red))
            view?.findViewById<TextView>(R.id.tv_close_win)?.setTextColor(resources.getColor(R.color.jeton_text_color_red))
        }else{
            closeWinValueView?.setTextColor(resources.getColor(R.color.jeton_text_color_green))
            view?.findViewById<TextView>(R.id.tv_close_win)?.setTextColor(resources.getColor(R.color.jeton_text_color_green))
        }
    }


    /**
     * 90 selected: 90 dark and 70 light.
     */
    private fun applyDayAltTextColors() {
        button70?.setTextColor(resources.getColor(R.color.jeton_text_color_light_black))
        button90?.setTextColor(resources.getColor(R.color.jeton_text_color_dark_black))
    }

    /**
     * 70 selected: 70 dark and 90 light.
     */
    private fun applyDayTextColors() {
        button70?.setTextColor(resources.getColor(R.color.jeton_text_color_dark_black))
        button90?.setTextColor(resources.getColor(R.color.jeton_text_color_light_black))
    }

    private fun applyNightAltTextColors() {
        button70?.setTextColor(resources.getColor(R.color.jeton_text_color_light_black_night))
        button90?.setTextColor(resources.getColor(R.color.jeton_text_color_dark_black_night))
    }

    private fun applyNightTextColors() {
        button70?.setTextColor(resources.getColor(R.color.jeton_text_color_dark_black_night))
        button90?.setTextColor(resources.getColor(R.color.jeton_text_color_light_black_night))
    }

    /**
     * Applies only when the curve exists. The curve takes 90% of the given height, so 500 becomes
     * 450.0, and its layout height is truncated to 450. Bias values are passed only if positive,
     * and the connection status is then reset through onConnectionIdle.
     */
    private fun setChartHeight(newHeight: Int){
        curve?.let{
            WvbQuoteLogger.error("JetonFragment","height set: ${newHeight}" + "offset :${resources.getDimensionPixelSize(R.dimen.dp_20).toFloat()}")
            height = (newHeight * 0.90F)
            it.setHeight(height)
            it.layoutParams?.let { params -> params.height = height.toInt() }
            if (bias > 0) {
                it.setBias(bias.toFloat())
            }
            if (markerBias > 0) {
                it.setMarkerBias(markerBias.toFloat())
            }
            onConnectionIdle()
        }
    }

    /**
     * Each of these three forwards a fixed pair of flags to the curve and does nothing if the
     * curve is null.
     */
    fun onDisconnected() {
        curve?.onConnectionStatusChanged(false, true)
    }

    fun onConnected() {
        curve?.onConnectionStatusChanged(true, false)
    }

    fun onConnectionIdle() {
        curve?.onConnectionStatusChanged(false, false)
    }

    /**
     * Pixel size of dp_5, read in onCreateView and passed to the curve in setChartHeight only if
     * positive.
     */
    private var markerBias = 0
    /**
     * The view model comes from JetonViewModel.sharedOf(this) before any view exists, so
     * onViewCreated can observe it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = JetonViewModel.sharedOf(this)
    }

    /**
     * Dimensions are read here, so both bias values are set before any height arrives;
     * attachToRoot is false because the fragment manager adds the view.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        bias = resources.getDimensionPixelSize(R.dimen.dp_20)
        markerBias = resources.getDimensionPixelSize(R.dimen.dp_5)
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_jeton, container, false)
    }

    override fun onDestroyView() {
        WvbQuoteLogger.error("JetonFragment","onDestroyView Jeton")
        super.onDestroyView()
    }

    /**
     * Supplies the inflater from getProxyLayoutInflater instead of the default Fragment one.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onPause() {
        WvbQuoteLogger.error("JetonFragment","onPause Jeton")
        super.onPause()
    }

    /**
     * Re-applies the close-win color on each resume, so a change to ColorPreference made elsewhere
     * shows up when the panel returns.
     */
    override fun onResume() {
        WvbQuoteLogger.error("JetonFragment","onResuem Jeton")
        super.onResume()
        updateCloseWinColor()
    }

    /**
     * Observers are tied to the view lifecycle, so they stop at onDestroyView. LiveData delivers
     * each stream's latest value once the owner is active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        curve = view.findViewById(R.id.jeton_curve_pro)
        curve?.setJetonProvider(jetonDataProvider)
        initView(view)
        // Price ranges are forwarded only when non-null; equal bounds are then dropped by
        // onPriceRangeChanged.
        viewModel!!.priceRangeLiveData.observe(
            getViewLifecycleOwner()
        ) { priceRange ->
            if (priceRange != null) {
                onPriceRangeChanged(priceRange.minValue, priceRange.maxValue)
            }
        }
        // Any marks emission triggers a redraw at the current cursor; the payload itself is not
        // read.
        viewModel?.marksLiveData?.observe(
            getViewLifecycleOwner()
        ) {
            notifyDataChanged()
        }
        viewModel!!.visibleRangeLiveData.observe(
            getViewLifecycleOwner()
        ) {
            visibleRange: JetonViewModel.VisibleLogicalRange? ->
            if (visibleRange!= null && visibleRange.leftIndex != visibleRange.rightIndex) {
                WvbQuoteLogger.error("JetonFragment"," visibleLogicalRange Changed left index ${visibleRange.leftIndex}" +
                        ", right index ${visibleRange.rightIndex}")
                this.visibleRange = visibleRange.copy()
            }
        }

        // Each emission replaces the model and time zone; the emitted value is dereferenced with
        // !!, so null is not expected here.
        viewModel!!.jetonLiveData.observe(
            getViewLifecycleOwner()
        ) {mainChartData -> onJetonObjChanged(mainChartData!!.jetonObj,mainChartData.timeZone) }

        // Three cases. Crosshair shown: the cursor follows its index. Crosshair just hidden: the
        // cursor is clamped and redrawn without history requests. Otherwise: the cursor moves to
        // the axis right index.
        viewModel!!.crossHairLiveData.observe(
            getViewLifecycleOwner()
        ) { data ->
            if (data.crossHairVisibility) {
                WvbQuoteLogger.error("JetonFragment","crossHairLiveData crossHair visible, index :${data.crossHairIndex}")
                crossHairVisible = data.crossHairVisibility
                onCrossHairMove(data.crossHairIndex)
            } else if (crossHairVisible) {
                WvbQuoteLogger.error("JetonFragment","crossHairLiveData crossHair invisible")
                crossHairVisible = data.crossHairVisibility
                logCursorState("crosshairLiveData Update")
                refreshJetonView(jetonModel?.getResultModel(cursorPos), jetonModel, false)
             } else {
                WvbQuoteLogger.error("JetonFragment","crossHairLiveData time axis changed, right index is ${data.rightIndex}")
                crossHairVisible = data.crossHairVisibility
                onTimeAxisChanged(data.rightIndex)
            }
        }
        // Values from this stream are treated as the panel height; only positive ones resize the
        // curve.
        viewModel!!.crossHairIndexLiveData.observe(
            getViewLifecycleOwner()
        ) { newHeight ->
            if(newHeight > 0) {
                setChartHeight(newHeight)
            }
        }

        // Finance data is applied only when a model exists and the date and value arrays are
        // non-empty and of equal length, which keeps index 0 valid for the log line.
        viewModel!!.financeLiveData.observe(
            getViewLifecycleOwner()
        ) { financeData ->
            if (jetonModel != null && financeData != null && financeData.gbDate.isNotEmpty() &&
                financeData.gbDate.size == financeData.gbValue.size
            ) {
                jetonModel!!.setGbData(financeData.gbDate, financeData.gbValue);
                WvbQuoteLogger.info("JetonFragment","finance data changed first item is gbDate[0] = ${financeData.gbDate[0]}, gbValue[0] = ${financeData.gbValue[0]}")
                notifyDataChanged()
            }
        }
    }

    companion object
}
