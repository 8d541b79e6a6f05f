package com.alrivia.business.quote.service

import com.evtanix.android.component.LhDxjlSettingManager
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.LhSettingStore
import unnamed.QueryDataGroup

/**
 * Every read and write goes straight to the lazily obtained settings manager, so this class keeps
 * no state of its own.
 */
@RouterService
class DxjlServiceImpl : LhSettingStore {

    override val dxjlTabIndex: Int
        get() = LhDxjlSettingManager.instanceLazy.dxjlSwitch

    override val lhSettingList: List<QueryDataGroup>
        get() = LhDxjlSettingManager.instanceLazy.items

    override fun getModelByDataId(dataId: String): QueryDataGroup? {
        return LhDxjlSettingManager.instanceLazy.getItemByDataId(dataId)
    }

    override fun getModelById(id: Int): QueryDataGroup? {
        return LhDxjlSettingManager.instanceLazy.getItemById(id)
    }

    override val openModelList: List<QueryDataGroup>
        get() = LhDxjlSettingManager.instanceLazy.visibleItems

    override fun getPanStatus(dataId: String): Int {
        return LhDxjlSettingManager.instanceLazy.getStatusByDataId(dataId)
    }

    override fun saveCloseItemData(list: List<Int>) {
        LhDxjlSettingManager.instanceLazy.saveCloseItemIds(list)
    }

    /**
     * Writes the same field that dxjlTabIndex reads, so the next read returns this index.
     */
    override fun saveDxjlTabIndex(index: Int) {
        LhDxjlSettingManager.instanceLazy.dxjlSwitch = index
    }

}
