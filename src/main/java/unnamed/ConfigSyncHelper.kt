/*
 * Keeps a shared list of versioned tab configurations parsed from JSON and uses it to decide
 * whether a stack's style is overridden for a tab. parseConfig rebuilds tabConfigs and sorts it in
 * descending order. findTabItem reads only the first usable entry, so that order decides which
 * configuration wins, and applyStackStyle acts on its result.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 离线Tab栈样式配置
 */
object ConfigSyncHelper {
    @JvmField
    var tabConfigs: MutableList<OfflineTabNode> = mutableListOf()

    /**
     * 查找TabItem信息
     * 跳过【4.4.6.0】版本的配置，只在第一个其他版本的配置中查找
     */
    fun findTabItem(index: Int): OfflineTabNode.TabNode? {
        if (tabConfigs.size == 0) return null
        // Only the first entry whose version does not compare equal to the skipped one is
        // examined, because the loop breaks after it whether or not a tab matched; for [skipped,
        // A, B] only A's tabs are searched.
        for (it in tabConfigs) {
            //跳过【4.4.6.0】版本的配置
            if (SingletonHolder.getInstance().compareValues(it.version, "4.4.6.0") == 0) {
                continue
            }
            if (it.tabList.isNullOrEmpty()) {
                break
            }
            it.tabList?.let {
                for (iTab in it) {
                    if (iTab.tabIndex == index && iTab.hasWebUrl()) {
                        return iTab
                    }
                }
            }
            break
        }
        return null
    }

    /**
     * 解析Tab栈样式配置
     */
    fun parseConfig(configData: JSONObject) {
        // Clearing first means a missing key leaves the list empty, and a JSON error leaves only
        // the entries parsed before it.
        tabConfigs.clear()

        var tabConfigArray: JSONArray?
        try {
            if (!configData.has("tabConfig")) {
                return
            }
            tabConfigArray = configData.getJSONArray("tabConfig")
            if (tabConfigArray == null) return
            val jSize = tabConfigArray.length()
            for (j in 0 until jSize) {
                val tabConfigItem = tabConfigArray.get(j) as JSONObject
                //找到对应版本的Tab列表配置
                val tabListArray = tabConfigItem.optJSONArray("tabList") ?: continue
                val itemList = mutableListOf<OfflineTabNode.TabNode>()
                val jSize1stIndex = tabListArray.length()
                for (k in 0 until jSize1stIndex) {
                    val tabTabItem = tabListArray.get(k) as JSONObject
                    val item = OfflineTabNode.TabNode(
                        tabIndex = tabTabItem.optInt("tabIndex"),
                        webUrl = tabTabItem.optString("webUrl"),
                        urlLevel = tabTabItem.optInt("urlLevel")
                    )
                    itemList.add(item)
                }
                //构建配置
                val tabConfig = OfflineTabNode(
                    version = tabConfigItem.optString("version"),
                    tabList = itemList
                )
                tabConfigs.add(tabConfig)
            }
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        }
        if (tabConfigs.size > 1) {
            tabConfigs.sortDescending()
        }
    }

    /**
     * 配置样式
     */
    fun applyStackStyle(currentStackModel: StackModel, currentTabIndex: Int): StackModel {
        if (tabConfigs.size == 0) return currentStackModel
        // The style is changed in place: "and" with inv(0xFFFF) clears the low 16 bits and "or"
        // sets them to 0x2eae, so 0x12345678 becomes 0x12342eae; the same object is returned
        // either way.
        findTabItem(currentTabIndex)?.let {
            // 替换低16位的样式值
            currentStackModel.style =
                currentStackModel.style and 0xFFFF.inv() or 0x2eae
        }
        return currentStackModel
    }
}
