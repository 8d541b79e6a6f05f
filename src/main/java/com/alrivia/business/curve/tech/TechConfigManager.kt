/*
 * Keeps the user's indicator ("Tech") configuration as live show and hide lists, alongside default
 * show and hide lists built from a bundled asset, and keeps the live lists in step with a server.
 * initTech parses the defaults first, then posts work to a main-thread handler that loads the
 * user's cached JSON, falls back to the defaults when needed and asks the server for newer data.
 * Server replies enter through receive, which parses XML and passes the ValueTable to receiveData;
 * that method compares versions and then applies, uploads or resets the configuration. List
 * replacements go through setTechListModelChange and notifyModelListChanged, which may save and
 * upload the lists, let the system controller reposition entries, strip closed indicators and then
 * call the registered listeners.
 */
package com.alrivia.business.curve.tech

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseIntArray
import androidx.annotation.MainThread
import com.alrivia.business.R
import com.alrivia.business.curve.tech.icontroller.IPlatformTechController
import com.alrivia.business.curve.tech.icontroller.ISystemTechController
import com.alrivia.business.curve.tech.model.Tech
import com.alrivia.business.curve.tech.model.TechInstall
import com.alrivia.business.curve.tech.platform.PlatformTechController
import com.alrivia.business.curve.tech.system.TechConfig
import com.alrivia.business.curve.tech.system.controller.SystemTechController
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.HexinUtils
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppLanguageManager
import unnamed.BaseStruct
import unnamed.EventStruct
import unnamed.FileUtils4
import unnamed.IndicatorConfig
import unnamed.LogQueue
import unnamed.LogUtil2
import unnamed.ResourceStruct
import unnamed.SharedPrefs
import unnamed.StringUtils4
import unnamed.ThemeResourceManager
import unnamed.ValueTable
import unnamed.XmlDataParser
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Collections
import java.util.LinkedList

/**
 * Single instance reached through getInstance; the constructor is private.
 */
class TechConfigManager private constructor() {

    /**
     * Repositions system indicators by id inside a given pair of show and hide lists; every
     * changeSystemTechPosition call goes through it.
     */
    private val systemTechController: ISystemTechController = SystemTechController()

    /**
     * Owns the installed platform indicator list; platform entries in showList and hideList are
     * matched to it by techId.
     */
    val mPlatformTechController: IPlatformTechController = PlatformTechController()

    /**
     * Main-looper handler. Initialisation, default resets and parsing of downloaded data are
     * posted here, so they run one after another in posting order.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Live configuration. getTechById and the show/hide variants of getTechListByType hand out
     * these Tech objects themselves, so caller edits change live state. The references are
     * replaced wholesale by setTechListModelChange, justReSetTechList and setShowHideListOnly.
     */
    private var showList: LinkedList<Tech> = LinkedList()
    private var hideList: LinkedList<Tech> = LinkedList()
    /**
     * Defaults parsed from the asset by stuffDefaultShowAndHideTech. Readers get clones and resets
     * copy them, so the live lists do not share Tech objects with these.
     */
    private var defaultShowList: LinkedList<Tech> = LinkedList()
    private var defaultHideList: LinkedList<Tech> = LinkedList()
    /**
     * Indicators the user may not see. initCloseTech rebuilds this list and the end of each
     * notifyTechChange strips them from the live lists. Its size also lowers the minimum count
     * required by checkTechDataIsValidity.
     */
    private val closeList: LinkedList<Tech> = LinkedList()

    /**
     * Colour index maps for day and night, loaded lazily from assets. Either map stays null while
     * its asset is missing or malformed, so the next lookup tries the load again.
     */
    private var platFormTechColorMap: SparseIntArray? = null
    private var platFormTechColorMapNight: SparseIntArray? = null

    /**
     * Set by the public requestUDataTech and called once a queried server configuration parses. It
     * stays set for later syncs until it is replaced.
     */
    private var syncCallback: ITechSyncCallback? = null

    /**
     * Configuration version as a decimal string such as "1.3". It is compared as a float against
     * the server's version, raised by 0.1 before each upload and stored per user through
     * TechDataHelper.
     */
    private var version: String = DEFAULT_VERSION

    /**
     * Created on the first sync request or upload.
     */
    private val techSyncClient: TechSyncClient by lazy {
        TechSyncClient()
    }

    /**
     * Log handle passed to every LogQueue call, so appendLog lines and sendLog results share one
     * queue.
     */
    val mExceptionLog: ExceptionLogCallback = ExceptionLogCallback()

    /**
     * Looks up an indicator by id across the lists that type selects. ALL tries show, hide,
     * default show and default hide in that order. Live entries come back as the stored object,
     * default entries as a clone, so callers can't change the defaults. An unknown type gives
     * null.
     */
    fun getTechById(id: Int, type: Int = 0): Tech? {
        return when (type) {
            TECH_LIST_TYPE_ALL -> {
                getTechFromList(showList, id) ?: getTechFromList(hideList, id)
                ?: getTechFromList(defaultShowList, id)?.clone() ?: getTechFromList(
                    defaultHideList,
                    id
                )
                    ?.clone()
            }
            TECH_LIST_TYPE_SHOW -> getTechFromList(showList, id)
            TECH_LIST_TYPE_HIDE -> {
                getTechFromList(hideList, id)
            }
            TECH_LIST_TYPE_SHOW_HIDE -> getTechFromList(showList, id) ?: getTechFromList(
                hideList,
                id
            )
            TECH_LIST_TYPE_DEFAULT_SHOW -> getTechFromList(defaultShowList, id)?.clone()
            TECH_LIST_TYPE_DEFAULT_HIDE -> getTechFromList(defaultHideList, id)?.clone()
            TECH_LIST_TYPE_DEFAULT_SHOW_HIDE -> getTechFromList(defaultShowList, id)?.clone()
                ?: getTechFromList(defaultHideList, id)?.clone()

            else -> null
        }
    }

    /**
     * Returns the first Tech in techList whose techId equals id, iterating over a copy. Before
     * returning it, the match's techName is overwritten in place with its translation, so the list
     * entry itself keeps the translated name.
     */
    fun getTechFromList(techList: List<Tech>, id: Int): Tech? {
        val cloneList = ArrayList<Tech>(techList)
        for (item in cloneList) {
            if (item.techId == id) {
                item.techName = AppLanguageManager.translate(item.techName)
                return item
            }
        }
        return null
    }

    /**
     * Builds a new list for the given type. Show and hide types are shallow: the new LinkedList
     * holds the live Tech objects. Default types are deep-copied through cloneNewList. An unknown
     * type yields an empty list.
     */
    fun getTechListByType(type: Int = TECH_LIST_TYPE_SHOW): LinkedList<Tech> {
        var needClone = true
        val retList = LinkedList<Tech>()
        when (type) {
            TECH_LIST_TYPE_SHOW -> {
                retList.addAll(showList)
                needClone = false
            }
            TECH_LIST_TYPE_HIDE -> {
                retList.addAll(hideList)
                needClone = false
            }
            TECH_LIST_TYPE_SHOW_HIDE -> {
                retList.addAll(showList)
                retList.addAll(hideList)
                needClone = false
            }
            TECH_LIST_TYPE_DEFAULT_SHOW -> {
                retList.addAll(defaultShowList)
            }
            TECH_LIST_TYPE_DEFAULT_HIDE -> {
                retList.addAll(defaultHideList)
            }
            TECH_LIST_TYPE_DEFAULT_SHOW_HIDE -> {
                retList.addAll(defaultShowList)
                retList.addAll(defaultHideList)
            }
            else -> {
                needClone = false
            }
        }
        return if (needClone) cloneNewList(retList) else retList
    }


    /**
     * Gives an empty string, not null, when getTechById finds nothing for this id and type.
     */
    fun getTechNameById(id: Int, type: Int = 0): String? {
        return getTechById(id, type)?.techName ?: ""
    }

    /**
     * Defaults only: parses the asset and posts a reset of the live lists to clones of the
     * defaults, without reading any user cache.
     */
    fun initLocalTech() {
        initDefaultTech()
        setShowHideListToDefault(defaultShowList, defaultHideList)
    }

