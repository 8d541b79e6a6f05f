/*
 * Loads IM connection settings from a bundled properties asset picked by a stored environment
 * index. It copies them into the HXIMConfigure singleton and initializes HXIMClient, then fetches
 * a remote JSON configuration on a background executor. In init the remote "common" block only
 * updates feature flags; reconfigure can also override socket host, SSL and ports in the shared
 * Properties and initialize the client again. Callers waiting for that second pass await
 * remoteConfigFetched while holding lock, and reconfigure signals it at the end of its chain. The
 * Properties object is loaded once and changed in place, so getMqttServer and getAuthUrl see any
 * remote host override.
 */
package com.welvevik.train.im.common

import android.content.Context

import androidx.annotation.WorkerThread

import bolts.Task

import com.evtanix.imsdk.config.HXIMConfigure
import com.welvevik.services.AppUtilProvider
import com.welvevik.services.ApplicationProvider
import com.welvevik.services.DomainProvider
import com.welvevik.train.TrainBaseData
import com.welvevik.train.im.h5.isAlriViaClient
import com.welvevik.train.im.manager.ChatManager
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.push.HXIMPush
import com.welvevik.train.utils.spBoolean
import com.welvevik.train.utils.spInt
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.util.Log

import java.util.Properties
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import okhttp3.HttpUrl

import org.json.JSONObject

