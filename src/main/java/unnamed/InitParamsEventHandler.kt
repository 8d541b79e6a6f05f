/*
 * Answers the page's init request with one JSON object of user, app, page and SDK details, sent
 * through sender. Each call reads fresh PageParams from paramsListener and builds the payload in
 * buildInitParams from VoiceAssistant configs. handleMonoEvent sends it as initSubViewComeFrom or
 * initComeFrom depending on fromSubView, while sendInitComeFrom pushes it as updateInitComeFrom.
 * Extra config params are merged last by putIntoObject, which uses putIntoArray to turn maps and
 * collections into nested JSON.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * 处理H5首次加载的请求
 * */
internal class InitParamsEventHandler(
    private val sender: WebviewProtocolSender,
    private val paramsListener: () -> PageParams
) : MonoEventHandler() {

    /**
     * putOpt leaves out a key whose value is null, so a missing user name or version simply has no
     * field.
     */
    private fun buildInitParams(pageParams: PageParams): JSONObject {
        val json = JSONObject()
        val configs = VoiceAssistant.getConfigs()
        configs.getUserInfo().let { userInfo ->
            json.putOpt("userid", userInfo.userId)
            json.putOpt("username", userInfo.userName)
            json.putOpt("isLogin", userInfo.isLoginState)
        }
        configs.getAppInfo().let { appInfo ->
            json.putOpt("pagename", appInfo.packageName)
            json.putOpt("build_version", appInfo.versionName)
            json.putOpt("innerversion", appInfo.versionCode)
        }
        json.putOpt("platform", "android")
        json.putOpt("source", configs.getLanguage())
        json.putOpt("containerType", if (pageParams.fullScreenContainer) 1 else 2)// 2:dialog  1:fullScreen
        json.putOpt("appType", "gPhone")
        json.putOpt("isSupportSubView", true)
        json.putOpt("noNativeInput", 1)
        json.putOpt("va_robot_url", configs.getToken())
        json.putOpt("statusBarHeight", pageParams.height)
        // JSONObject.put with a null value removes the key, so stockInfo is always present but may
        // be empty.
        JSONObject().apply {
            put("stockName", pageParams.stockName)
            put("stockCode", pageParams.stockCode)
        }.let {
            json.putOpt("stockInfo", it)
        }
        JSONObject().putOpt("sdkVersion", "1.0.17-BETA")
            .putOpt("sdkVersionCode", 17).let {
            json.putOpt("sdkInfo", it)
        }
        json.putOpt("pageTheme", true)
        // 用户自定义参数，根据key在json面添加字段
        configs.getExtraParams()?.forEach {
            putIntoObject(json, it.key, it.value)
        }
        return json
    }

    /**
     * Nested collections are flattened into the same array rather than nested: [1, [2, 3], null]
     * becomes [1, 2, 3]. A map becomes one object element, and anything else is put as is.
     */
    private fun putIntoArray(array: JSONArray, data: Any?) {
        when (data) {
            is Collection<*> -> {
                data.forEach {
                    if (it == null) return@forEach
                    putIntoArray(array, it)
                }
            }

            is Map<*, *> -> {
                val obj = JSONObject()
                data.forEach {
                    val key = it.key
                    val value = it.value
                    if (key == null || value == null) {
                        return@forEach
                    }
                    putIntoObject(obj, key.toString(), value)
                }
                array.put(obj)
            }

            else -> array.put(data)
        }
    }

    private fun putIntoObject(json: JSONObject, name: String, data: Any?) {
        when (data) {
            is Collection<*> -> {
                JSONArray().apply {
                    data.forEach {
                        if (it == null) return@forEach
                        putIntoArray(this, it)
                    }
                }.let { json.putOpt(name, JSONArray(data)) }
            }

            is Map<*, *> -> {
                // Map entries become a nested object whose keys come from toString, e.g. {1: "a",
                // 2: null} turns into {"1": "a"}.
                JSONObject().apply {
                    data.forEach {
                        val key = it.key
                        val value = it.value
                        if (key == null || value == null) {
                            return@forEach
                        }
                        putIntoObject(this, key.toString(), value)
                    }
                }.let { json.putOpt(name, it) }
            }

            else -> json.putOpt(name, data)
        }
    }

    fun sendInitComeFrom() {
        val pageParams = paramsListener()
        sender.sendData("updateInitComeFrom", buildInitParams(pageParams))
    }

    /**
     * The incoming data is not read, and every event is reported as handled.
     */
    override fun handleMonoEvent(data: JSONObject): Boolean {
        val pageParams = paramsListener()
        val act = if (pageParams.fromSubView) {
            "initSubViewComeFrom"
        } else "initComeFrom"
        sender.sendData(act, buildInitParams(pageParams))
        return true
    }
}
