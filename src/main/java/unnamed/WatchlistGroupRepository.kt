package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.default_watchlist_group.DefaultWatchlistGroup

/**
 * 分组列表仓库，这是个 UI State Holder，对外暴露的都是 State Flow
 * */
class WatchlistGroupRepository : ListReorderer {
    // 分组状态流
    private val groupsState: MutableTypedValueHolder<List<WatchlistGroup3>> = TypedMutableStateFlow(
        // 默认值
        listOf(
            DefaultWatchlistGroup(
                "0_34",
                "自选股"
            )
        )
    )

    /** 分组列表可观测对象 */
    override val observeItems: TypedValueHolder<List<WatchlistGroup3>>
        get() = groups

    // 分组状态流统一暴露出来，外界只能 collect 到消息，无法 send
    val groups = groupsState.asStateFlow()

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
