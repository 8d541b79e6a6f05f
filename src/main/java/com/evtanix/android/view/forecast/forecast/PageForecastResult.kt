/*
 * Hosts the forecast result screen: a mixed K-line chart on top, an accuracy header and a stock
 * list, all wired together in onFinishInflate. Stock info, sample type and predict day arrive
 * through parseRuntimeParam and are exposed as rangId and cycleId, so the child views can read the
 * current selection. On the first onForeground the loader fetches 120 K-line bars. When they
 * arrive the curve is applied to the chart, and only then is the forecast requested;
 * buildForecastPage spreads its reply to the header, list and chart. A header selection stores the
 * new pair and requests again.
 */
package com.evtanix.android.view.forecast.forecast

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.alrivia.business.R
import com.alrivia.business.curve.data.CurveDataBean
import com.alrivia.business.curve.view.DynamicKlineWidthUtil
import com.alrivia.sdk.commondatas.entities.StockForecastRouteEntity
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo

import unnamed.CycleRange
import unnamed.ForecastTrendLabels
import unnamed.KlineDataUnit
import unnamed.ThemeResourceManager
import unnamed.StringUtils4
import unnamed.TitleStruct

class PageForecastResult : BaseRelativeComponentContainer, ForecastTopHeadLayout.SelectListener, CycleRange {
    private var stockInfo: EQBasicStockInfo? = null

    private var dataLoader: ForecastDataLoader? = null
    private var klinePage: TopMixedKlinePage? = null
    private var stockListView: ForecastStockListView? = null
    private var topHeadLayout: ForecastTopHeadLayout? = null
    private var failedPage: PageForecastFailedPage? = null

    /**
     * Number of history bars loaded for the chart; the second chart slot instead uses predictDay +
     * 1, for example 6 with the default of 5.
     */
    private val klineCount = 120

    /**
     * Cleared on the first foreground, so the K-line load runs once per page instance.
     */
    private var firstLoad = true
    /**
     * The defaults 1 and 5 match the fallbacks parseRuntimeParam uses for missing or non-numeric
     * route values.
     */
    private var sampleType = 1
    private var predictDay = 5
    constructor(context: Context?) : super(context) {
        setWillNotDraw(false)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        setWillNotDraw(false)
    }

    override fun onForeground() {
        updateTitle()
        // Nothing happens to the chart until onFinishInflate has found it; the stock list is still
        // brought to the foreground.
        klinePage?.let { page ->
            if (firstLoad) {
                dataLoader?.loadKline(page.context, stockInfo, klineCount,
                    object : KlineDataUnit.DataReceiveListener {
                        override fun onDataReceive(curveDataBean: CurveDataBean?) {
                            applyCurveData(page, this@PageForecastResult, curveDataBean)
                        }
                    }
                )
                firstLoad = false
            } else if (!page.dataReceived()) {
                dataLoader?.requestForecast(stockInfo, sampleType, predictDay)
            } else {
                page.onForeground()
            }
        }
        stockListView?.onForeground()
    }

