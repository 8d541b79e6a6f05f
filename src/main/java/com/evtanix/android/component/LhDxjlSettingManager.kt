/*
 * Lazily created singleton holding the data groups parsed from the "DxjlConfig" config text, plus
 * the ids of groups the user has closed. Construction reads the closed ids from the file cache
 * first and then parses the config, so each group's checked flag is computed from ids already
 * loaded; in the other order every group would come out checked. items keeps config order, while
 * dataIdMap indexes each group under every dataId it contains for direct lookups. saveCloseItemIds
 * replaces the in-memory closed ids and passes them as JSON to FileCacheHelper.matchesKey under
 * the same key loadCloseItemIds reads; the tab index goes through DxjlSettings instead.
 */
package com.evtanix.android.component

import android.text.TextUtils
import com.alrivia.sdk.configfile.ConfigFileReader
import org.json.JSONArray
import org.json.JSONObject
import unnamed.DataStatusModel
import unnamed.DxjlSettings
import unnamed.FileCacheHelper
import unnamed.FileUtils5
import unnamed.LogUtil2
import unnamed.QueryDataGroup

/**
 * Description:动向精灵选选项卡管理
 */
class LhDxjlSettingManager private constructor() {
    companion object {
        /**
         * SYNCHRONIZED mode lets concurrent first callers share one instance, so the init work
         * runs once.
         */
        private val instance: Lazy<LhDxjlSettingManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LhDxjlSettingManager()
        }

        fun getInstance(): LhDxjlSettingManager {
            return instance.value
        }
    }

    /**
     * Groups in config order, rebuilt by loadConfig; it is exposed mutable, so callers can change
     * it directly.
     */
    val items: MutableList<QueryDataGroup> = ArrayList()

    fun getDxjlSwitch(): Int {
        return DxjlSettings.getSavedTabIndex()
    }

    fun setDxjlSwitch(type: Int) {
        DxjlSettings.saveTabIndex(type)
    }

    /**
     * Ids of closed groups; getVisibleItems filters against them and parseItem derives checked
     * from them.
     */
    private val closeItemIds: MutableList<Int> = ArrayList();

    /**
     * Filled in parseItem; if two groups list the same dataId, the later group overwrites the
     * earlier one.
     */
    private val dataIdMap: HashMap<String, QueryDataGroup> = HashMap()

    fun getItemByDataId(dataId: String): QueryDataGroup? {
        return dataIdMap[dataId]
    }

    /**
     * Linear scan that returns the first match, so with duplicate ids only the earliest group is
     * reachable.
     */
    fun getItemById(id: Int): QueryDataGroup? {
        for (item in items) {
            if (item.id == id) {
                return item
            }
        }
        return null
    }

    /**
     * Returns a new list, so filtering never alters items; the relative order of the groups is
     * kept.
     */
    fun getVisibleItems(): List<QueryDataGroup> {
        val itemList: MutableList<QueryDataGroup> = ArrayList()
        for (item in items) {
            if (closeItemIds.contains(item.id)) {
                continue
            }
            itemList.add(item)
        }
        return itemList
    }

    fun getStatusByDataId(dataId: String): Int {
        val targetItem = dataIdMap[dataId]
        // Gives -1 when no group contains the dataId.
        return targetItem?.getValueByDataId(dataId) ?: -1
    }

    fun loadCloseItemIds() {
        // Cleared before parsing; if an element fails to parse, the ids read before it stay in the
        // list and the rest are lost.
        closeItemIds.clear()
        val key = FileUtils5.buildKey("dxjl_close_id")
        val json = FileCacheHelper.getFileKey(key)
        if (!TextUtils.isEmpty(json)) {
            try {
                val array = JSONArray(json)
                val len = array.length()
                for (i in 0 until len) {
                    val closeItemId = array.getInt(i)
                    closeItemIds.add(closeItemId)
                }
            } catch (e: Exception) {
                LogUtil2.error("LhDxjlSettingManager", "initCloseItemIdList:${e.message}")
            }
        }
    }

    fun loadConfig() {
        val config = ConfigFileReader.getConfigText("DxjlConfig")
        // Empty or missing config returns early and leaves the previously parsed groups untouched.
        if (TextUtils.isEmpty(config)) {
            return
        }
        try {
            // Both collections are cleared inside the try, so a parse error part-way through
            // leaves only the groups parsed before the failing entry.
            items.clear()
            dataIdMap.clear()
            val rootJson = JSONObject(config)
            val rootArray = rootJson.getJSONArray("dataIdName")
            val len = rootArray.length()
            for (i in 0 until len) {
                val rootItem = rootArray.getJSONObject(i)
                val dataIdArray = rootItem.getJSONArray("dataIds")
                val dataIdStatusList: MutableList<DataStatusModel> = ArrayList()
                parseItem(dataIdArray, dataIdStatusList, rootItem, i, rootArray)
            }

        } catch (e: Exception) {
            LogUtil2.error("LhDxjlSettingManager", "parse error:${e.message}    json:$config")
        }
    }

    private fun parseItem(
        dataIdArray: JSONArray,
        dataIdStatusList: MutableList<DataStatusModel>,
        rootItem: JSONObject,
        currentIndex: Int,
        rootArray: JSONArray
    ) {
        val len = dataIdArray.length()
        for (i in 0 until len) {
            val dataIdJson = dataIdArray.getJSONObject(i)
            val dataId = dataIdJson.optString("dataId")
            // A dataId entry without "status" defaults to 2.
            val defaultStatus = dataIdJson.optInt("status", 2)
            val item = DataStatusModel(dataId, defaultStatus)
            dataIdStatusList.add(item)
        }
        // A group without "id" gets -1, which is also what closed-id matching and getItemById will
        // compare against.
        val id = rootItem.optInt("id", -1)
        val nameCH = rootItem.optString("nameCH")
        val nameEN = rootItem.optString("nameEN")
        val checked = !closeItemIds.contains(id)
        // Only the last group lacks a divider; with three groups, indices 0 and 1 get true and
        // index 2 gets false.
        val hasDivideLine = currentIndex != rootArray.length() - 1
        val group = QueryDataGroup(id, dataIdStatusList, nameCH, nameEN, checked, hasDivideLine)
        items.add(group)
        val currentLen = dataIdStatusList.size
        for (j in 0 until currentLen) {
            val dataId = dataIdStatusList[j].dataId
            dataIdMap[dataId] = group
        }
    }

    /**
     * Existing groups keep their current checked flags; only a later loadConfig recomputes them
     * from the new ids.
     */
    fun saveCloseItemIds(ids: MutableList<Int>) {
        val array = JSONArray()
        for (id in ids) {
            array.put(id)
        }
        closeItemIds.clear()
        closeItemIds.addAll(ids)
        val key = FileUtils5.buildKey("dxjl_close_id")
        FileCacheHelper.matchesKey(array.toString(), key)
    }

    /**
     * Placed after the field declarations because Kotlin runs initializers in order; placed
     * earlier, these calls would see uninitialised lists.
     */
    init {
        loadCloseItemIds()
        loadConfig()
    }
}
