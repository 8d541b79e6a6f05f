package unnamed

interface ListReorderer {
    /**
     * Applies the order given by reorderIds; implementations define what the Int result means.
     */
    suspend fun doReorder(reorderIds: List<String>): Int

    fun getGroupList(): ValueHolder4<List<WatchlistGroup>>
}