import unnamed.HXIMClient
import unnamed.Logger14
import unnamed.ProcessUtils2
import unnamed.PushToken
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object IMConfigurationManager {
    private const val TAG = "IMConfigurationManager"

    private const val SP_NAME_CONFIGURATION = "IM_configurations"
    private const val CONF_FILE = "im_conf.properties"

    //当前IM环境（正式环境0，测试环境1，内网测试环境2）
    private val env by spInt("sp_test_setting", "im_server_env", 0)

    private const val VALUE_APP_EXT_THS = "3"

    /**
     * Keys match the env values 0, 1 and 2; any other stored value misses the map and properties
     * falls back to CONF_FILE.
     */
    private val envConfMap by lazy {
        if (isAlriViaClient()) {
            mapOf(0 to "im_conf_alrivia.properties"
                , 1 to "im_conf_test_alrivia.properties"
                , 2 to "im_conf_test_alrivia.properties"
            ) } else {
                mapOf(0 to CONF_FILE
                    , 1 to "im_conf_test.properties"
                    , 2 to "im_conf_test_intranet.properties")
            }
    }
    /**
     * Loaded once on first access using env as read at that moment, so a later change to env has
     * no effect for the life of this object.
     */
    private val properties by lazy {
        val props = Properties()
        ApplicationProvider.provide().assets.open(
            envConfMap.get(env) ?: CONF_FILE
        ).use { props.load(it) }
        props
    }

    /**
     * Written wherever initIMConfig runs and read by isIMServiceConnected, which may be on
     * different threads.
     */
    @Volatile
    private var isConfigInitialized = false

    /**
     * 是否使用本地配置的配置项，非本地配置时该字段为false；直接通过 properties [Properties] 读取配置项的使用方，应当在使用前先检查该字段，避免意外从本地读取废弃的配置，或使用过时的配置；
     */
    var usingLocalConfig = true
        private set

    /**
     * HXIMClient 配置初始化完毕信号量
     */
    val lock: ReentrantLock by lazy { ReentrantLock() }
    /**
     * Waiters must hold lock while awaiting; signal wakes only one waiter.
     */
    val remoteConfigFetched: Condition by lazy { lock.newCondition() }

    fun init(context: Context) {
        // Outside the main process nothing is configured and no push token listener is registered.
        if (!ProcessUtils2.isMainProcess(context)) {
            return
        }
        Log.i(TAG, "init in process:" + ProcessUtils2.getCurrentProcessName(context))
        initIMConfig(context, properties)
        // Here the remote result only updates flags; host and ports in properties stay unchanged.
        // The current values are the fallbacks, so a missing key keeps the old flag.
        Task.call({
            fetchConfigurations()
        }, Task.BACKGROUND_EXECUTOR).continueWith { task ->
            task.result?.optJSONObject(PROPERTY_COMMON)?.also { json ->
                readEnabled = json.optBoolean(PROPERTY_SHOW_RECEIPT, readEnabled)
                gsjlConversationIncremental = json.optBoolean(PROPERTY_CONVERSATION_LIST_V2, gsjlConversationIncremental)
            }
        }
    }

    /**
     * 后台拉取远程配置后重新初始化IM配置，完成后通知 [remoteConfigFetched] 的等待方
     */
    internal fun reconfigure(context: Context) {
        // Chain: fetch and merge properties in the background, re-run initIMConfig with them, then
        // signal. Bolts continueWith runs whatever the previous task's outcome, so the signal step
        // is reached even if an earlier step failed.
        Task.call({
            fetchProperties()
        }, Task.BACKGROUND_EXECUTOR).continueWith {
            initIMConfig(context, it.result)
        }.continueWith {
            lock.lock()
            try {
                remoteConfigFetched.signal()
            } finally {
                lock.unlock()
            }
        }
    }

    internal fun isIMServiceConnected(): Boolean {
        // Before any initIMConfig, the client is initialized with whatever HXIMConfigure currently
        // holds so the IPC client can be queried.
        if (!isConfigInitialized) {
            HXIMClient.getInstance().initConfig(ApplicationProvider.provide(), HXIMConfigure.getInstance(), null)
        }

        return HXIMClient.getInstance().getIpcClient().isConnected()
    }

    @WorkerThread
    private fun fetchProperties(): Properties {
        // Once a remote socket block has been applied, later calls skip the network and return the
        // already changed properties.
        if (!usingLocalConfig) {
            return this.properties
        }
        return applyProperties(fetchConfigurations())
    }

    /**
     * Writes into the shared lazy properties, not a copy; a null json returns them unchanged.
     */
    private fun applyProperties(json: JSONObject?): Properties {
        val props = this.properties
        json?.also {
            // TODO: 更新其它配置信息
            it.optJSONObject(PROPERTY_COMMON)?.also {json->
                json.optJSONObject(PROPERTY_SOCKET)?.also { jsonObject ->
                    var hostname = jsonObject.optString(PROPERTY_HOST).takeIf(String::isNotEmpty)
                    if (hostname != null) {
                        hostname = hostname.toHttpUrlOrNull()?.host ?: hostname
                        props.setProperty(PROPERTY_HOST, hostname)
                        props.setProperty(PROPERTY_UPLOAD_URL, "https://${hostname}")
                        props.setProperty(PROPERTY_WEB_SERVER_URL, "https://${hostname}")
                    }
                    // Only "wss" sets isSsl to true; any other value, including a missing key
                    // (empty string), sets it to false.
                    jsonObject.optString(PROPERTY_PROTOCOL).let { protocol ->
                        protocol.takeIf { it == PROPERTY_PROTOCOL_SSL }?.let { props.setProperty(PROPERTY_SSL, "true") }
                            ?: props.setProperty(PROPERTY_SSL, "false")
                    }
                    // Zero, negative or missing ports keep the local value.
                    jsonObject.optInt(PROPERTY_PORT).takeIf { it > 0 }?.also {
                        props.setProperty(PROPERTY_PORT, it.toString())
                    }
                    jsonObject.optInt(PROPERTY_PORT_SSL).takeIf { it > 0 }?.also {
                        props.setProperty(PROPERTY_PORT_SSL, it.toString())
                    }
                    // Switches to remote config only when an im-socket block exists, even if none
                    // of its fields were usable.
                    usingLocalConfig = false
                }
            }
        }
        return props
    }

    private fun initIMConfig(context: Context, props: Properties) {
        Logger14.getInstance().setEnabled(logEnable)
        HXIMConfigure.getInstance().also {
            it.appId = props.getProperty(PROPERTY_APP_ID)
            // The CLIENT_THS client type always gets the fixed appExt "3" instead of the asset
            // value.
            it.appExt = if (AppUtilProvider.getClientType() == "CLIENT_THS") {
                VALUE_APP_EXT_THS
            } else {
                props.getProperty(PROPERTY_APP_EXT)
            }
            it.deviceType = props.getProperty(PROPERTY_DEVICE_TYPE)
            it.host = DomainProvider.overrideHost(props.getProperty(PROPERTY_HOST))
            it.isSsl = "true".equals(props.getProperty(PROPERTY_SSL), ignoreCase = true)
            // With isSsl true, port is read from the portSsl key instead of port.
            it.port = props.getProperty(if (it.isSsl) PROPERTY_PORT_SSL else PROPERTY_PORT)
            it.uploadUrl = DomainProvider.overrideUrl(props.getProperty(PROPERTY_UPLOAD_URL))
            it.token = DomainProvider.overrideUrl(props.getProperty(PROPERTY_WEB_SERVER_URL))
            it.mediaServer = props.getProperty(PROPERTY_MEDIA_SERVER)

            it.setCacheEnabled(true)
            it.setLogEnabled(true)
        }
        // All fields are set before initConfig, and the flag is raised only afterwards, so
        // isIMServiceConnected will not initialize again.
        HXIMClient.getInstance().initConfig(context, HXIMConfigure.getInstance(), null)
        isConfigInitialized = true
        HXIMClient.getInstance().debugMode = true
        Log.i(TAG, HXIMConfigure.getInstance().toString())

        // Each call registers another listener, so init followed by reconfigure forwards each
        // refreshed token twice.
        HXIMPush.get().addPushTokenListener { pushType, pushToken ->
            Log.i(TAG, "onRefreshPushToken --> pushType" + pushType + ",pushToken = " + pushToken)
            HXIMClient.getInstance().setPushToken(context, PushToken(pushType, pushToken), null)
        }
    }

    /**
     * Defaults to true; replaced by the remote show-receipt value after init's fetch.
     */
    var readEnabled = true
        private set

    private const val PROPERTY_APP_ID = "appId"
    private const val PROPERTY_APP_EXT = "appExt"
    private const val PROPERTY_DEVICE_TYPE = "deviceType"


    private const val PROPERTY_SOCKET = "im-socket"
    private const val PROPERTY_HOST = "host"
    private const val PROPERTY_PROTOCOL = "protocol"
    private const val PROPERTY_PROTOCOL_SSL = "wss"
    private const val PROPERTY_PORT = "port"
    private const val PROPERTY_PORT_SSL = "portSsl"
    private const val PROPERTY_MEDIA_SERVER = "mediaServer"

    private const val PROPERTY_UPLOAD_URL = "uploadUrl"
    private const val PROPERTY_WEB_SERVER_URL = "sdkWebServerUrl"
    private const val PROPERTY_SSL = "isSsl"
    private const val PROPERTY_SHOW_RECEIPT = "show-receipt"
    private const val PROPERTY_COMMON = "common"
    private const val PROPERTY_CONVERSATION_LIST_V2 = "conversation-list-new-v2"

    //是否开启gsjl群聊会话列表增量刷新
    private const val SP_KEY_CONVERSATION_INCREMENTAL = "key_conversation_incremental"
    /**
     * Stored in shared preferences, so the last remote value survives restarts; it stays false
     * until a fetch supplies one.
     */
    internal var gsjlConversationIncremental by spBoolean(
        SP_NAME_CONFIGURATION, SP_KEY_CONVERSATION_INCREMENTAL, false
    )
        private set

    private val logEnable by spBoolean("log_off_on_state_info", "log_key_is_open")

    fun getMqttServer(): String {
        // Uses plain http and the current host, including any remote override.
        return "http://" + properties.getProperty(PROPERTY_HOST) + "/"
    }

    fun getAuthUrl(userId: String): String {
        // userId and the property values are inserted without URL encoding.
        return String.format(
            "https://%s/hxim-service/app/common/auth?userId=%s&appId=%s&secret=%s",
            properties.getProperty(PROPERTY_HOST),
            userId,
            properties.getProperty(PROPERTY_APP_ID),
            properties.getProperty("appSecret")
        )
    }

    @WorkerThread
    private fun fetchConfigurations(): JSONObject? {
        // For this client type there is no remote fetch, so flags keep their stored values and
        // usingLocalConfig stays true.
        if (isAlriViaClient()) {
            // ainvest不走汇信通配置
            return null
        }
        val response = try {
            // A thrown error is logged and response becomes null, which is still passed to parse.
            STOkHttpTools.getSync(ChatUrlManager.URL_CONFIGURATION)
        } catch (t: Throwable) {
            Log.e(ChatManager::class.java.simpleName, "IM get configuration error: $t")
            null
        }
        Log.d(ChatManager::class.java.simpleName, "IM configuration response is $response")

        val data = TrainBaseData()
        data.parse(response)
        if (!data.isSuccess) {
            return null
        }
        // An empty result or the literal text "null" (in any case) counts as no configuration, and
        // text that is not valid JSON also yields null.
        val result = data.result?.takeIf {
            it.isNotEmpty() && !it.equals("null", true)
        } ?: return null
        return try {
            JSONObject(result)
        } catch (ignored: Throwable) {
            null
        }
    }
}
