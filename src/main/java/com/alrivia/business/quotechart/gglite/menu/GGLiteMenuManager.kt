/*
 * Holds the menu catalogue and the entries shown in the tool bar and the bottom bar, built from
 * config text read when the object is first used. loadConfig parses that text through
 * GGLiteMenuUtils into the full menu list and two default id lists, then resolves each bar from
 * the menu list. After a load, each bar holds only catalogue entries, in the order of its id list.
 * The save methods replace one bar in memory and write its ids to MMKV under a key that depends on
 * the login state at call time. Callers see read-only views, while the private mutable lists are
 * the shared state these methods rewrite.
 */
package com.alrivia.business.quotechart.gglite.menu

import android.text.TextUtils
import com.alrivia.sdk.configfile.ConfigFileReader
import com.galvotro.alrivia.GalvoTroManager
import org.json.JSONException
import org.json.JSONObject
import unnamed.EnvironmentUtil
import unnamed.MmkvManager

object GGLiteMenuManager {
    private const val SPLIT_TAG = ","
    private val _toolBarMenuList = mutableListOf<GGLiteMenuEntity>()
    val toolBarMenuList: List<GGLiteMenuEntity>
        get() = _toolBarMenuList

    private val _bottomBarMenuList = mutableListOf<GGLiteMenuEntity>()
    val bottomBarMenuList: List<GGLiteMenuEntity>
        get() = _bottomBarMenuList

    private val _defaultToolBarMenuIds = mutableListOf<String>()
    val defaultToolBarMenuIds: List<String>
        get() = _defaultToolBarMenuIds


    private val _defaultBottomBarMenuIds = mutableListOf<String>()
    val defaultBottomBarMenuIds: List<String>
        get() = _defaultBottomBarMenuIds

    private val _menuList = mutableListOf<GGLiteMenuEntity>()
    val menuList: List<GGLiteMenuEntity>
        get() = _menuList

    /**
     * Entries of the full menu list that are in neither bar, found with contains and so by entity
     * equality; a new list is built on every read.
     */
    val toolBarExcludeBottom: List<GGLiteMenuEntity>
        get() {
            val result = mutableListOf<GGLiteMenuEntity>()
            _menuList.forEach { entity ->
                if (!_bottomBarMenuList.contains(entity) && !_toolBarMenuList.contains(entity)) {
                    result.add(entity)
                }
            }
            return result
        }

    /**
     * Read fresh on each access: a logged-in user gets a key prefixed with their account, and
     * anyone else shares one tmp key, so switching account changes where the tool bar order is
     * written.
     */
    val toolBarSortSaveKey: String
        get() {
            return if (GalvoTroManager.getInstance().isLogin) {
                GalvoTroManager.getInstance().account + "_sp_gg_lite_menu_tool_bar_sort"
            } else {
                "tmp_sp_gg_lite_menu_tool_bar_sort"
            }
        }

    /**
     * Same scheme as toolBarSortSaveKey, for the bottom bar order.
     */
    val bottomBarSortSaveKey: String
        get() {
            return if (GalvoTroManager.getInstance().isLogin) {
                GalvoTroManager.getInstance().account + "_sp_gg_lite_menu_bottom_bar_sort"
            } else {
                "tmp_sp_gg_lite_menu_bottom_bar_sort"
            }
        }

    /**
     * Runs once, on first access to the object, so the lists are filled before any member is read.
     */
    init {
        loadConfig(ConfigFileReader.getConfigText("GGLiteMenuConfig"))
    }

    fun loadConfig(result: String) {
        // Empty text returns here and leaves the lists from any earlier load untouched.
        if (TextUtils.isEmpty(result)) {
            return
        }

        var json: JSONObject? = null
        // Malformed JSON is only logged: json stays null, every parse helper then returns an empty
        // list, and all lists below end up cleared.
        try {
            json = JSONObject(result)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // 解析menu Configs
        _menuList.clear()
        _menuList.addAll(GGLiteMenuUtils.parseMenuList(json, "menuConfig"))
        // Filtering happens before the bars are resolved, so a paper trading id in topTools or
        // bottomTools finds no entry and is dropped from that bar.
        if (EnvironmentUtil.isPaperTradingHidden()) {
            // filter out paper trading
            val filterCtrList = _menuList.filter {
                it.id != "paper trading"
            }
            _menuList.clear()
            _menuList.addAll(filterCtrList)
        }

        // 解析默认ToolBar Menu IDs
        _defaultToolBarMenuIds.clear()
        _defaultToolBarMenuIds.addAll(GGLiteMenuUtils.parseMenuIdList(json, "topTools"))

        // 解析默认BottomBar Menu IDs
        _defaultBottomBarMenuIds.clear()
        _defaultBottomBarMenuIds.addAll(GGLiteMenuUtils.parseMenuIdList(json, "bottomTools"))

        // Bars are rebuilt from the default ids, in their order, against the already filtered menu
        // list.
        _toolBarMenuList.clear()
        _toolBarMenuList.addAll(GGLiteMenuUtils.getMenuListByIds(_menuList, _defaultToolBarMenuIds))

        _bottomBarMenuList.clear()
        _bottomBarMenuList.addAll(GGLiteMenuUtils.getMenuListByIds(_menuList, _defaultBottomBarMenuIds))

    }

    /**
     * Null is ignored. The bar is replaced by the given entries, and their ids are stored with a
     * trailing separator: search and favorite give "search,favorite,", and an empty list stores an
     * empty string.
     */
    fun saveToolBarSort(list: List<GGLiteMenuEntity>?) {
        if (list == null) return

        _toolBarMenuList.clear()
        _toolBarMenuList.addAll(list)

        var sb = StringBuilder()
        list.forEach {
            sb.append(it.id).append(SPLIT_TAG)
        }

        // The key is read at this moment, so it follows whoever is logged in now.
        MmkvManager.getInstance().defaultMmkv.putString(toolBarSortSaveKey, sb.toString())
    }

    /**
     * Mirror of saveToolBarSort for the bottom bar, stored under bottomBarSortSaveKey.
     */
    fun saveBottomBarSort(list: List<GGLiteMenuEntity>?) {
        if (list == null) return

        _bottomBarMenuList.clear()
        _bottomBarMenuList.addAll(list)

        var sb = StringBuilder()
        list.forEach {
            sb.append(it.id).append(SPLIT_TAG)
        }

        MmkvManager.getInstance().defaultMmkv.putString(bottomBarSortSaveKey, sb.toString())
    }

    /**
     * Adds func once to the comma-separated newFunctionList in MMKV. Empty pieces from split, such
     * as the one after the trailing separator, are dropped. For example, stored "a,b," with func
     * "c" splits to a, b and "" and is rewritten as "a,b,c,", while func "b" leaves it as "a,b,".
     */
    fun updateNewFunctionStatus(func: String) {
        val newFunctionList = MmkvManager.getInstance().defaultMmkv.getString("newFunctionList", "").split(",")
        val list = mutableListOf<String>()
        newFunctionList.forEach {
            if (it.isNotEmpty()) list.add(it)
        }

        if (!list.contains(func)) {
            list.add(func)
        }

        val sb = StringBuilder()
        list.forEach {
            sb.append(it).append(SPLIT_TAG)
        }

        MmkvManager.getInstance().defaultMmkv.putString("newFunctionList", sb.toString())
    }


}
