/*
 * Decides whether a customer id may use debug tools by checking it against a built-in list and a
 * list loaded from configuration JSON. The loaded list stays empty until loadDebugToolList runs.
 */
package unnamed

import android.text.TextUtils
import org.json.JSONObject

/**
 * 用户白名单
 */
object DebugToolWhitelist {
    private val whitelistCodes = listOf(
        "100000001",
        "100000002",
        "100000003",
        "100000004",
        "100000005",
        "100000006",
        "100000007",
        "100000008",
        "100000009",
        "100000010",
        "100000011"
    )

    // 调试开关白名单, 使用基础配置中的开关控制此处的白名单
    val debugToolList = mutableListOf<String>()

    /**
     * 判断用户是否在白名单中
     */
    fun isWhitelisted(customerId: String?): Boolean {
        // Null or empty ids are rejected before either list is searched.
        if (TextUtils.isEmpty(customerId)) {
            return false
        }

        return debugToolList.contains(customerId) || whitelistCodes.contains(customerId)
    }

    fun loadDebugToolList(configJson: JSONObject) {
        if (!configJson.has("debugToolWightList")) {
            return
        }
        val wightListArray = configJson.getJSONArray("debugToolWightList") ?: return
        // The list is cleared only after the key is found, so a config without the key keeps the
        // previous list; each load replaces the list rather than appending to it.
        debugToolList.clear()
        repeat(wightListArray.length()) {
            // Each element is stored through toString, so a numeric id in the JSON matches its
            // string form.
            debugToolList.add(wightListArray.get(it).toString())
        }
    }
}
