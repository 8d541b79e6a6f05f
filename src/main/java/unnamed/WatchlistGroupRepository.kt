package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.default_watchlist_group.DefaultWatchlistGroup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 分组列表仓库，这是个 UI State Holder，对外暴露的都是 State Flow
 * */
class WatchlistGroupRepository : ListReorderer {
    // 分组状态流
    private val groupsState: MutableStateFlow<List<WatchlistGroup>> = MutableStateFlow(
        // 默认值
        listOf(
            DefaultWatchlistGroup(
                "0_34",
                "自选股"
            )
        )
    )

    /** 分组列表可观测对象 */
    override fun observeItems(): StateFlow<List<WatchlistGroup>> = groups

    // 分组状态流统一暴露出来，外界只能 collect 到消息，无法 send
    val groups = groupsState.asStateFlow()

    /**
     * The list holds only the fixed default group, so there is no order to change: -1, the
     * answer DynamicGroup gives for an unsupported reorder.
     */
    override suspend fun reorder(reorderIds: List<String>): Int = -1

    /** 设置 默认分组的版本 */
    internal fun setDefaultGroupVersion(version: Long) {
        (groups.value.getOrNull(0) as DefaultWatchlistGroup)
            .refreshData(version = version)
    }

    /**
     * 重新注册默认分组的监听
     * */
    internal fun resetDefaultGroup() {
        (groups.value.getOrNull(0) as DefaultWatchlistGroup).reRegisterListener()
    }

    /**
     * Empty; it gives the class a Companion object that extensions can attach to.
     */
    companion object
}
