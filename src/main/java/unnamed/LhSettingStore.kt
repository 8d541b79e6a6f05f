/*
 * Declares storage for order-panel settings: closed item ids, a tab index, and lookups of
 * QueryDataGroup models.
 */
package unnamed

/**
 * 下单板块设置
 */
interface LhSettingStore {

    fun saveCloseItemData(ids: List<Int>)

    fun saveDxjlTabIndex(index: Int)

    fun getDxjlTabIndex(): Int

    /**
     * The nullable result means callers must handle an id with no model.
     */
    fun getModelById(id: Int): QueryDataGroup?

    fun getModelByDataId(dataId: String): QueryDataGroup?

    fun getPanStatus(dataId: String): Int

    fun getLhSettingList(): List<QueryDataGroup>

    fun getOpenModelList(): List<QueryDataGroup>
}
