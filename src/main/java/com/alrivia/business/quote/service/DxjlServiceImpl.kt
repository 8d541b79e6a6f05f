/*
 * Implements LhSettingStore by forwarding each call to the LhDxjlSettingManager singleton, which
 * is fetched again on every call, so this class keeps no state of its own. The tab index and the
 * item lists are all read from and written to that manager. The annotation registers the class
 * with the router so callers can look it up by its interface.
 */
package com.alrivia.business.quote.service

import com.evtanix.android.component.LhDxjlSettingManager
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.LhSettingStore
import unnamed.QueryDataGroup

@RouterService
class DxjlServiceImpl : LhSettingStore {

    /**
     * The tab index is the manager's switch value, so this getter and saveDxjlTabIndex read and
     * write the same setting.
     */
    override fun getDxjlTabIndex(): Int =
        LhDxjlSettingManager.getInstance().getDxjlSwitch()

    override fun getLhSettingList(): List<QueryDataGroup> =
        LhDxjlSettingManager.getInstance().items

    override fun getModelByDataId(dataId: String): QueryDataGroup? {
        return LhDxjlSettingManager.getInstance().getItemByDataId(dataId)
    }

    override fun getModelById(id: Int): QueryDataGroup? {
        return LhDxjlSettingManager.getInstance().getItemById(id)
    }

    override fun getOpenModelList(): List<QueryDataGroup> =
        LhDxjlSettingManager.getInstance().getVisibleItems()

    override fun getPanStatus(dataId: String): Int {
        return LhDxjlSettingManager.getInstance().getStatusByDataId(dataId)
    }

    /**
     * The ids are copied into a new mutable list, so the manager never holds the caller's list
     * object.
     */
    override fun saveCloseItemData(list: List<Int>) {
        LhDxjlSettingManager.getInstance().saveCloseItemIds(list.toMutableList())
    }

    override fun saveDxjlTabIndex(index: Int) {
        LhDxjlSettingManager.getInstance().setDxjlSwitch(index)
    }

}
