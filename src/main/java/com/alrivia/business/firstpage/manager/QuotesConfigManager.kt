/*
 * Keeps the quotes page component configuration in memory together with the user's own component
 * order. initManager reads the config text, fills the default order, fixed ids and component
 * entries through QuotesConfigUtils, then loads the saved order from MMKV. The MMKV key depends on
 * login state: login and logout rewrite a pointer key and reload. sortShowComponentList merges all
 * of this into the shown list, which isConfigUpdate later compares against. saveSelfSort, login
 * and logout all end in notifyConfigChanged, which calls the one registered listener.
 */
package com.alrivia.business.firstpage.manager

import android.text.TextUtils
import com.alrivia.business.firstpage.QuotesConfigEntity
import com.alrivia.sdk.configfile.ConfigFileReader
import com.galvotro.alrivia.GalvoTroManager
import org.json.JSONException
import org.json.JSONObject
import unnamed.MmkvManager

object QuotesConfigManager {

    //暂存自选列表临时key，未登录
    const val TMP_SELF_SORT_SAVE_KEY = "tmp_sp_quotes_config_self_sort"
    /**
     * Saved orders are joined and split on this, so a component id containing a comma would come
     * back as two entries.
     */
    private const val SELF_SORT_SPLIT_TAG = ","
    private val fixedComponentList: MutableList<String> = ArrayList()
    /**
     * User order as component ids, mirrored from MMKV under selfSortSaveKey; empty when nothing is
     * saved for the current key.
     */
    private var selfSort: MutableList<String> = ArrayList()
    private var defaultSort: MutableList<String> = ArrayList()
    private var componentList: MutableList<QuotesConfigEntity> = ArrayList()
    /**
     * The same list object is returned by sortShowComponentList and getShowComponentList, and it
     * is cleared and refilled on each sort, so callers holding it see the change.
     */
    private var componentListShowing: MutableList<QuotesConfigEntity> = ArrayList()
    /**
     * Only one listener is kept; registering again replaces the previous one.
     */
    private var configChangedListener: ConfigChangedListener? = null

    /**
     * Compares only componentId, position by position, so a moved component counts as a difference
     * even when the set of ids is the same.
     */
    private fun configListEquals(
        oldList: List<QuotesConfigEntity>,
        newList: List<QuotesConfigEntity>
    ): Boolean {
        if (oldList.size == newList.size) {
            val all = oldList.mapIndexed { index, quotesConfigEntity ->
                quotesConfigEntity.componentId == newList[index].componentId
            }.all { it }
            return all
        }
        return false
    }

    private fun loadConfig(config: String?) {
        if (TextUtils.isEmpty(config)) return
        // If parsing fails, json stays null and the parse helpers return empty lists, so the three
        // lists below are cleared rather than kept.
        var json: JSONObject? = null
        try {
            json = JSONObject(config!!)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // An empty config returns early above and keeps the previous lists; only a non-empty one
        // reaches this reset.
        defaultSort.clear()
        defaultSort.addAll(QuotesConfigUtils.parseList(json, "defaultSort"))
        fixedComponentList.clear()
        fixedComponentList.addAll(QuotesConfigUtils.parseList(json, "fixedComponent"))
        componentList.clear()
        componentList.addAll(QuotesConfigUtils.parseConfigList(json, "quoteConfig"))
    }

    /**
     * Must run before sortShowComponentList, otherwise every list is still empty and the sort
     * returns nothing.
     */
    fun initManager() {
        val configText = ConfigFileReader.getConfigText("QuoteComponentConfig")
        loadConfig(configText)
        loadSelfSortConfig()
    }

    /**
     * 当前组件是否有修改（增加、减少、移动）
     * true：有修改
     * */
    fun isConfigUpdate(valueList: List<QuotesConfigEntity>): Boolean {
        // With nothing to compare, the caller is told there was a change.
        if (valueList.isEmpty() || componentListShowing.isEmpty()) return true
        return !configListEquals(componentListShowing, valueList)
    }

    fun loadSelfSortConfig() {
        selfSort.clear()
        val savedValue =
            MmkvManager.getInstance().defaultMmkv.getString(selfSortSaveKey, "")
        // No saved value means selfSort stays empty, which makes sorting fall back to the default
        // order.
        if (TextUtils.isEmpty(savedValue)) return
        selfSort.addAll(savedValue!!.split(SELF_SORT_SPLIT_TAG))
    }

    fun notifyConfigChanged(needRefreshData: Boolean) {
        if (needRefreshData) {
            loadSelfSortConfig()
        }
        configChangedListener?.needNotifyConfigChanged()
    }

    fun onUserLogin() {
        // Stores the per-account key name under a fixed pointer key; selfSortSaveKey reads it
        // back, so each account keeps its own order.
        MmkvManager.getInstance().defaultMmkv
            .putString(
                "sp_quotes_config_self_sort_user_id",
                GalvoTroManager.getInstance().account + "_sp_quotes_config_self_sort"
            )
        // true reloads selfSort from the newly selected key before the listener runs.
        notifyConfigChanged(true)
    }

    fun onUserLoginOut() {
        MmkvManager.getInstance().defaultMmkv.putString("sp_quotes_config_self_sort_user_id", TMP_SELF_SORT_SAVE_KEY)
        notifyConfigChanged(true)
    }

    fun registerConfigChangedListener(listener: ConfigChangedListener) {
        this.configChangedListener = listener
    }

    fun saveSelfSort(showComponentList: List<QuotesConfigEntity>?) {
        if (showComponentList == null || showComponentList.isEmpty()) {
            return
        }
        selfSort.clear()
        val builder = StringBuilder()
        showComponentList.forEach {
            selfSort.add(it.componentId)
            builder.append(it.componentId).append(SELF_SORT_SPLIT_TAG)
        }
        MmkvManager.getInstance().defaultMmkv
            .putString(selfSortSaveKey, builder.substring(0, builder.length - 1))
        // selfSort was already filled in the loop above, so no reload is needed.
        notifyConfigChanged(false)
    }

    /**
     * Falls back to the temporary key when no pointer has been written yet, i.e. before any login.
     */
    val selfSortSaveKey: String
        get() = MmkvManager.getInstance().defaultMmkv.getString("sp_quotes_config_self_sort_user_id", TMP_SELF_SORT_SAVE_KEY)

    /**
     * 排序需要展示的组件列表
     * */
    fun sortShowComponentList(): MutableList<QuotesConfigEntity> {
        componentListShowing.clear()
        // With no order at all, components show in config order and the fixed list is not applied.
        if (selfSort.size == 0 && defaultSort.size == 0) {
            componentListShowing.addAll(componentList)
        } else {
            componentListShowing.addAll(
                QuotesConfigUtils.sortComponentList(
                    fixedComponentList,
                    defaultSort,
                    selfSort,
                    componentList
                )
            )
        }
        return componentListShowing
    }

    fun getFixedComponent(): MutableList<String> {
        return fixedComponentList
    }

    fun getShowComponentList(): MutableList<QuotesConfigEntity> {
        return componentListShowing
    }

}