    /**
     * Full start-up. The defaults must be parsed first, because parseLocalTech's fallbacks and
     * doTechFilter read defaultShowList and defaultHideList. The platform list is parsed before
     * the user configuration, which later asks mPlatformTechController.getTechFromInstallList for
     * installed platform entries.
     */
    fun initTech() {
        initDefaultTech()
        mPlatformTechController.parseLocalTechList()
        parseLocalTech()
    }

    /**
     * Delegates to the platform controller; markId and callback default to null.
     */
    fun getPlatformTechConfig(
        tech: Tech,
        markId: Float? = null,
        needOrderConfig: Boolean,
        callback: IPlatformTechController.ConfigCallback? = null
    ) {
        mPlatformTechController.getTechConfig(tech, markId, needOrderConfig, callback)
    }

    fun delTechListCache() {
        mPlatformTechController.delLocalTechListConfig()
    }

    /**
     * 平台指标行情色板
     * @param colorIndex
     * @return
     */
    fun getPlatFormMappingColor(colorIndex: Int): Int {
        // Picks the day or night map from the current theme and loads it on first use.
        // SparseIntArray.get returns 0 for an index the map lacks. The log and the 0 below are
        // reached only when the map could not be loaded.
        when (ThemeResourceManager.isDayMode()) {
            true -> {
                if (platFormTechColorMap == null) {
                    initPlatFormTechColorMapping(true)
                }
                platFormTechColorMap?.let {
                    return it.get(colorIndex)
                }
            }

            false -> {
                if (platFormTechColorMapNight == null) {
                    initPlatFormTechColorMapping(false)
                }
                platFormTechColorMapNight?.let {
                    return it.get(colorIndex)
                }
            }
        }


        LogUtil2.info("AM_CURVE", "TECH_CONFIG_getPlatFormMappingColor($colorIndex) == 0")
        return 0
    }

