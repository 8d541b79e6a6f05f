package unnamed

/**
 * 查询分组数据的相关API
 */
internal interface GroupQueryDataSource {

    /**
     * 查询总组数据
     */
    fun queryTotalGroup(): List<WatchlistGroupEntity>

    /**
     * 根据分组ID查询分组下的自选数据
     */
    fun queryStockListByGroupId(groupId: String): List<WatchlistStockEntity>
}
