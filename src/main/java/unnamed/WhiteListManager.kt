/*
 * Loads codes from the "LHWhiteListConfig" config file, under vipAccess.list, once on first use,
 * and answers membership checks against them.
 */
package unnamed

import android.text.TextUtils
import org.json.JSONObject

object WhiteListManager {
    private val whiteList = mutableListOf<String>()

    init {
        loadWhiteList(
            ServiceLocator5.getService(ConfigFileProvider2::class.java)
                .getConfigFile("LHWhiteListConfig")
        )
    }

    fun isInWhiteList(code: String?): Boolean {
        if (TextUtils.isEmpty(code)) {
            return false
        }
        // An empty list is only logged, and every lookup then returns false.
        if (whiteList.isEmpty()) {
            Logger18.ofDefault().d("WhiteListManager", "whiteList is empty")
        }
        return code != null && (code in whiteList)
    }

    private fun loadWhiteList(configStr: String?) {
        // A malformed string or a missing key is logged and leaves the list as it was.
        try {
            val json = JSONObject(configStr)
                .getJSONObject("vipAccess")
                .getJSONArray("list") ?: return
            whiteList.clear()
            for (i in 0 until json.length()) {
                // Each element is stored in its string form, so numeric codes are matched as text.
                whiteList.add(json.get(i).toString())
            }
        } catch (e: Exception) {
            Logger18.ofDefault().e(
                "WhiteListManager",
                "WhiteListManager loadWightList failed. configStr=$configStr", e
            )
        }
    }
}
