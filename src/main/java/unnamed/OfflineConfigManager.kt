package unnamed

import android.text.TextUtils
import android.util.Log
import com.alrivia.business.aime.AiMes
import com.alrivia.business.common.managers.IndexDataManager
import com.alrivia.business.lockscreen.LockScreenUtils
import com.alrivia.lib_http.work.HttpEncryptManager
import com.alrivia.sdk.configfile.ConfigFileReader
import org.json.JSONException
import org.json.JSONObject

/**
 * 统一解析入口，接收 LHBaseConfig 数据 JSON，分发给各子模块解析。
 */
object OfflineConfigManager {

    /** 是否支持模拟交易 */
    var isPaperTradingSupported: Boolean = true; private set

    /** 是否支持 Thm 离线数据（supportThmOffline） */
    var isThmOfflineSupported: Boolean = true; private set

    /** 缓存的原始 data JSON，供外部直接按需读取子节点 */
    private var mDataJson: JSONObject? = null

    /** 按 key 取离线配置里的任意子节点（等价于 mDataJson.opt(key)，缓存未就绪时返回 null） */
    fun getValue(key: String): Any? = mDataJson?.opt(key)

    /** 加载离线配置（读取 LHBaseConfig 并解析） */
    fun loadBaseConfig() {
        ConfigFileReader.getConfigText("LHBaseConfig")?.let { parseConfig(it) }
    }

    /** 行情期权 Tab 是否开启：marketOptionTab.offOn，默认关闭 */
    fun isMarketOptionTabOn(): Boolean =
        mDataJson?.optJSONObject("marketOptionTab")?.optBoolean("offOn") ?: false

    /** 统一解析入口 */
    fun parseConfig(content: String?) {
        // Null or empty content returns at once, so the cached data and both flags keep their
        // previous values.
        if (TextUtils.isEmpty(content)) return
        var base: JSONObject? = null
        try {
            // Malformed JSON is only printed; base stays null and nothing below is updated.
            base = JSONObject(content)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (base != null) {
            try {
                // getJSONObject throws when "data" is missing or not an object, so the null check
                // below never fails; the throw lands in the catch and no sub-module is fed.
                val data = base.getJSONObject("data")
                if (data != null) {
                    // Cached before any delegate runs, so getValue sees the new data even if a
                    // later delegate throws. DebugToolWhitelist must load before AiMes.loadConfig,
                    // which reads its list.
                    mDataJson = data

                    // Tab 配置 → 委托给 ConfigSyncHelper
                    ConfigSyncHelper.parseConfig(data)

                    // H5 功能开关 → 委托给 H5FunctionManager
                    H5FunctionManager.getInstance().parseFunctions(data)

                    // HTTP 加密 → 委托给 HttpEncryptManager
                    HttpEncryptManager.loadOfflineConfig(data)

                    // Debug 工具白名单 → 委托给 DebugToolWhitelist（缓存被 AiMes 依赖）
                    DebugToolWhitelist.loadDebugToolList(data)

                    // 指数数据 → 委托给 IndexDataManager
                    IndexDataManager.loadIndexData(data)

                    // 模拟交易开关，缺省为 true
                    isPaperTradingSupported = data.optBoolean("supportPaperTrading", true)

                    // Thm 离线开关，缺省为 true
                    isThmOfflineSupported = data.optBoolean("supportThmOffline", true)

                    // AiMes 配置，附带 Debug 工具列表
                    AiMes.loadConfig(data, DebugToolWhitelist.debugToolList)

                    // 锁屏页配置 → 委托给 LockScreenUtils
                    LockScreenUtils.loadConfig(data)
                }
            } catch (e: Exception) {
                // A throw in one delegate skips all later ones; earlier delegates keep what they
                // already loaded.
                Log.e("OfflineConfigManager", "load error,", e)
            }
        }
    }
}
