package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import kotlinx.coroutines.flow.StateFlow

/**
 * 自选分组数据仓库接口。
 */
interface GroupRepository {
    /** 检查指定证券是否已存在于自选分组中 */
    fun isInWatchlist(security: Security): Boolean

    /** 获取分组列表与其数据刷新通知 */
    fun getWatchlistGroup(): StateFlow<List<WatchlistGroup3>>

    /** 检查给定ID是否属于主题分组 */
    fun isTheme(id: String): Boolean

    /** 检查给定ID是否属于加密货币分组 */
    fun isCryptoGroup(id: String): Boolean

    /** 获取按ID获取分组 */
    fun findGroupById(id: String): WatchlistGroup3?

    /** 获取分组名称 */
    fun findGroupNameById(id: String): String?

    /** 获取分组的Security列表 */
    fun findGroupItemsById(id: String): List<Security>

    /** 获取股票类型分组列表 */
    val stockGroups: List<WatchlistGroup3>

    /** 获取加密货币分组列表 */
    val cryptoGroups: List<WatchlistGroup3>

    /** 根据[ignoreTheme]标识获取具体分组列表 true 过滤掉主题分组*/
    fun getStockGroups(ignoreTheme: Boolean): List<WatchlistGroup3>

    /** 获取默认股票分组 */
    val defaultStockGroup: WatchlistGroup3?

    /** 获取默认加密货币分组 */
    val defaultCryptoGroup: WatchlistGroup3?

    /** 获取自定义分组列表与数据刷新通知 */
    val customGroup: StateFlow<List<WatchlistGroup3>>
}