    /**
     * 平台指标其他标签色板
     * @param colorName
     * @return
     */
    fun getPlatFormTechDecorateColor(colorName: String): Int {
        val context: Application = HexinApplication.getApp()
        // Matches colorName exactly and case-sensitively against the sixteen names below and
        // resolves each one through ThemeResourceManager. Any other name, including "Black", gives
        // 0.
        return when (colorName) {
            "black" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_black
                )
            }
            "white" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_white
                )
            }
            "brown" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_brown
                )
            }
            "gray" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_gray
                )
            }
            "red" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_red
                )
            }
            "green" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_green
                )
            }
            "blue" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_blue
                )
            }
            "cyan" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_cyan
                )
            }
            "magenta" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_magenta
                )
            }
            "yellow" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_yellow
                )
            }
            "liblue" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_liblue
                )
            }
            "licyan" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_licyan
                )
            }
            "ligreen" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_ligreen
                )
            }
            "limagenta" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_limagenta
                )
            }
            "lired" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_lired
                )
            }
            "ligray" -> {
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.platform_tech_ligray
                )
            }
            else -> {
                0
            }
        }
    }

    /**
     * 这里只返回系统指标
     * @return
     */
    val systemTechIdChildMap: LinkedHashMap<Int, HashMap<String, String>>
        get() {
            // Builds a map from indicator id to child parameters for shown indicators, kept in
            // show order by the LinkedHashMap.
            val techIdChildMap = LinkedHashMap<Int, HashMap<String, String>>();
            val childList = arrayListOf<Tech>()
            val techList = getTechListByType(TECH_LIST_TYPE_SHOW)
            for (tech in techList) {
                // Only ids from 1 to 10000 inclusive pass, so platform ids such as 100123 are
                // excluded here.
                if (tech.techId in 1..10000) {
                    childList.add(tech)
                }
            }

            for (tech in childList) {
                // An entry also needs a systemTech and a key in TechConfig.mTechIdMapping. A
                // repeated id overwrites the value but keeps its first position.
                if (tech.systemTech != null
                    && TechConfig.mTechIdMapping.indexOfKey(tech.techId) >= 0
                ) {
                    techIdChildMap[tech.techId] = tech.systemTech!!.childMap
                }
            }
            return techIdChildMap
        }

    val fenshiSystemTechIdChildMap: LinkedHashMap<Int, HashMap<String, String>>
        get() {
            // Same as systemTechIdChildMap, but with no id range and checked against
            // TechConfig.mFenshiTechIdMapping.
            val techIdChildMap = LinkedHashMap<Int, HashMap<String, String>>();
            val techList = getTechListByType(TECH_LIST_TYPE_SHOW)
            for (tech in techList) {
                if (tech.systemTech != null
                    && TechConfig.mFenshiTechIdMapping.indexOfKey(tech.techId) >= 0
                ) {
                    techIdChildMap[tech.techId] = tech.systemTech!!.childMap
                }
            }
            return techIdChildMap
        }

    val sortedShowArrayListId: ArrayList<Int>
        get() {
            // Ids of shown system indicators present in TechConfig.mTechIdMapping, in show order.
            // Unlike systemTechIdChildMap, no id range is applied.
            val techIdList = ArrayList<Int>()
            val techList = getTechListByType(TECH_LIST_TYPE_SHOW)

            for (tech in techList) {
                if (tech.systemTech != null
                    && TechConfig.mTechIdMapping.indexOfKey(tech.techId) >= 0
                ) {
                    techIdList.add(tech.techId)
                }
            }
            return techIdList
        }

    val klineNum: Int
        get() {
            // Counts the child parameters of indicator 7101 in the show list. The result is 4 when
            // that indicator is not shown or has no systemTech.
            val tech = getTechById(
                7101,
                TECH_LIST_TYPE_SHOW
            )
            val kLinePeriodParams = tech?.systemTech?.childMap
            if (kLinePeriodParams != null) {
                return kLinePeriodParams.size
            }
            return 4
        }

    /**
     * K线均线最大周期，最多取前7个周期，上限250
     */
    val klineAverageMaxPeriod: Int
        get() {
            // Reads 7101's children from the live lists first and then from the defaults, so a
            // value is found even after the user removed the indicator.
            val childMap = getTechById(7101, TECH_LIST_TYPE_SHOW_HIDE)?.systemTech?.childMap
                ?: getTechById(7101, TECH_LIST_TYPE_DEFAULT_SHOW_HIDE)?.systemTech?.childMap
            var maxPeriod = 0
            if (childMap != null) {
                // Reads keys PERIOD0 upward, no more than the map's entry count, and skips
                // non-numeric values. Example: PERIOD0=5, PERIOD1=60, PERIOD2=300 gives 300, which
                // the cap below turns into 250.
                val count = Math.min(7, childMap.size)
                for (i in 0 until count) {
                    val period = childMap[KEY_PERIOD + i]
                    if (period != null && StringUtils4.isNumeric(period)) {
                        maxPeriod = Math.max(maxPeriod, period.toInt())
                    }
                }
            }
            // Returns 0 when no numeric period is found.
            return Math.min(maxPeriod, 250)
        }

    /**
     * Appends the batch, or with addFirst inserts the whole batch at the front in its own order.
     * Duplicates are not checked, and nothing is saved or notified.
     */
    fun addToShowList(techList: List<Tech>, addFirst: Boolean = false) {
        if (addFirst) {
            showList.addAll(0, techList)
        } else {
            showList.addAll(techList)
        }
    }

    /**
     * Hide-list counterpart of addToShowList, with the same lack of duplicate checks and
     * notification.
     */
    fun addToHideList(techList: List<Tech>, addFirst: Boolean = false) {
        if (addFirst) {
            hideList.addAll(0, techList)
        } else {
            hideList.addAll(techList)
        }
    }

    fun removeFromShowList(techList: List<Tech>) {
        // Reports ERROR_KLINE_REMOVED (5) when the batch contains indicator 7101 and otherwise
        // closes the pending log entry. The lookup also translates that entry's name.
        if (getTechFromList(techList, 7101) != null) {
            sendLog(5)
        } else {
            LogQueue.finishLog(mExceptionLog)
        }
        // Removal matches entries with Tech.equals.
        showList.removeAll(techList)
    }

    /**
     * True when at least one entry was removed.
     */
    fun removeFromHideList(techList: List<Tech>): Boolean {
        return hideList.removeAll(techList)
    }

    /**
     * Rebuilds both live lists, keeping only entries that TechConfig.isSystemTech accepts. No
     * notification follows.
     */
    fun removePlatformTechFromList() {
        showList = removePlatformTechFromList(showList)
        hideList = removePlatformTechFromList(hideList)
    }

    fun requestTechList(force: Boolean, flag: String? = null) {
        // Requests the platform list. The callback reconciles the live lists with the installed
        // platform indicators.
        mPlatformTechController.requestTechList(force, object : IPlatformTechController.ListCallback {
            override fun onListChange() {
                if (flag != null) {
                    // Stores the caller's flag under a key built from the user id before
                    // reconciling.
                    val key =
                        String.format(
                            "sp_key_platform_list_flag_%s",
                            MiddlewareProxy.getUserId()
                        )
                    SharedPrefs.putString(
                        "sp_name_platform_list_flag",
                        key,
                        flag
                    )
                }
                var bChangeOrder = false
                val changTechLst =
                    ArrayList<Tech>()
                val installList: List<TechInstall>? =
                    mPlatformTechController.getTechInstallList()
                // Installed ids missing from both live lists become new Tech entries, which are
                // later appended to the end of the show list.
                for (m in installList.orEmpty()) {
                    val mTech = getTechById(
                        m.id,
                        TECH_LIST_TYPE_SHOW_HIDE
                    )
                    if (mTech == null) { //有新安装的平台指标
                        changTechLst.add(Tech(m.id, m.name ?: "", m.nowVersion))
                    }
                }
                // Shallow copy, so the name and version edits below go straight into the live Tech
                // objects.
                val localList = getTechListByType(TECH_LIST_TYPE_SHOW_HIDE)

                //移除已经删除的平台指标
                val needRemovedList =
                    ArrayList<Tech>()
                // Each platform entry is checked against every install with the same id. A
                // differing non-empty name replaces techName. A differing version replaces version
                // and sets platformTech to null. An entry with no matching install is queued for
                // removal.
                for (tech in localList) {
                    if (TechConfig.isPlatFormTech(tech)) {
                        var found = false
                        for (install in installList.orEmpty()) {
                            if (tech.techId == install.id) {
                                if (!TextUtils.equals(tech.techName, install.name)) { //有更新名称
                                    if (!install.name.isNullOrEmpty()) {
                                        tech.techName = install.name!!
                                        bChangeOrder = true
                                    }
                                }
                                if (install.nowVersion != tech.version) { //有更新版本
                                    tech.version = install.nowVersion
                                    tech.platformTech = null
                                    bChangeOrder = true
                                }
                                found = true
                            }
                        }
                        if (!found) { //没找到此指标，加入待删除
                            needRemovedList.add(tech)
                        }
                    }
                }
                appendLog("requestTechList callback ")
                // Both removals run even when nothing is queued; with an empty batch,
                // removeFromShowList just closes the log entry.
                removeFromShowList(needRemovedList)
                removeFromHideList(needRemovedList)
                // New platform indicators land at the end of the show list.
                addToShowList(changTechLst, false)
                //只是信息更新时仅通知刷新，不保存
                if (!(needRemovedList.isEmpty() && changTechLst.isEmpty())) {
                    // Additions or removals change the set of indicators, so the configuration is
                    // saved and uploaded; name or version changes alone only notify.
                    notifyModelListChanged(TECH_LIST_CHANGE_TYPE_SAVE_AND_NOTIFY)
                }
                else if (bChangeOrder) {
                    notifyModelListChanged(TECH_LIST_CHANGE_TYPE_JUST_NOTIFY)
                }
            }
        })
    }

    /**
     * Copies name, version, systemTech and platformTech onto the live entry with the same id. If
     * neither live list has that id, nothing happens.
     */
    fun updateTechByTech(tech: Tech) {
        val mTech = getTechById(tech.techId, TECH_LIST_TYPE_SHOW_HIDE)
        mTech?.let {
            it.techName = tech.techName
            it.version = tech.version
            it.systemTech = tech.systemTech
            it.platformTech = tech.platformTech
        }
    }

    fun saveData() {
        val runtimeDataManager = MiddlewareProxy.getmRuntimeDataManager()
        // 检查是否需要保存指标配置
        if (runtimeDataManager != null && runtimeDataManager.isVisible) {
            // A visible flag on the runtime data manager marks unsaved edits. They are saved,
            // uploaded and notified once, then the flag is cleared so a second call does nothing.
            getInstance().notifyModelListChanged(TECH_LIST_CHANGE_TYPE_SAVE_AND_NOTIFY)
            runtimeDataManager.setVisible(false)
        }
    }

    /**
     * 根据指标id获取指标key，平台指标返回平台指标id
     * @param id
     * @param type
     * @return
     */
    fun getTechKeyById(id: Int, type: Int = TECH_LIST_TYPE_ALL): String? {
        val tech = getTechById(id, type)
        // Platform ids carry an offset of 100000, which is removed here: 100123 becomes "123", the
        // inverse of handleJsonObjectByKey turning "PFT_123" into 100123. System indicators return
        // systemTech.techKey, and unknown ids return null.
        return if (TechConfig.isPlatFormTech(tech)) tech?.let { (it.techId - 100000).toString() } else tech?.systemTech?.techKey
    }

    fun clearPlatformTechList() {
        mPlatformTechController.clearPlatFormTechList()
    }

    /**
     * 指标列表变化
     *
     * @param type :
     *  TECH_LIST_CHANGE_TYPE_JUST_NOTIFY: 仅通知界面变化
     *  TECH_LIST_CHANGE_TYPE_SAVE_AND_NOTIFY: 保存、同步到服务器并通知
     *  TECH_LIST_CHANGE_TYPE_TO_DEFAULT: 恢复默认后通知
     */
    @MainThread
    fun notifyModelListChanged(type: Int) {
        LogUtil2.debug(TAG, "_notifyModelListChanged():notify...")
        when (type) {
            TECH_LIST_CHANGE_TYPE_JUST_NOTIFY -> {
                notifyTechChange()
            }
            TECH_LIST_CHANGE_TYPE_SAVE_AND_NOTIFY -> {
                // createTechBufferAndSaveToServer(true) uploads and raises version before the next
                // line stores it, so the stored version matches the upload. When validation fails,
                // the buffer is null, nothing is uploaded and the old version is stored.
                TechDataHelper.saveTechSyncCache(createTechBufferAndSaveToServer(true))
                TechDataHelper.saveVersionToSp(version)
                notifyTechChange()
            }
            TECH_LIST_CHANGE_TYPE_TO_DEFAULT -> {
                // Passes clear=true to the position changes; nothing is saved.
                notifyTechChange(true)
            }
        }
    }

    fun requestUDataTech(callback: ITechSyncCallback) {
        // Remembers the callback so receiveData can report a successful query, then asks the
        // server with the current version.
        syncCallback = callback
        appendLog("requestUDataTech from zhuzhan push ")
        requestUDataTech()
    }

    fun addTechChangeListener(techChangeListener: TechListChangeListener) {
        // A listener that is already registered is ignored.
        if (!techChangeListenerList.contains(techChangeListener)) {
            techChangeListenerList.add(techChangeListener)
        }
    }

    fun removeTechChangeListener(onTechChangeListener: TechListChangeListener) {
        if (techChangeListenerList.contains(onTechChangeListener)) {
            techChangeListenerList.remove(onTechChangeListener)
        }
    }

    /**
     * Swaps in the given lists as the live lists without repositioning, filtering or notifying; a
     * null argument keeps the current list. The caller's list objects become shared live state.
     */
    fun setShowHideListOnly(showList: LinkedList<Tech>?, hideList: LinkedList<Tech>?) {
        showList?.let {
            this.showList = it
        }

        hideList?.let {
            this.hideList = it
        }
    }

    private fun changeSystemTechPosition(
        id: Int,
        showList: LinkedList<Tech>,
        hideList: LinkedList<Tech>,
        clear: Boolean = false
    ) {
        systemTechController.changeTechPosition(id, showList, hideList, clear)
    }

    /**
     * Only a ResourceStruct of type 4, logged as XML content, is processed. Its buffer is parsed
     * as UTF-8 XML, and a ValueTable result goes to receiveData. An EventStruct's description is
     * only logged, and anything else is ignored.
     */
    fun receive(struct: BaseStruct?) {
        if (struct is ResourceStruct) {
            LogUtil2.debug(TAG, "_receive StuffResourceStruct ")
            if (struct.type == 4) {
                LogUtil2.debug(TAG, "_receive type =XML_CONTENT")
                val bytes: ByteArray = struct.getBuffer()
                val ist = ByteArrayInputStream(bytes)
                val data = XmlDataParser.parse(Charset.forName("UTF-8"), ist)
                LogUtil2.debug(TAG, "_receive StuffResourceStruct ")
                if (data is ValueTable) {
                    LogUtil2.debug(TAG, "_receive StuffLevelOneNewsStruct ")
                    receiveData(data)
                }
            }
        } else if (struct is EventStruct) {
            LogUtil2.debug(TAG, "_receive errorMsg =" + struct.description)
        }
    }

    /**
     * Finishes the queued log with errorType. Callers pass the ERROR_* values and -1 to -3 for
     * failed sync replies.
     */
    fun sendLog(errorType: Int) {
        LogQueue.flushWithError(errorType, mExceptionLog)
    }

    /**
     * Queues a line prefixed with a space; time defaults to 0.
     */
    fun appendLog(log: String, time: Long = 0L) {
        LogQueue.appendLog(" $log", mExceptionLog, time)
    }

    /**
     * 新指标的变化通知
     *
     * @param changePositionKeys 指标位置变化
     * @param showList           显示指标集合
     * @param hideList           隐藏指标集合
     * @return
     */
    private fun handleNewTechChangePositionEvent(
        changePositionKeys: LinkedList<String>,
        showList: LinkedList<Tech>,
        hideList: LinkedList<Tech>
    ): Boolean {
        // Trims each key and, for every occurrence of ZLMIMA, asks the system controller to
        // reposition id 6 with clear set. It returns true if that happened at least once, which
        // makes the caller treat the update as a total change.
        var isHandleEvent = false
        for (rawTechCode in changePositionKeys) {
            val code = rawTechCode.trim()
            if (code == "ZLMIMA") {
                systemTechController.changeTechPosition(6, showList, hideList, true)
                isHandleEvent = true
            }
        }
        return isHandleEvent
    }

    private fun setShowHideListToDefault(
        defaultShowList: LinkedList<Tech>,
        defaultHideList: LinkedList<Tech>
    ) {
        // Runs later on the main thread, so a reset requested inside another posted runnable takes
        // effect only after that runnable finishes. The lists used are the arguments captured at
        // call time.
        handler.post {
            appendLog(" setShowHideListToDefault ")
            sendLog(1)
            // Clones, so later edits to the live lists leave the defaults untouched.
            val newShowList =
                cloneNewList(defaultShowList)
            val newHideList =
                cloneNewList(defaultHideList)
            // Total change: notifies with TO_DEFAULT, and nothing is saved or uploaded.
            setTechListModelChange(newShowList, newHideList, true)
        }
    }

    /**
     * Deep copy at the Tech level through Tech.clone.
     */
    private fun cloneNewList(list: LinkedList<Tech>): LinkedList<Tech> {
        val newList = LinkedList<Tech>()
        for (tech in list) {
            val newTech = tech.clone()
            newList.add(newTech)
        }
        return newList
    }

    private fun initCurrentTech(uId: String) {
        // Posted after initCloseTech's runnable on the same handler, so closeList is rebuilt
        // before the user's lists are set.
        handler.post {
            if (TextUtils.isEmpty(uId)) {
                return@post
            }
            val userId = uId.trim()
            LogUtil2.debug(TAG, "_initCurrentTech():Runnable enter")

            var isSuccess = false
            // Per-user cached JSON; when present and parseable, it becomes the live configuration.
            val techJosn = TechDataHelper.getTechSyncCaches()[userId]
            appendLog("tech Json $techJosn")
            if (techJosn != null) {
                val dataStr = techJosn.toString()
                isSuccess = parseTechData(dataStr)
                LogUtil2.info(TAG, "_initCurrentTech():cache tech=$techJosn")
            } else {
                if (MiddlewareProxy.isUserInfoTemp()) {
                    LogUtil2.debug(
                        TAG,
                        "_initCurrentTech():temporary user, so init default techlist"
                    )
                    appendLog("userInfo temp no cache to default")
                    setShowHideListToDefault(defaultShowList, defaultHideList)
                    // A temporary user without a cache stops after the reset, so no version is
                    // loaded and no server request is made.
                    return@post
                } else {
                    appendLog("userInfo not temp no cache to default")
                    setShowHideListToDefault(defaultShowList, defaultHideList)
                    LogUtil2.debug(TAG, "_initCurrentTech():no cache in TechBuff")
                }
            }
            // 用户信息版本
            version = TechDataHelper.initVersionFromSp(userId, isSuccess)
            // A registered user asks the server when the cache failed to parse or needRequestTech
            // reports bit 2 of selectorIndex; otherwise the load is logged as ERROR_RIGHT. A
            // temporary user with a cache never asks.
            if (!MiddlewareProxy.isUserInfoTemp()) {
                val needRequest = needRequestTech()
                LogUtil2.debug(
                    TAG,
                    "_initCurrentTech:...needRequest=$needRequest, is parseTech success=$isSuccess"
                )
                if (isSuccess && !needRequest) {
                    appendLog("requestUDataTech user not temp isSuccess = $isSuccess needRequest = $needRequest mVersion = $version")
                    sendLog(2)
                } else {
                    //...没有数据请求新数据
                    appendLog("requestUDataTech user not temp isSuccess = $isSuccess needRequest = $needRequest mVersion = $version")
                    requestUDataTech()
                }
            } else {
                appendLog("requestUDataTech user temp isSuccess = $isSuccess mVersion = $version")
                sendLog(2)
            }
        }
    }

    private fun parseLocalTech() {
        // An empty user id means there is no per-user cache, so the defaults are used and no close
        // list is built.
        val userId = MiddlewareProxy.getUserId()
        if (TextUtils.isEmpty(userId)) {
            LogUtil2.debug(
                TAG,
                "TECH_CONFIG _parseLocalTech:empty userinfo or userid, so init default techlist"
            )
            appendLog("userId empty to default")
            setShowHideListToDefault(defaultShowList, defaultHideList)
            return
        }
        // Both calls post to the same handler. This order matters because removeCloseTech reads
        // closeList.
        initCloseTech()
        initCurrentTech(userId)
    }

    private fun parseTechData(dataStr: String): Boolean {
        // 数据中没有平台指标时清空平台指标列表
        if (!dataStr.contains(PLATFORM_TECH_PRE)) {
            // When no PFT_ key appears anywhere in the text, the installed platform list is
            // cleared.
            mPlatformTechController.clearPlatFormTechList()
        }
        var isSuccess = false
        // Order entries come back sorted ascending by index.
        val techOrderList: ArrayList<OrderTechItem> = stuffOrderList(dataStr, ORDER)
        // doTechFilter edits techOrderList in place, dropping unknown keys, and returns the
        // default keys that the order lacks.
        val invalidStringList: LinkedList<String> = doTechFilter(techOrderList) //合法性校验
        // An empty order, whether from bad JSON or a missing ORDER object, fails the parse and
        // leaves the live lists unchanged.
        if (techOrderList.isNotEmpty()) { //服务器返回的指标配置无误
            if (stuffShowAndHideTech(dataStr, techOrderList, invalidStringList)) {
                isSuccess = true
            }
        }
        return isSuccess
    }

    private fun notifyTechChange(totalChange: Boolean = false) {
        // Repositions the fixed system ids 3, 4, 2, 7, 8 and 5 in this order on the live lists,
        // then removes closed indicators, then calls the listeners. totalChange is passed as
        // clear.
        changeSystemTechPosition(
            3,
            showList,
            hideList,
            totalChange
        )
        changeSystemTechPosition(
            4,
            showList,
            hideList,
            totalChange
        )
        changeSystemTechPosition(
            2,
            showList,
            hideList,
            totalChange
        )
        changeSystemTechPosition(
            7,
            showList,
            hideList,
            totalChange
        )
        changeSystemTechPosition(
            8,
            showList,
            hideList,
            totalChange
        )
        changeSystemTechPosition(
            5,
            showList,
            hideList,
            totalChange
        )
        removeCloseTech()
        // Iterating a synchronizedList must hold its lock, so listeners run on the caller's thread
        // while that lock is held.
        synchronized(techChangeListenerList) {
            for (changeListener in techChangeListenerList) {
                changeListener.onTechListChange()
            }
        }
    }

    /**
     * Registered listeners in registration order; notifyTechChange iterates over them under the
     * list's lock.
     */
    private val techChangeListenerList = Collections.synchronizedList(
        ArrayList<TechListChangeListener>()
    )

    private fun justReSetTechList(newShowList: LinkedList<Tech>, newHideList: LinkedList<Tech>) {
        // Ignores the update when both new lists are empty. If removing closed indicators would
        // leave show and hide with 0 entries in total, the previous lists stay live.
        if (newShowList.size + newHideList.size > 0) {
            showList = newShowList
            hideList = newHideList
        }
    }

    /**
     * 从显示和隐藏列表中移除关闭的指标
     */
    private fun removeCloseTech() {
        // Returns at once when no indicator is closed.
        if (closeList.size == 0) {
            return
        }
        val newShowTechList = LinkedList<Tech>()
        newShowTechList.addAll(showList)
        val newHideTechList = LinkedList<Tech>()
        newHideTechList.addAll(hideList)
        // Works on copies and swaps them in at the end. For each closed id, only the first match
        // in each list is removed, and the break ends the index loop right after removeAt changes
        // the size.
        for (closeTech in closeList) {
            val techId = closeTech.techId
            for (i in 0 until newShowTechList.size) {
                if (newShowTechList[i].techId == techId) {
                    newShowTechList.removeAt(i)
                    LogUtil2.info(TAG, "_removeCloseTech():tech=$techId is removed from showTechList")
                    break
                }
            }
            for (j in 0 until newHideTechList.size) {
                if (newHideTechList[j].techId == techId) {
                    newHideTechList.removeAt(j)
                    LogUtil2.info(TAG, "_removeCloseTech():tech=$techId is removed from hideTechList")
                    break
                }
            }
        }
        justReSetTechList(newShowTechList, newHideTechList)
    }

    /**
     * 过滤指标列表，去除服务器order中本地不存在的指标
     *
     * @param orderTechList 通过服务器的order指标列表
     * @return 本地存在但服务器order中没有的指标key
     */
    private fun doTechFilter(orderTechList: ArrayList<OrderTechItem>): LinkedList<String> {
        val invalidStringList: LinkedList<String> = LinkedList<String>()
        // With no order entries or no default keys, nothing is filtered and no local key is
        // reported.
        if (orderTechList.isEmpty()) {
            return invalidStringList
        }
        val allDefaultTechKey = allTechKey
        if (allDefaultTechKey.isEmpty()) {
            return invalidStringList
        }
        // 去除服务器order字段中本地不存在的指标
        var size = orderTechList.size
        var i = 0
        // A manual index loop, because entries are removed during the scan. After a removal, i is
        // decremented, so the following i++ reads the same position again. Example: in [A, X, B]
        // with X unknown, X is removed at 1 and then B is checked at 1.
        while (i < size) {
            val technique: OrderTechItem = orderTechList[i]
            // ZLLD, JCMM and PFT_ keys, compared case-insensitively, are kept even when the
            // defaults don't list them.
            if (technique.key.equals(
                    "ZLLD",
                    ignoreCase = true
                ) || technique.key.equals("JCMM", ignoreCase = true) || technique.key.startsWith(
                    PLATFORM_TECH_PRE,
                    ignoreCase = true
                )
            ) {
                i++
                continue  // 这几类指标不过滤
            }
            if (!allDefaultTechKey.contains(technique.key)) {
                // OrderTechItem defines no equals, so remove deletes this exact instance.
                orderTechList.remove(technique)
                size = orderTechList.size
                i--
                LogUtil2.warn(
                    TAG,
                    "TECH_CONFIG_doTechFilter: remove server tech=" + technique.key
                )
            }
            i++
        }
        // 添加未在服务器指标item中返回的本地指标
        for (key in allDefaultTechKey) {
            // Default keys absent from the filtered order are returned, default show keys first.
            // stuffShowAndHideTech re-inserts the matching live entries for them.
            if (!isOrderListContainerKey(orderTechList, key)) {
                invalidStringList.add(key)
                LogUtil2.warn(TAG, "TECH_CONFIG_doTechFilter: add local tech=$key")
            }
        }
        return invalidStringList
    }

    private val allTechKey: List<String>
        /**
         * 获取所有默认指标的key
         *
         * @return List<String>
         */
        private get() {
            // Collects the keys of default entries that have a systemTech, show list first.
            // Entries without a systemTech add nothing, and duplicates are kept.
            val ret = ArrayList<String>()
            var systemTech: Tech.SystemTech?
            for (t in defaultShowList) {
                systemTech = t.systemTech
                if (systemTech != null) {
                    ret.add(systemTech.techKey)
                }
            }
            for (t in defaultHideList) {
                systemTech = t.systemTech
                if (systemTech != null) {
                    ret.add(systemTech.techKey)
                }
            }
            return ret
        }

    private fun initCloseTech() {
        // Posted so it runs on the main thread before initCurrentTech's runnable. The list is
        // cleared first, so repeated initialisation doesn't duplicate entries.
        handler.post {
            closeList.clear()
            addLevel2CloseTech()
        }
    }

    private fun addLevel2CloseTech() {
        // When HexinUtils.hasPermission(12) is false, indicator 7141 with key ZLCC is added to
        // closeList and is then removed from both live lists on each notification.
        if (!HexinUtils.hasPermission(12)) {
            LogUtil2.debug(TAG, "TECH_CONFIG_addLevel2CloseTech():  NO LEVEL2  add close ZLCC")
            closeList.add(
                Tech(
                    7141,
                    "主力持仓",
                    systemTech = Tech.SystemTech(7141, "ZLCC", "主力持仓")
                )
            )
        } else {
            LogUtil2.debug(TAG, "TECH_CONFIG_addLevel2CloseTech():  HAS LEVEL2  and  NO CLOSE TECH ")
        }
    }

    private fun initDefaultTech() {
        // The bundled asset is mandatory: a missing or empty file throws here and stops
        // initialisation.
        val json = readTech(DEFALUT_TECH_FILE_NAME)
        if (json.isNullOrEmpty()) {
            throw NullPointerException("readDefaultTech Failed, make sure you have one file in assets at least.")
        }
        LogUtil2.debug(TAG, "TECH_CONFIG_initDefaultTech():enter")

        // An asset without an ORDER object logs an error and leaves the default lists as they
        // were.
        val orderList = stuffOrderList(json, ORDER)
        if (orderList.isNotEmpty()) {
            stuffDefaultShowAndHideTech(json, orderList)
        } else {
            LogUtil2.error(TAG, "TECH_CONFIG _initDefaultTech: orderList is empty")
        }
    }

    private fun readTech(fileName: String): String? {
        // Returns null when the asset can't be opened or a read fails. Once opened, the stream is
        // closed in the finally block.
        val input: InputStream? = FileUtils4.openAsset(HexinApplication.getApp(), fileName)
        if (input == null) {
            return null
        }
        // Reads in 1000-byte chunks, decoding each chunk as UTF-8 before appending it.
        val buffer = ByteArray(1000)
        val stringBuilder = StringBuilder()
        try {
            var offset = input.read(buffer)
            while (offset != -1) {
                /** 注意，仅仅用于默认指标读取，所以没做中文处理  */
                stringBuilder.append(String(buffer, 0, offset, Charsets.UTF_8))
                offset = input.read(buffer)
            }
        } catch (e: IOException) {
            LogUtil2.printStackTrace(e)
            return null
        } finally {
            try {
                input.close()
            } catch (e: IOException) {
                LogUtil2.printStackTrace(e)
            }
        }
        return stringBuilder.toString()
    }

    /**
     * 解析同步返回数据
     *
     */
    private fun receiveData(valueTable: ValueTable) {
        // Takes the first value of code. A missing or non-numeric code leaves intCode at -1, which
        // equals UPDATE_FAIL and so takes that branch.
        var sCode = valueTable.lookup("code")
        val sCodeStr = if (sCode != null && sCode.isNotEmpty()) sCode[0] else null
        var intCode = -1
        try {
            intCode = Integer.parseInt(sCodeStr)
        } catch (e: NumberFormatException) {
            LogUtil2.printStackTrace(e)
        }
        sCode = valueTable.lookup("item")
        val bufferData = if (sCode != null && sCode.isNotEmpty()) sCode[0] else null
        val items = valueTable.lookup("version")
        val elemRoot = valueTable.get("elemRoot")
        // A missing version is read as DEFAULT_VERSION, so such a reply is handled like a
        // server-side default.
        val sVersion = if (items != null && items.isNotEmpty()) items[0] else DEFAULT_VERSION
        LogUtil2.debug(TAG, "_receive intCode =$intCode")
        when (intCode) {
            INVALIDE_PARAM -> {
                sendLog(-2)
                LogUtil2.error(TAG, "_receive -> 无效参数,intCode=$intCode")
            }
            UPDATE_FAIL -> {
                sendLog(-1)
                LogUtil2.error(TAG, "_receive -> 更新失败,intCode=$intCode,sVersion = $sVersion")
            }
            0 -> {
                var hasUpdated = false
                try {
                    // Versions are compared as floats: local "1.2" against server "1.3" marks an
                    // update. A lower server version makes the local configuration upload, which
                    // raises version. An unparseable version leaves hasUpdated false.
                    val oldVersion = version.toFloat()
                    val newVersion = sVersion.toFloat()
                    appendLog("receiveData oldVersion = $oldVersion newVersion = $newVersion")
                    hasUpdated = if (newVersion > oldVersion) {
                        true
                    } else {
                        if (newVersion < oldVersion) { // 服务器版本较旧，上传本地配置
                            createTechBufferAndSaveToServer(true)
                        }
                        false
                    }
                } catch (e: NumberFormatException) {
                    LogUtil2.printStackTrace(e)
                }
                LogUtil2.debug(TAG, "_receive oldV=" + version + ",newV=" + sVersion)
                // Without an element root or a newer version, nothing is applied, but a server
                // version equal to "1.0" still posts a reset to the defaults. Example: local 1.3
                // and server 1.0 first upload the local lists, then post the reset.
                if (elemRoot == null || !hasUpdated) {
                    if (TextUtils.equals(DEFAULT_VERSION, sVersion)) {
                        appendLog("receiveData server version = $DEFAULT_VERSION")
                        setShowHideListToDefault(defaultShowList, defaultHideList)
                    }
                    return
                }
                // version is adopted before the element root is checked, so any other root still
                // updates version and does nothing more.
                version = sVersion
                // Save acknowledgement: logs ERROR_RIGHT and stores the version.
                if (elemRoot == "cc_save_zxgth") {
                    LogUtil2.debug(TAG, "_cc_save_zxgth success")
                    appendLog("_cc_save_zxgth success")
                    sendLog(2)
                    TechDataHelper.saveVersionToSp(version)
                } else if (elemRoot == "cc_query_zxgth") {
                    LogUtil2.debug(TAG, "_cc_query_zxgth success")
                    appendLog("_cc_query_zxgth success")
                    if (bufferData != null && bufferData.isNotEmpty()) {
                        // The item text arrives with its quotes escaped as &quot;. They are
                        // restored before the JSON is parsed on the main thread.
                        val bufferTech = Regex("&quot;").replace(bufferData, "\"")
                        LogUtil2.debug(TAG, "_download_bufferData:$bufferTech")
                        // Parsing and the list changes run on the main-thread handler.
                        handler.post {
                            appendLog("_cc_query_zxgth bufferData $bufferTech")

                            if (parseTechData(bufferTech)) { // 同步数据合法
                                LogUtil2.debug(TAG, " parse synctech success, to save cache")
                                appendLog("need save cache bufferTech = $bufferTech version = $version")
                                sendLog(2)
                                //本地存储数据，并存储到SP
                                val saveSuccess =
                                    TechDataHelper.saveTechSyncCache(createTechBufferAndSaveToServer(false))
                                // The cache write above used autoSave false, so nothing was
                                // uploaded and version still holds the server's value, which is
                                // stored here.
                                TechDataHelper.saveVersionToSp(version)
                                syncCallback?.onSyncSuccess()
                                val runtimeDataManager = MiddlewareProxy.getmRuntimeDataManager()
                                // The runtime selector is updated with 2, 2 only after a
                                // successful cache write.
                                if (runtimeDataManager != null && saveSuccess) {
                                    runtimeDataManager.updateSelector(2, 2)
                                }
                            } else {
                                LogUtil2.debug(TAG, "_receive checkDataVilid fail")
                                appendLog("receiveData parseData failed to default")
                                // Invalid downloaded data falls back to the defaults.
                                setShowHideListToDefault(defaultShowList, defaultHideList)
                                LogUtil2.error(TAG, " parse synctech failed")
                            }
                        }
                    } else {
                        appendLog("receiveData query empty data to default")
                        // An empty item in a query reply also resets to the defaults.
                        setShowHideListToDefault(defaultShowList, defaultHideList)
                        LogUtil2.error(
                            TAG,
                            "jsonData == null || jsonData.length() <= 0"
                        )
                    }
                }
            }
            else -> {
                // Any other code is reported as -3.
                sendLog(-3)
                LogUtil2.error(
                    TAG,
                    "_receive -> 同步失败,intCode=$intCode,sVersion = $sVersion"
                )
            }
        }
    }

    /**
     * 生成当前指标配置数据，autoSave 为 true 时同时同步到服务器
     *
     * @return 配置数据，校验失败时返回 null
     */
    private fun createTechBufferAndSaveToServer(autoSave: Boolean): ByteArray? {
        // The order map comes from the current lists. Show, hide and order become one JSON object
        // with SHOW, HIDE and ORDER keys, the layout that stuffOrderList and stuffShowAndHideTech
        // read back.
        val orderTechMap = TechDataHelper.createOrderMap(showList, hideList)
        val stockJsonObject: JSONObject = JSONObject(HashMap<Any, Any>())
        val showChildObj = JSONObject()
        val hideChildObj = JSONObject()
        val orderChildObj = JSONObject(orderTechMap as Map<*, *>)

        TechDataHelper.putTechListDataToJsonObject(showChildObj, showList)
        TechDataHelper.putTechListDataToJsonObject(hideChildObj, hideList)
        // When validation fails, ERROR_DATA is logged, the per-user cache file is deleted and null
        // is returned, so nothing is uploaded.
        if (!checkTechDataIsValidity(showChildObj, hideChildObj, orderChildObj)) {
            appendLog("create data is valid $showChildObj hide = $hideChildObj order = $orderChildObj")
            sendLog(4)
            TechDataHelper.deleteUserTechCache(FILE_TECHSYNC_CACHE_NEW)
            return null
        }
        try {
            stockJsonObject.put(SHOW, showChildObj)
            stockJsonObject.put(HIDE, hideChildObj)
            stockJsonObject.put(ORDER, orderChildObj)
            // The upload happens before the bytes are returned, and requestSaveTech raises version
            // first.
            if (autoSave) { // 同步到服务器
                requestSaveTech(stockJsonObject)
            }
        } catch (e: JSONException) {
            LogUtil2.debug(
                TAG,
                "_createTechBuffer JSONException"
            )
            LogUtil2.printStackTrace(e)
            return null
        }
        // The JSON text as UTF-8 bytes.
        return stockJsonObject.toString().toByteArray()
    }

    private fun checkTechDataIsValidity(
        showChildObj: JSONObject,
        hideChildObj: JSONObject,
        orderChildObj: JSONObject
    ): Boolean {
        val showSize = showChildObj.length()
        val hideSize = hideChildObj.length()
        val orderSize = orderChildObj.length()
        // Valid when the show and hide entries add up to the order size, the order isn't empty,
        // and it holds at least as many entries as the defaults minus the closed ones. Example: 20
        // shown defaults, 10 hidden defaults and 1 closed indicator need an order of at least 29.
        return (showSize + hideSize == orderSize
                && orderSize > 0 && orderSize >= defaultHideList.size + defaultShowList.size - closeList.size)
    }

    /**
     * 版本号自动加0.1
     * 记录的是每次请求的版本号
     *
     */
    private fun requestSaveTech(jsonObject: JSONObject) {
        appendLog("request save tech version = $version")
        try {
            // Adds 0.1 and keeps one digit after the point: "1.0" gives "1.1", and a float sum
            // printed as 1.4000001 becomes "1.4". If the printed value doesn't split into exactly
            // two parts at the point, or the current version is not a number, version stays as it
            // is and the request still goes out.
            val newVersion = version.toFloat() + VERSION_UPDATE_VALUE
            val versionStrSplit =
                (newVersion.toString()).split("\\.".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            if (versionStrSplit.size == 2) {
                val newVersionStr =
                    StringBuffer()
                        .append(versionStrSplit[0])
                        .append(".")
                        .append(versionStrSplit[1][0])
                        .toString()
                version = newVersionStr
            }
        } catch (e: NumberFormatException) {
            LogUtil2.printStackTrace(e)
        }
        appendLog("request save tech newVersion = $version")
        // The request carries the already raised version.
        techSyncClient.requestSaveTech(jsonObject, version)
    }

    private fun requestUDataTech() {
        // Sends the current version, which receiveData later compares with the reply's version.
        techSyncClient.requestUDataTech(version)
    }

    private fun removePlatformTechFromList(list: LinkedList<Tech>): LinkedList<Tech> {
        // An empty list is returned as the same instance; otherwise a new list holding only system
        // entries is returned.
        if (list.isEmpty()) {
            return list
        }
        val newList = LinkedList<Tech>()
        for (tech in list) {
            if (TechConfig.isSystemTech(tech)) {
                newList.add(tech)
            }
        }
        return newList
    }

    companion object {
        /**
         * Singleton access; Holder is initialised on first use.
         */
        fun getInstance(): TechConfigManager {
            return Holder.INSTANCE
        }

        const val TAG: String = "TECH_CONFIG"
        const val TAG_PTC: String = "PlatformTechController"
        const val TAG_STC: String = "SystemTechController"

        // list change type (more tech)
        const val TECH_LIST_CHANGE_TYPE_JUST_NOTIFY: Int = 1
        const val TECH_LIST_CHANGE_TYPE_SAVE_AND_NOTIFY: Int = 2
        const val TECH_LIST_CHANGE_TYPE_TO_DEFAULT: Int = 3

        // list type (more tech)
        const val TECH_LIST_TYPE_ALL: Int = 0
        const val TECH_LIST_TYPE_SHOW: Int = 1 //显示指标
        const val TECH_LIST_TYPE_HIDE: Int = 2 //隐藏指标
        const val TECH_LIST_TYPE_SHOW_HIDE: Int = 3
        const val TECH_LIST_TYPE_DEFAULT_SHOW: Int = 4
        const val TECH_LIST_TYPE_DEFAULT_HIDE: Int = 5
        const val TECH_LIST_TYPE_DEFAULT_SHOW_HIDE: Int = 6

        // log report type
        private const val UPDATE_FAIL: Int = -1 //更新失败
        private const val INVALIDE_PARAM: Int = -2 //无效参数
        /**
         * These are the codes sendLog receives; the call sites pass them as the literals 1, 2, 4
         * and 5.
         */
        const val ERROR_TO_DEFAULT: Int = 1 //切换默认
        const val ERROR_RIGHT: Int = 2 //正确同步或者保存
        const val ERROR_CACHE: Int = 3
        const val ERROR_DATA: Int = 4 //数据校验失败
        const val ERROR_KLINE_REMOVED: Int = 5 //k 线被移除

        private const val SHOW = "SHOW"
        private const val HIDE = "HIDE"
        private const val ORDER = "ORDER"
        private const val GAP = "**"
        const val UNDER_LINE = "_"
        const val KEY_PERIOD = "PERIOD" //周期
        /**
         * Four characters long, which handleJsonObjectByKey strips with substring(4).
         */
        const val PLATFORM_TECH_PRE = "PFT_" //以此字符串开头的为平台指标
        const val FILE_TECHSYNC_CACHE_NEW = "techsync_cache_new.dat"


        /**
         * Starting value of version. A server reply with exactly this version resets the live
         * lists to the defaults.
         */
        private const val DEFAULT_VERSION = "1.0" //默认版本

        private const val VERSION_UPDATE_VALUE: Float = 0.1f //更新时版本加的值
        private const val DEFALUT_TECH_FILE_NAME = "default_tech.txt" //默认指标配置文件

        private const val PLATFORMTECH_COLOR =
            "platformtechconfig/platformcolors.txt" //平台指标颜色配置文件
        private const val PLATFORMTECH_COLOR_NIGHT =
            "platformtechconfig/platformcolors_night.txt" //平台指标夜间颜色配置文件

    }

    object Holder {
        /**
         * Object initialisation on the JVM is lazy and thread-safe, so the manager is created
         * once, on the first getInstance.
         */
        val INSTANCE: TechConfigManager = TechConfigManager()
    }

    /**
     * 读取平台指标颜色配置
     */
    private fun initPlatFormTechColorMapping(isDay: Boolean) {
        // Each line has the form name=index,value. The text before = is ignored, and index maps to
        // value: "a=5,120" puts 5 -> 120.
        val file = if (isDay) PLATFORMTECH_COLOR else PLATFORMTECH_COLOR_NIGHT
        val sContent =
            FileUtils4.readAssetText(HexinApplication.getApp().assets, file)
        if (sContent.isEmpty()) {
            return
        }
        val lines = sContent.split("\n")
        if (lines.isEmpty()) {
            return
        }
        val sparseIntArray = SparseIntArray()
        for (i in lines.indices) {
            val lineString = lines[i].split("=")

            // Any line without exactly one =, or with fewer than two comma parts, ends the load
            // without assigning, so the map stays null.
            if (lineString.isEmpty() || lineString.size != 2) {
                return
            }

            val colorRes = lineString[1].split(",")
            if (colorRes.isEmpty() || colorRes.size < 2) {
                return
            }
            // Comma parts after the second are ignored.
            sparseIntArray.put(colorRes[0].toInt(), colorRes[1].toInt())
        }
        // Assigned only after every line has parsed.
        if (isDay)
            platFormTechColorMap = sparseIntArray
        else
            platFormTechColorMapNight = sparseIntArray
    }

    /**
     * 按order解析默认指标配置，填充默认显示和隐藏列表
     *
     * @param techData  默认指标配置json字符串
     * @param orderList 排序后的order列表
     */
    private fun stuffDefaultShowAndHideTech(techData: String, orderList: List<OrderTechItem>) {
        // Order entries are already sorted, so the defaults follow ascending order index.
        if (orderList.isEmpty()) {
            return
        }
        val newShowList = LinkedList<Tech>()
        val newHideList = LinkedList<Tech>()
        try {
            val json = JSONObject(techData)
            val showObj = json.optJSONObject(SHOW)
            val hideObj = json.optJSONObject(HIDE)
            for (orderTech in orderList) {
                val key = orderTech.key
                // A key found in SHOW is not looked up in HIDE. Entries equal to one already added
                // are dropped.
                if (showObj.has(key)) {
                    val techJson = TechDataHelper.getChildObj(showObj[key])
                    if (techJson != null) {
                        val tech = TechDataHelper.stuffChildTech(techJson, key)
                        if (tech != null && !newShowList.contains(tech)) {
                            newShowList.add(tech)
                        }
                    }
                    continue
                }
                if (hideObj.has(key)) {
                    val techJson = TechDataHelper.getChildObj(hideObj[key])
                    if (techJson != null) {
                        val tech = TechDataHelper.stuffChildTech(techJson, key)
                        if (tech != null && !newHideList.contains(tech)) {
                            newHideList.add(tech)
                        }
                    }
                    continue
                }
                LogUtil2.error(
                    TAG,
                    "_stuffDefaultShowAndHideTech: tech config is error, for key=$key is not in both show and hide list"
                )
            }
            // The default lists are replaced only after the whole order is processed.
            defaultShowList = newShowList
            defaultHideList = newHideList
        } catch (e: Exception) {
            // Any failure, including a missing SHOW or HIDE object being dereferenced above,
            // empties both default lists.
            defaultShowList = LinkedList()
            defaultHideList = LinkedList()
            LogUtil2.printStackTrace(e)
        }
    }

    /**
     * 系统指标的同步处理
     * 指标处理原则
     *
     * @param techData   服务器返回的指标配置json字符串
     * @param techList
     * @param diffIdList
     * @return
     */
    private fun stuffShowAndHideTech(
        techData: String, techList: List<OrderTechItem>?, diffIdList: LinkedList<String>?
    ): Boolean {
        // Returns false without touching the lists when the order is null or empty.
        if (techList == null || techList.isEmpty()) {
            LogUtil2.debug(
                TAG,
                "_stuffShowAndHideTech():techOrderList is empty"
            )
            return false
        }
        LogUtil2.info(
            TAG,
            "_stuffShowAndHideTech techData from server:$techData"
        )
        val newShowList = LinkedList<Tech>()
        val newHideList = LinkedList<Tech>()
        try {
            val json = JSONObject(techData)
            val showObj = json.optJSONObject(SHOW)
            val hideObj = json.optJSONObject(HIDE)
            var key: String
            // Walks the order, so the new lists follow ascending index. SHOW takes precedence over
            // HIDE, and keys found in neither are logged and skipped.
            for (orderTech in techList) {
                key = orderTech.key
                if (showObj != null && showObj.has(key)) {
                    handleJsonObjectByKey(showObj, key, newShowList)
                } else if (hideObj != null && hideObj.has(key)) {
                    handleJsonObjectByKey(hideObj, key, newHideList)
                } else {
                    LogUtil2.error(
                        TAG,
                        "_stuffShowAndHideTech():key=$key is not in both show and hide list"
                    )
                }
            }
            var isHandleEvent = false
            if (diffIdList != null && diffIdList.isNotEmpty()) {
                for (techId in diffIdList) {
                    // Default keys missing from the server order are taken from the current live
                    // lists by techKey, not from the defaults. Keys absent there are dropped.
                    var mTech = findTechByKey(showList, techId)
                    if (mTech == null) {
                        mTech = findTechByKey(hideList, techId)
                    }
                    if (mTech != null) {
                        // IndicatorConfig decides placement: known codes go to the end of the new
                        // show list, others to the end of the new hide list.
                        if (IndicatorConfig.isInKnownCodes(techId)) {
                            newShowList.add(mTech)
                        } else {
                            newHideList.add(mTech)
                        }
                    }
                }
                // ZLMIMA among the missing keys turns the update into a total change.
                isHandleEvent = handleNewTechChangePositionEvent(diffIdList, newShowList, newHideList)
            }
            // The new lists become live even when some keys were dropped.
            setTechListModelChange(newShowList, newHideList, isHandleEvent)
            return true
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
            LogUtil2.error(TAG, "_stuffShowAndHideTech():JSONException=$e")
        } catch (e: Exception) {
            LogUtil2.error(TAG, "_stuffShowAndHideTech():Exception=$e")
        }
        LogUtil2.error(
            TAG,
            "_stuffShowAndHideTech():Exception occure, so stop to dispatch"
        )
        return false
    }



    /**
     * 改变techlist， 并保存和通知
     */
    private fun setTechListModelChange(
        newShowList: LinkedList<Tech>,
        newHideList: LinkedList<Tech>,
        isTotalChange: Boolean = false
    ) {
        // Positions ids 0 and 1 on the new lists before they become live, so the notification that
        // follows already sees the adjusted order.
        changeSystemTechPosition(0, newShowList, newHideList, isTotalChange)
        changeSystemTechPosition(1, newShowList, newHideList, isTotalChange)
        showList = newShowList
        hideList = newHideList
        // Neither branch saves. A total change notifies as TO_DEFAULT, which passes clear to the
        // position changes.
        if (isTotalChange) {
            notifyModelListChanged(TECH_LIST_CHANGE_TYPE_TO_DEFAULT)
        } else {
            notifyModelListChanged(TECH_LIST_CHANGE_TYPE_JUST_NOTIFY)
        }
    }

    private fun insertDataWithInCrease(
        orderTechList: MutableList<OrderTechItem>?,
        orderTech: OrderTechItem?
    ) {
        // Insertion step that keeps the list ascending by index; a null list or null item is
        // ignored.
        if (orderTechList == null || orderTech == null) return
        if (orderTechList.isEmpty()) {
            orderTechList.add(orderTech)
        } else {
            val len = orderTechList.size
            for (i in 0 until len) {
                val cur: OrderTechItem = orderTechList[i]
                // A new item goes before the first entry with an equal or larger index, so equal
                // indexes end up in reverse arrival order: [A:1, B:3] plus C:3 gives [A, C, B].
                if (orderTech.index <= cur.index) {
                    orderTechList.add(i, orderTech)
                    return
                }
            }
            // An index larger than every existing one is appended.
            orderTechList.add(orderTech)
        }
    }

    private fun needRequestTech(): Boolean {
        val runtimeDataManager = MiddlewareProxy.getmRuntimeDataManager()
        if (runtimeDataManager != null) {
            // Tests bit 2 of selectorIndex: 6 gives true and 4 gives false. Without a runtime data
            // manager, the result is false.
            return (runtimeDataManager.selectorIndex and 2) == 2
        }
        return false
    }

    /**
     * 加载服务器order列表中未经过过滤的指标
     *
     * @param data
     * @param key
     * @return
     */
    private fun stuffOrderList(data: String, key: String): ArrayList<OrderTechItem> {
        val table =
            ArrayList<OrderTechItem>()
        var json: JSONObject? = null
        try {
            json = JSONObject(data)
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        }
        // Valid JSON without an ORDER object returns an empty list.
        // Invalid JSON only logs and returns an empty list. An order value that is not an int
        // becomes 0.
        if (ORDER == key && json != null) {
            val objOrder = json.optJSONObject(key) ?: return table
            val it = objOrder.keys()
            while (it.hasNext()) {
                val keys = it.next() as String
                val orderTech =
                    OrderTechItem(keys, objOrder.optInt(keys))
                // Each order key is inserted with its int index at its ascending position.
                table.let { insertDataWithInCrease(it, orderTech) }
            }
        }
        return table
    }

    private fun handleJsonObjectByKey(
        json: JSONObject,
        techkey: String,
        techList: LinkedList<Tech>
    ) {
        var techkey = techkey
        // Platform keys become ids: "PFT_123" loses its prefix and gains 100000, giving 100123.
        if (techkey.startsWith(PLATFORM_TECH_PRE)) { //平台指标
            techkey = techkey.substring(4, techkey.length)
            try {
                val techid = techkey.toInt() + 100000
                val platformTech = mPlatformTechController.getTechFromInstallList(techid)
                if (platformTech == null) { //未安装时以id作为名称
                    // Version 1 is used while the install list doesn't know this id.
                    techList.add(Tech(techid, techid.toString(), 1f))
                } else {
                    // Installed entries take their id, name and version from the install record.
                    techList.add(
                        Tech(
                            platformTech.id,
                            platformTech.name ?: "",
                            platformTech.nowVersion
                        )
                    )
                }
            } catch (ex: NumberFormatException) {
                // A non-numeric suffix, such as PFT_x, adds nothing.
                ex.printStackTrace()
            }
        } else {
            // The caller has already checked json.has, so the lookup finds a value; a child that
            // TechDataHelper can't build is skipped.
            val techJson = TechDataHelper.getChildObj(json[techkey])
            if (techJson != null) {
                val tech = TechDataHelper.stuffChildTech(techJson, techkey)
                if (tech != null) {
                    techList.add(tech)
                }
            }
        }
    }

    private fun findTechByKey(techList: LinkedList<Tech>, techKey: String?): Tech? {
        // Locks on the list object while scanning. Entries without a systemTech never match, and a
        // null key returns null.
        synchronized(techList) {
            if (techList.size > 0) {
                if (techKey != null) {
                    for (tech in techList) {
                        if (techKey == tech.systemTech?.techKey) {
                            return tech
                        }
                    }
                }
            }
        }
        return null
    }


    /**
     * 判断有无key值
     *
     * @param orderList
     * @param key
     * @return
     */
    private fun isOrderListContainerKey(orderList: List<OrderTechItem>, key: String): Boolean {
        // Linear scan for an exact, case-sensitive key match.
        if (orderList.isNotEmpty()) {
            for (orderTech in orderList) {
                if (key == orderTech.key) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Order entry holding a key and its index from the ORDER object. As an inner class it holds a
     * reference to the manager, and its equality is by identity.
     */
    inner class OrderTechItem(var key: String, var index: Int)
}
