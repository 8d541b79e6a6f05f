/*
 * Caches the chart tab configuration and turns it into tab titles. loadTabConfig must run first:
 * it reads the remote config value, or the bundled asset if that value is empty. findTabs then
 * picks the tab list for a security from that cache. toTitleList builds ItemEntity titles from the
 * tabs and replaces the Chart tab with a "more" entity for other markets.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import com.global.oem.curve.service.ConfigFileProvider
import com.global.oem.curve.tab.TabBean
import com.zenvivo.android.b2c.libandroid.entity.ItemEntity
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader

object TabConfigHelper {

    /**
     * Stays null until loadTabConfig runs, and becomes null again whenever parsing fails, so
     * findTabs returns null in both cases.
     */
    private var cachedTabConfig: TabBean? = null

    /**
     * 创建一个"更多"的 Tab 项
     *
     * @param context Android上下文，用于获取资源
     * @param title 显示的标题文本
     * @return 配置好的 ItemEntity 对象，显示为更多标签
     */
    internal fun createMoreEntity(context: Context, title: String): ItemEntity {
        val entity = ItemEntity()
        entity.title = title
        entity.isShowMore = true
        entity.selectMoreColor = ResourcesCompat.getColor(
            context.resources,
            R.color.wvb_curve_text_color_primary,
            context.theme
        )
        entity.unSelectMoreColor = ResourcesCompat.getColor(
            context.resources,
            R.color.wvb_curve_text_color_secondary,
            context.theme
        )
        entity.moreViewWidth = context.resources.getDimensionPixelOffset(R.dimen.dp_7)
        entity.moreViewHeight = context.resources.getDimensionPixelOffset(R.dimen.dp_5)
        entity.moreViewMarginLeft = -context.resources.getDimensionPixelOffset(R.dimen.dp_10)
        return entity
    }

    /**
     * 根据股票类型和市场信息查找对应的Tab配置
     *
     * @param stockType 证券类型
     * @param marketId 市场ID
     * @return 找到的Tab配置列表，未找到返回null
     */
    internal fun findTabs(stockType: String?, marketId: String?): List<TabBean.TabItem>? {
        if (cachedTabConfig == null || cachedTabConfig?.data.isNullOrEmpty()) return null
        // The checks run in order and the first match wins. A stock type of E0 therefore maps to
        // etf even in a market that a later check would also match, and anything unmatched maps to
        // stock.
        val tabType = when {
            TradeMarketUtils.isStockTypeE0(stockType) -> "etf"
            TradeMarketUtils.isInPrimaryMarkets(marketId) -> "conceptIndex"
            TradeMarketUtils.isUdcMarket(marketId) -> "crypto"
            TradeMarketUtils.isInSecondaryMarkets(marketId) -> "option"
            else -> "stock"
        }
        // Only the first config entry of the chosen type is used, and no matching entry gives
        // null.
        return cachedTabConfig!!.data?.firstOrNull { it.type == tabType }?.tabs
    }

    /**
     * 加载Tab配置文件
     *
     * 从配置文件或assets中读取JSON配置并解析为Bean对象
     */
    internal fun loadTabConfig() {
        var fileData = ConfigFileProvider.getConfigValue("QuoteProTabConfig")
        // Only an empty config value falls back to the asset. A non-empty but malformed value is
        // not retried from the asset.
        if (fileData.isEmpty()) {
            WvbQuoteLogger.log("TabConfig", " ConfigFileProvider.getConfigFile is empty.")
            fileData = readAssetText(AppContext.getApp())
        }
        // runCatching turns any parse exception into null, and the result replaces the previously
        // cached config either way.
        cachedTabConfig = runCatching {
            GsonUtil4.fromJsonClass(fileData, TabBean::class.java)
        }.getOrNull()
    }

    /**
     * 从assets目录读取文本文件内容
     *
     * @param context Android上下文，用于访问assets
     * @param fileName 文件名，默认为"curveTabConfig.json"
     * @return 文件内容的字符串，读取失败则返回空字符串
     */
    private fun readAssetText(context: Context, fileName: String? = "curveTabConfig.json"): String {
        try {
            val inputStream = context.assets.open(fileName!!)
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            val stringBuilder = StringBuilder()
            // A newline is written before each line, so the text starts with a newline and drops
            // any trailing one. For the lines a and b, the result is "\na\nb".
            bufferedReader.forEachLine { line ->
                stringBuilder.append("\n")
                stringBuilder.append(line)
            }
            inputStream.close()
            return stringBuilder.toString()
        } catch (e: FileNotFoundException) {
            Log.e("login activity", "File not found: $e")
        } catch (e: IOException) {
            Log.e("login activity", "Can not read file: $e")
        }
        // Reached only after a read failure has been logged, which leaves the caller with an empty
        // string.
        return ""
    }

    /**
     * 将TabItem列表转换为ItemEntity列表
     *
     * @param tabs 待转换的TabItem列表
     * @param context Android上下文，用于创建视图实体
     * @param chartTabName 图表Tab的标题，为空时使用配置中的标题
     * @param market 市场ID
     * @return 转换后的ItemEntity列表
     */
    internal fun toTitleList(
        tabs: List<TabBean.TabItem>?,
        context: Context,
        chartTabName: String,
        market: String?
    ): List<ItemEntity> {
        if (tabs.isNullOrEmpty()) return emptyList()
        val titles = mutableListOf<ItemEntity>()
        // An exception stops the loop and is logged, but the titles built before it are still
        // returned.
        try {
            tabs.forEach { tabItem ->
                val entity = if (tabItem.title == "Chart" && TradeMarketUtils.isOtherMarket(market)) {
                    createMoreEntity(
                        context,
                        title = chartTabName.takeIf { it.isNotEmpty() } ?: tabItem.titleString ?: ""
                    )
                } else {
                    ItemEntity().apply {
                        title = tabItem.titleString
                    }
                }
                titles.add(entity)
            }
        } catch (e: Exception) {
            WvbQuoteLogger.error("TabConfig", "toTitleList error.", e)
        }
        return titles
    }

}
