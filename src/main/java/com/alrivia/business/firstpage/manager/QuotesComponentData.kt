/*
 * Acts as a static registry for quote page components: it maps group ids to layout resources and
 * component ids to fragment classes. Its factories build QuotesConfigEntity objects whose groupId
 * is one of the layout keys. They fill only componentId and groupId, plus a JSON params object
 * holding url for the two web entries.
 */
package com.alrivia.business.firstpage.manager

import androidx.fragment.app.Fragment
import com.alrivia.business.firstpage.QuotesConfigEntity
import com.alrivia.business.firstpage.component.RankSummaryContainerFragment
import com.alrivia.business.firstpage.component.etf.heatmap.EtfHeatMapFragment
import com.alrivia.business.firstpage.component.etf.risefall.RiseFallDistFragment
import com.alrivia.business.firstpage.component.proquote.ChartContainerFragment
import com.alrivia.business.firstpage.component.proquote.CryptoChartContainerFragment
import com.alrivia.business.firstpage.component.volumeanlysis.VolumeAnalysisFragment
import com.alrivia.business.firstpage.component.volumeanlysis.module.askbid.BidAskFragment
import com.alrivia.business.quote.marketexplore.MarketExploreContainerFragment
import com.alrivia.business.quote.pto.magicgap.MagicGapFragment
import com.alrivia.business.quotechart.option.component.OptionLiteForTabFragment
import com.ellevik.stockscreener.R
import org.json.JSONObject

object QuotesComponentData {

    /**
     * fragmentLayout is the groupId createFragmentComponent sets, and web1 and web_index are the
     * ones the two web factories set.
     */
    private val availableComponentMap = mapOf(
        "dpj" to R.layout.component_danpanji,
        "heatMapGroup" to R.layout.comonent_quote_industry_theme,
        "tradeDetail" to R.layout.component_chengjiaomingxi,
        "web1" to R.layout.component_gg_lite_web,
        "web_index" to R.layout.component_gg_lite_web_index,
        "statsView" to R.layout.view_stats_item,
        "fragmentLayout" to R.layout.commonent_fragment_wrapper
    )

    /**
     * Several keys share one class: marketMovers, trendingStocks, globalMovers and
     * RankSummaryContainerFragment all resolve to RankSummaryContainerFragment, so a different key
     * does not mean a different fragment type.
     */
    private val availableFragmentMap: Map<String, Class<out Fragment>> = mapOf(
        "proQuote" to ChartContainerFragment::class.java,
        "cryptoLite" to CryptoChartContainerFragment::class.java,
        "volumeAnalysis" to VolumeAnalysisFragment::class.java,
        "optionPrice" to OptionLiteForTabFragment::class.java,
        "magicDayTrading" to MagicGapFragment::class.java,
        "marketMovers" to RankSummaryContainerFragment::class.java,
        "trendingStocks" to RankSummaryContainerFragment::class.java,
        "globalMovers" to RankSummaryContainerFragment::class.java,
        "RankSummaryContainerFragment" to RankSummaryContainerFragment::class.java,
        "etfHeatMap" to EtfHeatMapFragment::class.java,
        "riseFallDist" to RiseFallDistFragment::class.java,
        "exploreMarket" to MarketExploreContainerFragment::class.java,
        "askbidFragment" to BidAskFragment::class.java
    )

    /**
     * Nothing checks that groupId is a key of availableComponentMap; an unknown one later yields
     * -1 from getComponentLayoutID.
     */
    fun createComponent(componentId: String, groupId: String): QuotesConfigEntity {
        val entity = QuotesConfigEntity()
        entity.componentId = componentId
        entity.groupId = groupId
        return entity
    }

    fun createFragmentComponent(componentId: String): QuotesConfigEntity {
        val entity = QuotesConfigEntity()
        entity.componentId = componentId
        entity.groupId = "fragmentLayout"
        return entity
    }

    /**
     * Both web factories use componentId webContainer and differ only in groupId. For example,
     * createWebIndexComponent(u) gives groupId web_index and params {url: u}, while this one gives
     * web1.
     */
    fun createWebComponent(url: String): QuotesConfigEntity {
        val entity = QuotesConfigEntity()
        entity.componentId = "webContainer"
        entity.groupId = "web1"
        entity.params = JSONObject().apply {
            this.put("url", url)
        }
        return entity
    }

    fun createWebIndexComponent(url: String): QuotesConfigEntity {
        val entity = QuotesConfigEntity()
        entity.componentId = "webContainer"
        entity.groupId = "web_index"
        entity.params = JSONObject().apply {
            this.put("url", url)
        }
        return entity
    }

    /**
     * Returns -1 for any key not in the map, such as webContainer, so callers need to test for it
     * before using the result as a layout id.
     */
    fun getComponentLayoutID(key: String): Int {
        return availableComponentMap[key] ?: -1
    }

    /**
     * Returns null for unknown keys, including every groupId, since the two maps share no key.
     */
    fun getFragment(key: String): Class<out Fragment>? {
        return availableFragmentMap[key]
    }
}
