/*
 * Shows the market distribution component with two tabs, today's chart and a ten-day history
 * chart, backed by two gateway requests. buildRequest registers the latest-day request with the
 * request manager and returns the history request. The latest-day result feeds both chart views,
 * and when its valueDate differs from the previous result it registers a fresh history request.
 * Tab clicks switch which chart is visible, send tracking events, update currentIndex and then
 * post an AiMe context built from that index, so setSelectedIndex must run before getAiMeContext.
 */
package com.alrivia.business.firstpage.component.dapangaikuang

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.Action
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.alrivia.business.common.tcpclients.common.CommonTransGWClient
import com.alrivia.business.common.tcpclients.common.TransCallbackNormal
import com.alrivia.business.firstpage.component.QuoteComponentBaseView
import com.alrivia.business.firstpage.component.dapangaikuang.views.TodayChartView
import com.alrivia.business.firstpage.component.dapangaikuang.views.TwoWeeksChartContent
import com.alrivia.business.firstpage.response.MarketDistributionEntity
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.landevex.skinwidget.base.SkinTextView

import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.LogUtil2
import unnamed.ThemeResourceManager

class Dapangaikuang(context: Context, attrs: AttributeSet? = null) :
    QuoteComponentBaseView(context, attrs) {

    private var tv_today: SkinTextView? = null
    private var tv_two_week: SkinTextView? = null

    private val twoWeeksView: TwoWeeksChartContent by lazy {
        findViewById<TwoWeeksChartContent>(com.ellevik.stockscreener.R.id.twoWeeksView)
    }

    private val todayGaikuangView: TodayChartView by lazy {
        findViewById<TodayChartView>(com.ellevik.stockscreener.R.id.todayGaikuangView)
    }

    /**
     * Each call fires both requests. Today's data is registered inside getTodayData, and the
     * history for requestDay days is the returned client.
     */
    override fun buildRequest(): AbstractH5TcpClientI {
        LogUtil2.debug("getMarketDistributin", "请求市场概况")
        getTodayData()
        return getHistoryData(requestDay)
    }

    /**
     * 0 means the today tab and any other value the two-week tab. getAiMeContext reads it to pick
     * the module and action.
     */
    private var currentIndex = 0

    override fun getAiMeContext(): AiMeContext {
        return AiMeContext.builder().apply{
            if(currentIndex == 0){
                //今日分布
                module("MarketStockAdvancersToday").action(
                    Action.builder().id("marketDistributionLatest").build())
            } else {
                //近两周分布
                module("MarketStockAdvancersTwoWeeks").action(
                    Action.builder().id("marketDistribution").params(mapOf(
                        "showDays" to "10"
                    )).build()
                )
            }
        }.build()
    }

    //请求历史数据
    var lastTodayDate: String? = null
    /**
     * The two-week AiMe action sends the same day count as the literal "10", so the two values
     * must change together.
     */
    val requestDay = 10
    /**
     * Builds a GET client for the market_distribution URL with showDays appended; for example,
     * requestDay 10 gives "<url>?showDays=10". Results are handed to twoWeeksView on the UI
     * thread.
     */
    fun getHistoryData(requestDay: Int): AbstractH5TcpClientI {
        val url =
            UrlManager.getInstance().getUrlByBuildType("market_distribution")
        return CommonTransGWClient.Builder().setFlag("get")
            .setUrl(url + "?showDays=" + requestDay)
            .setCallback(object :
                TransCallbackNormal<List<MarketDistributionEntity?>>() {
                override fun onSucceed(t: List<MarketDistributionEntity?>?) {
                    runOnUIThread {
                        twoWeeksView.historydata = t
                    }
                }

            })
            .encryptBuild()
    }

    fun getRandom(scale: Int, offset: Int): Float {
        return (Math.random() * scale + offset).toFloat()
    }

    //最新一日的数据
    fun getTodayData() {
        var day_client = CommonTransGWClient.Builder()
            .setUrl(UrlManager.getInstance().getUrlByBuildType("market_distribution_last"))
            .setFlag("post")
            .setCallback(object :
                TransCallbackNormal<MarketDistributionEntity?>() {
                override fun onSucceed(t: MarketDistributionEntity?) {
                    LogUtil2.debug("THM_DEBUG", "最新的市场概况:$t")
                    twoWeeksView.todaydata = t
                    // lastTodayDate is null on the first result, so the history request already
                    // returned by buildRequest is not repeated. Later, when valueDate changes from
                    // one day to another, a new history request is registered so the ten-day data
                    // is fetched again.
                    if (lastTodayDate != null && lastTodayDate != t?.valueDate) {
                        requestManager?.registerClient(getComponentId(), getHistoryData(requestDay))
                    }
                    // This is stored only after the comparison. A null entity stores null, which
                    // skips the refetch check on the next result as well.
                    lastTodayDate = t?.valueDate
                    runOnUIThread {
                        todayGaikuangView.setData(t)
                    }
                }
            })
            .encryptBuild()

        //交易状态为3时定时刷新
        if (StockStateManager.getInstance().tradingState == 3){
            // The trading state is read once per getTodayData call, so a client built outside
            // state 3 gets no interval until buildRequest runs again.
            day_client.setInterval(30000).setRequestId("daaapaaagggkkk")
        }
        requestManager?.registerClient(getComponentId(),day_client)


    }

    override fun onFinishInflate() {
        tv_today = findViewById(com.ellevik.stockscreener.R.id.tv_today)
        tv_two_week = findViewById(com.ellevik.stockscreener.R.id.tv_two_week)
        // Only the tab styling and currentIndex are set here; the visibility of the two charts is
        // not changed.
        setSelectedIndex(0)
        tv_today?.setOnClickListener {
            twoWeeksView?.visibility = View.GONE
            todayGaikuangView?.visibility = View.VISIBLE
            CbasTracker.trackSimple("distribution.today")
            CbasReporter4.getInstance().trackClick("mob_quotes_dist_today")
            // The index is set before the post so that getAiMeContext describes the tab just
            // opened.
            setSelectedIndex(0)
            Contexts.asActivity(context)?.let {
                if (it is FragmentActivity) {
                    AiMeViewModel.of(it)
                        .post(getAiMeContext())
                }
            }

        }
        tv_two_week?.setOnClickListener {
            twoWeeksView?.visibility = View.VISIBLE
            todayGaikuangView?.visibility = View.GONE
            CbasTracker.trackSimple("distribution.2weeks")
            CbasReporter4.getInstance().trackClick("mob_quotes_dist_twoWeeks")
            setSelectedIndex(1)
            Contexts.asActivity(context)?.let {
                if (it is FragmentActivity) {
                    AiMeViewModel.of(it)
                        .post(getAiMeContext())
                }
            }
        }
    }

    fun setSelectedIndex(index: Int) {
        currentIndex = index;
        if (index == 0) {
            tv_today?.let { setSelected(it) }
            tv_two_week?.let { setUnselected(it) }
        } else {
            tv_today?.let { setUnselected(it) }
            tv_two_week?.let { setSelected(it) }
        }
    }

    /**
     * Applies the themed selected text colour and tab background. setUnselected mirrors it with
     * the unselected resources.
     */
    fun setSelected(v: SkinTextView) {
        v.setTextColor(
            ThemeResourceManager.getThemedColor(
                context,
                com.alrivia.business.R.color.hx_color_button_black_text_default
            )
        )
        v.setBackgroundResource(
            ThemeResourceManager.getThemedDrawable(
                context,
                com.ellevik.stockscreener.R.drawable.self_stock_tab_selected_bg
            )
        )
    }

    fun setUnselected(v: SkinTextView) {
        v.setTextColor(
            ThemeResourceManager.getThemedColor(
                context,
                com.alrivia.business.R.color.hx_color_button_grey_text_default
            )
        )
        v.setBackgroundResource(
            ThemeResourceManager.getThemedDrawable(
                context,
                com.ellevik.stockscreener.R.drawable.self_stock_tab_unselected_bg
            )
        )
    }

    override fun needScroll(): Boolean {
        return true
    }

    /**
     * Refreshes both charts, including the one that is currently hidden.
     */
    override fun onForeground() {
        twoWeeksView.refresh()
        todayGaikuangView.refresh()
    }
}
