/*
 * Loads GMS server addresses for each session id from a config text into three region maps when
 * the object is first initialized, then picks one region's list per request. The init block first
 * collects the session id names, then parses the config, then passes a separate asset text to
 * ApiEndpointConfig; parsing needs the names to be set first. getServerList chooses VIP, mainland
 * or USA servers by region and whitelist, and caches the first server's ip and port under the
 * session id, which getCachedIp and getCachedPort read back.
 */
package unnamed

import com.alrivia.sdk.configfile.ConfigFileReader
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.zenvivo.android.b2c.gms.server.ServerInfo
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object GmsServerConfig {
    private const val CHN = "CHN"
    private const val USA = "USA"
    private const val VIP = "VIP"

    private const val SERVER_ID = "server_"

    @JvmField
    val usaServers = HashMap<String, List<ServerInfo>>()
    @JvmField
    val chnServers = HashMap<String, List<ServerInfo>>()
    @JvmField
    val vipServers = HashMap<String, List<ServerInfo>>()

    @JvmField
    val sessionIdNames: List<String>
    /**
     * Properties and init blocks run in declaration order, so ipCache and portCache below do not
     * exist yet while this block runs; parseConfig does not touch them.
     */
    init {
        val sessionIdNames = SessionIdentifier.values()
            .map { it.sessionId }
        this.sessionIdNames = sessionIdNames

        val config = ConfigFileReader.getConfigText("LHGMSServerConfig")
        parseConfig(config)

        val tempSessionIdConfig = ConfigFileReader.readAssetText("GMSSessionIdConfig")
        ApiEndpointConfig.loadApiConfig(tempSessionIdConfig)
    }

    /**
     * These caches are filled only by getServerList, from the first server of the chosen list; a
     * later call with the same session id overwrites the entry.
     */
    @JvmField
    val ipCache = ConcurrentHashMap<String, String>()
    @JvmField
    val portCache = ConcurrentHashMap<String, Int>()

    fun cacheIp(sessionId: String, ip: String) {
        ipCache[sessionId] = ip
    }
    fun cachePort(sessionId: String, port: Int) {
        portCache[sessionId] = port
    }

    fun getCachedIp(sessionId: String): String? {return ipCache[sessionId]}

    fun getCachedPort(sessionId: String): Int? {return portCache[sessionId]}

    // 国内白名单用户用 VIP 节点，国内其他用户用国内节点，其余用美国节点
    fun getServerList(sessionId: String): List<ServerInfo>? {
        // The whitelist only matters inside mainland China: a whitelisted user elsewhere still
        // gets usaServers. If the chosen map has no entry for the session id, the result is null;
        // that case and an empty list both leave the caches untouched.
        val userSession = ServiceLocator.getService(UserSession::class.java)
        val userId = userSession.getUserId()
        val domains = if (RegionUtils.isMainlandChina() && RegionUtils.isWhitelisted(userId)) {
            vipServers[sessionId]
        } else if (RegionUtils.isMainlandChina()) {
            chnServers[sessionId]
        } else {
            usaServers[sessionId]
        }
        domains?.firstOrNull()?.also {
            val ip = it.ip
            cacheIp(sessionId, ip)
            cachePort(sessionId, it.tcpPort)
        }
        return domains
    }


    fun getSessionIdNames(): List<String> = sessionIdNames

    /**
     * Failures are sent as warnings and never thrown: null, empty or non-JSON text returns with
     * the maps unchanged, and a session id without its own object is skipped while the others
     * still parse.
     */
    fun parseConfig(configStr: String?) {
        if (configStr.isNullOrEmpty()) {
            ELKUtils.sendWarningElk(
                45201,
                "GMS服务器初始化加载失败",
                ELKEnum.ELKBusinessType.GMSAuth
            )
            return
        }

        val json = runCatching {
            val o = JSONObject(configStr)
            o
        }.getOrNull()

        if (json == null) {
            ELKUtils.sendWarningElk(
                45201,
                "GMS服务器解析失败",
                ELKEnum.ELKBusinessType.GMSAuth,
                "configStr:$configStr"
            )
            return
        }

        // Only the known session id names are read, and other keys in the JSON are ignored. An
        // absent region array leaves any earlier map entry for that name as it was, while a
        // present array replaces it, even with an empty list.
        for (name in sessionIdNames) {
            val s = json.optJSONObject(name)
            if (s == null) {
                ELKUtils.sendWarningElk(
                    45201,
                    "GMS:$name 服务器解析异常",
                    ELKEnum.ELKBusinessType.GMSAuth,
                    "configStr:$configStr"
                )
                continue
            }

            s.optJSONArray(CHN)?.let {temp: JSONArray ->
                val list = mutableListOf<ServerInfo>()
                // Entries that fail to parse are dropped but still use up their index, so ids can
                // skip: ["a:1", "x", "b:2"] gives server_0 and server_2.
                for (index in 0 until temp.length()) {
                    val url = temp.get(index).toString()
                    val server = parseServer(url, index)
                    if (server != null) {
                        list.add(server)                   }
                }
                chnServers[name] = list
            }

            s.optJSONArray(USA)?.let {temp: JSONArray ->
                val list = mutableListOf<ServerInfo>()
                for (index in 0 until temp.length()) {
                    val url = temp.get(index).toString()
                    val server = parseServer(url, index)
                    if (server != null) {
                        list.add(server)
                    }
                }
                usaServers[name] = list
            }

            s.optJSONArray(VIP)?.let {temp: JSONArray ->
                val list = mutableListOf<ServerInfo>()
                for (index in 0 until temp.length()) {
                    val url = temp.get(index).toString()
                    val server = parseServer(url, index)
                    if (server != null) {
                        list.add(server)
                    }
                }
                vipServers[name] = list
            }
        }
    }

    fun parseServer(url: String?, index: Int): ServerInfo? {
        if (url.isNullOrEmpty()) return null
        val addressInfo = url.split(":")
        return if (addressInfo.size >= 2) {
            val port = addressInfo[1].toIntOrNull()?:-1
            ServerInfo("$SERVER_ID$index", addressInfo[0], port)
        } else null
    }
}
