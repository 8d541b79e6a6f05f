package unnamed

class QueryDataGroup(
    val id: Int,
    val dataIds: List<DataStatusModel>, // 数据id
    val title: String?,
    val subtitle: String?,
    var isSelected: Boolean, // 选中状态
    var enabled: Boolean? // 是否可用
) {
    /**
     * 根据指定的dataId获取对应的status值
     * @param dataId 要查找的目标dataId
     * @return 对应的status值，如果未找到则返回-1
     */
    fun getValueByDataId(dataId: String): Int {
        // Only the first entry with a matching dataId counts. Later duplicates are ignored.
        return dataIds.find { it.dataId == dataId }?.status ?: -1
    }
}