    /**
     * Builds the title from the stock code followed by the forecast_title string, but returns
     * early if the name is null or there is no UI manager or title bar.
     */
    fun updateTitle() {
        if (stockInfo == null || stockInfo?.mStockName == null) {
            return
        }
        val uiManager = MiddlewareProxy.getUiManager() ?: return
        val titleBar = uiManager.getTitleBar() ?: return
        val middle = titleBar.findViewById<View>(R.id.title_bar_middle)
        // The title is set only when the middle view is a TextView; otherwise the bar is left as
        // it is.
        if (middle is TextView) {
            val title =
                stockInfo?.mStockCode + context.getString(com.ellevik.stockscreener.R.string.forecast_title)
            middle.text = title
            middle.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.lh_color_title_rank1))
        }
    }

    /**
     * A null reply comes from a failed request; only the list changes, and the header and chart
     * keep their previous content.
     */
    fun buildForecastPage(replyModel: DataParse.ForecastReplyModel?) {
        if (replyModel == null) {
            stockListView?.showNoDataView()
            return
        }
        topHeadLayout?.setAccuracyRateValue(replyModel.data.historyAccuracyRate)
        stockListView?.setReplyModel(replyModel)
        klinePage?.let { page ->
            page.setTrendLineArrayValue(replyModel.data.changes)
            page.setDataModel(replyModel)
            // Both chart slots are loaded only when the reply lists at least one stock: slot 0
            // with 120 bars and slot 1 with predictDay + 1 bars.
            if (replyModel.data != null && replyModel.data.stockList.size > 0) {
                page.setStockInfo(0, stockInfo, klineCount, null, null)
                page.setStockInfo(1, stockInfo, predictDay + 1, null, null)
            }
            page.onForeground()
        }
    }

    override fun onBackground() {
        klinePage?.onBackground()
        stockListView?.onBackground()
        // Leaving the page also resets the shared K-line width state held by
        // DynamicKlineWidthUtil.
        DynamicKlineWidthUtil.init()
    }

    override fun onRemove() {
        klinePage?.onRemove()
        stockListView?.onRemove()
    }

    override fun onFinishInflate() {
        ForecastTrendLabels.loadLabels()
        super.onFinishInflate()
        // The loader is created here with this page as its target, so error pages and forecast
        // replies are routed back to this instance.
        dataLoader = ForecastDataLoader(this)
        klinePage = findViewById(com.ellevik.stockscreener.R.id.topForecastKlinePage)
        stockListView = findViewById(com.ellevik.stockscreener.R.id.forecastListView)
        topHeadLayout = findViewById(com.ellevik.stockscreener.R.id.forecastTopLayout)
        failedPage = findViewById(com.ellevik.stockscreener.R.id.forecast_fail_page)

        // The chart is given the stock list view so it can update that view's K-line count.
        klinePage?.setUpdateKlineCount(stockListView)

        topHeadLayout?.setRangCycleSelectListener(this)
        topHeadLayout?.setRangCycleSupportListener(this)

        klinePage?.setRangCycleSupport(this)
        stockListView?.setRangCycleSupport(this)
    }

    /**
     * A valueType of 1 carries bare stock info and keeps the current sample type and predict day.
     * A valueType of 0 carries a route entity whose string fields are parsed, for example "abc" or
     * null fall back to 1 and 5.
     */
    override fun parseRuntimeParam(param: EQParam?) {
        if (param != null) {
            if (param.valueType == 1) {
                stockInfo = param.value as EQBasicStockInfo
            }

            if (param.valueType == 0) {
                val entity = param.value as StockForecastRouteEntity
                stockInfo = entity.stockInfo
                val entitySampleType = entity.sampleType
                if (entitySampleType != null && StringUtils4.isNumeric(entitySampleType))
                    sampleType = entitySampleType.toInt()
                else
                    sampleType = 1

                val entityPredicationDay = entity.predicationDay
                if(entityPredicationDay != null && StringUtils4.isNumeric(entityPredicationDay))
                    predictDay = entityPredicationDay.toInt()
                else
                    predictDay = 5

                // The header is updated only for route entities, so its selected range and cycle
                // match the parsed values.
                topHeadLayout?.setRangCycleView(sampleType, predictDay)
            }
        }
    }

    fun showErrorPage() {
        failedPage?.visibility = View.VISIBLE
    }

    /**
     * The rid becomes the sample type and the cid the predict day, and both are stored before the
     * request so that rangId and cycleId already report the new selection.
     */
    override fun onRangCycleSelect(rid: Int, cid: Int) {
        sampleType = rid;
        predictDay = cid;

        dataLoader?.requestForecast(stockInfo, rid, cid)
        klinePage?.notifyRangCycleSelect()
    }

    companion object {
        /**
         * Sets the curve before requesting the forecast, so buildForecastPage later finds the
         * chart already holding K-line data.
         */
        private fun applyCurveData(
            page: TopMixedKlinePage, owner: PageForecastResult,
            curveDataBean: CurveDataBean?,
        ) {
            page.setCurveDataBean(curveDataBean)
            page.onForeground()
            owner.dataLoader?.requestForecast(owner.stockInfo, owner.sampleType, owner.predictDay)
        }
    }

    override fun getTitleStruct(): TitleStruct {
        return TitleStruct()
    }

    /**
     * Exposes predictDay as the cycle, and rangId below exposes sampleType, for the views
     * registered in onFinishInflate.
     */
    override val cycleId: Int
        get() = predictDay

    override val rangId: Int
        get() = sampleType
}
