/*
 * Holds the display settings for the option list and persists each one in the
 * "option_setting_config" SPStorage. Every setter first updates the in-memory field and then
 * writes the same key to the store. During init, loadConfig turns the stored JSON list of ids into
 * showList and hideList. buildOptionMap, getColumns and getColumnIds read those lists to lay out
 * columns. Passing isReset to the should/is helpers and to buildOptionMap returns the defaults
 * instead of the saved choices.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object OptionSettings {
    /** The same object, for callers that reach it as OptionSettings.instance. */
    @JvmField
    val instance: OptionSettings = this

    /**
     * Property initializers run in declaration order, so the store has to be declared before the
     * fields that read from it.
     */
    private val optionStore = SPStorage.getInstance("option_setting_config")

    // 基础设置
    private var showDaysToExp: Boolean = optionStore.getBoolean("showDaysToExp", true)
    private var showWeekly: Boolean = optionStore.getBoolean("showWeekly", true)
    private var straddleLayout: Boolean = optionStore.getBoolean("isStraddleLayout", true)

    // 选项类型
    private var optionType = optionStore.getString("optionType", "")
    /**
     * An empty string means not yet resolved; getOptionType fills it in on first use.
     */
    private var selectedOptionType: String = ""

    // 指标配置
    private var showIndicators: String = optionStore.getString("show_indicators", "")
    var showList: List<OptionField>? = null
        private set
    var hideList: List<OptionField>? = null
        private set

    class ShowIdListType : TypeToken<List<String>>()

    /**
     * The init block comes after showIndicators, so loadConfig sees the stored value. Afterwards
     * showList and hideList are non-null.
     */
    init {
        loadConfig()
    }

    fun getOptionType(): String {
        // Resolution: an empty selection takes the stored optionType, or "all" if that is empty
        // too. The resolved value is kept in memory but is not written back to the store.
        if (selectedOptionType.isEmpty()) {
            selectedOptionType = optionType.takeIf {
                it.isNotEmpty()
            } ?: "all"
        }
        return selectedOptionType
    }

    fun setOptionType(value: String) {
        selectedOptionType = value
        // Sets the live selection and persists it. Calling saveOptionType alone changes only the
        // stored value, not a selection that is already resolved.
        saveOptionType(value)
    }

    fun saveOptionType(value: String) {
        optionType = value
        optionStore.putString("optionType", value)
    }

    fun isShowDaysToExp(): Boolean = showDaysToExp

    fun setShowDaysToExp(value: Boolean) {
        showDaysToExp = value
        optionStore.putBoolean("showDaysToExp", value)
    }

    fun isShowWeekly(): Boolean = showWeekly

    fun setShowLists(showList: List<OptionField>, hideList: List<OptionField>) {
        this.showList = showList
        this.hideList = hideList
        
        // Only the ids of the shown fields are persisted. On the next load the hidden list is
        // rebuilt as all fields minus the shown ones.
        val showIds = showList.map { it.id }
        saveShowIndicators(showIds.toJsonString())
    }

    fun saveShowIndicators(value: String) {
        showIndicators = value
        optionStore.putString("show_indicators", value)
    }

    fun setShowWeekly(value: Boolean) {
        showWeekly = value
        optionStore.putBoolean("showWeekly", value)
    }

    fun isStraddleLayout(): Boolean = straddleLayout

    fun setStraddleLayout(value: Boolean) {
        straddleLayout = value
        optionStore.putBoolean("isStraddleLayout", value)
    }

    fun shouldShowWeekly(isReset: Boolean): Boolean {
        // Reset forces true; otherwise the saved flag decides. The same pattern applies to the
        // next two methods.
        return isReset || showWeekly
    }

    fun shouldShowDaysToExp(isReset: Boolean): Boolean {
        return isReset || showDaysToExp
    }

    fun isStraddleEnabled(isReset: Boolean): Boolean {
        return isReset || straddleLayout
    }

    // 构建选项Map
    fun buildOptionMap(isReset: Boolean): Map<Int, List<OptionField>?> {
        // Key 0 holds the shown fields and key 1 the hidden ones. On reset, every field is shown
        // and none are hidden.
        return mutableMapOf<Int, List<OptionField>?>().apply {
            if (isReset) {
                put(0, OptionFields.allFields)
                put(1, emptyList())
            } else {
                put(0, showList)
                put(1, hideList)
            }
        }
    }

    fun loadConfig() {
        // The stored value is a JSON array of field ids. Ids with no matching field are dropped,
        // and the shown order follows the stored order. Example: stored ["a","x"] with allFields
        // [a,b,c] gives show [a] and hide [b,c].
        if (showIndicators.isNotEmpty()) {
            try {
                val token = ShowIdListType().type
                val showIdList: List<String> = Gson().fromJson(showIndicators, token)
                // 初始化并过滤出需要展示的指标
                val newShowList = showIdList.mapNotNull { fileId ->
                    OptionFields.allFields.find { it.id == fileId }
                }

                val newHideList = OptionFields.allFields.toMutableList().apply {
                    removeAll(newShowList)
                }

                // 更新 showList 和 hideList
                showList = newShowList
                hideList = newHideList

                // Returning here skips the fallback below. A parse exception is printed and falls
                // through to it.
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The fallback covers both an empty stored string and a failed parse: every field is shown
        // and none are hidden.
        showList = OptionFields.allFields
        hideList = emptyList()
    }

    fun getColumns(needAddDirectionColum: Boolean): List<OptionField> {
        // Bid, ask and last always come first, followed by the shown fields. When the flag is set,
        // the optionType column is inserted at index 0. Example: showList [x] with the flag gives
        // [optionType, bid, ask, last, x].
        val columns = mutableListOf<OptionField>().apply {
            add(OptionFields.bid)
            add(OptionFields.ask)
            add(OptionFields.last)
            showList?.let { addAll(it) }

            if (needAddDirectionColum) add(0, OptionFields.optionType)
        }
        return columns
    }

    /**
     * 获取展示指标的列 ID 列表
     */
    fun getColumnIds(): List<String> {
        // Last comes first, then the shown ids, and change is appended only if it is not already
        // among them. Example: showList ids [v] gives [last, v, change].
        val columnIds = mutableListOf<String>().apply {
            add(OptionFields.last.id)

            showList?.let { addAll(it.map { it.id }) }

            if (!contains(OptionFields.change.id)) {
                add(OptionFields.change.id)
            }
        }
        return columnIds
    }
}
