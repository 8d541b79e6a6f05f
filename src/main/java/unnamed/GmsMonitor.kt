/*
 * Watches connection events from HdpClient and turns them into analytics: failure events carrying
 * address, session and code, plus counters of authentication and connection attempts. The init
 * block declares the two counter series, connect_count and auth_count, each keyed by address and
 * session. registerListener must be called to start receiving events; each event is logged, its
 * session id mapped to a short name, then dispatched by event code.
 */
package unnamed

import com.alrivia.sdk.gms.session.SessionIdentifier
import com.zenvivo.android.b2c.gms.hdp.HdpClient

/**
 * GMS连接相关监控
 */
object GmsMonitor {
    private val logger: Logger18 = Logger18.ofDefault()

    init {
        val connectCount = DimensionBuilder().setName("connect_count")
            .setDimension1("addr")
            .setDimension2("sessionid")
        val authCount = DimensionBuilder().setName("auth_count")
            .setDimension1("addr")
            .setDimension2("sessionid")
        AnalyticsTracker.getModuleLogger("gms").createSeriesFromBuilder(connectCount)
        AnalyticsTracker.getModuleLogger("gms").createSeriesFromBuilder(authCount)

    }

    /**
     * GMS 连接事件回调
     */
    private fun onHdpEvent(ip: String?, port: Int, sessionID: String?, eventID: Int) {
        // A null session id becomes unknown, which passes through the mapping unchanged.
        val sessionName = mapSessionType(sessionID?: "unknown")
        logger.d(
            "GMSMonitor",
            "HdpConnect event:[$ip] [$port] [$sessionName] [$eventID] "
        )
        // 按事件码上报失败事件，并累计认证、连接次数
        when (eventID) {
            // Code 0 only increments auth_count; codes 1, 2 and 8 send an AuthFail event first and
            // then increment it.
            0 -> {
                countAuthFail(ip, port, sessionName)
            }

            1, 2, 8 -> {
                reportAuthFail(ip, port, sessionName, eventID)
                countAuthFail(ip, port, sessionName)
            }

            // Code 4 sends DisConnect with no counter; any code not listed here, such as 5 or 7,
            // is only logged.
            4 -> {
                reportDisconnect(ip, port, sessionName, eventID)
            }

            // Code 6 only increments connect_count, while code 3 also sends ConnectFail before
            // counting.
            6 -> {
                countConnect(ip, port, sessionName)
            }

            3 -> {
                reportConnectFail(ip, port, sessionName, eventID)
                countConnect(ip, port, sessionName)
            }
        }
    }

    /**
     * Maps the three known session ids to gms_hq, gms_ext and gms_push; any other id is returned
     * as is.
     */
    private fun mapSessionType(sessionID: String): String {
        return when (sessionID) {
            SessionIdentifier.STOCK.sessionId -> {
                "gms_hq"
            }
            SessionIdentifier.SORT.sessionId -> {
                "gms_ext"
            }
            SessionIdentifier.GMS_PUSH.sessionId -> {
                "gms_push"
            }
            else -> {
                sessionID
            }
        }
    }


    /**
     * The address is joined as ip:port, so a null ip appears as null:port.
     */
    private fun buildParams(ip: String?, port: Int, sessionId: String?, eventId: Int): Map<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("addr", "$ip:$port")
            put("sessionid", sessionId)
            put("errorCode", eventId)
        }
    }

    fun registerListener() {
        HdpClient.client.setEventChangeListener { ip: String?, port: Int, sessionID: String?, eventID: Int ->
            onHdpEvent(
                ip,
                port,
                sessionID,
                eventID
            )
        }
    }


    private fun reportAuthFail(ip: String?, port: Int, sessionId: String?, eventId: Int) {
        AnalyticsTracker.trackEvent(
            "gms", "AuthFail", buildParams(ip, port, sessionId, eventId)
        )
    }

    private fun reportDisconnect(ip: String?, port: Int, sessionId: String?, eventId: Int) {
        AnalyticsTracker.trackEvent(
            "gms", "DisConnect", buildParams(ip, port, sessionId, eventId)
        )
    }

    private fun reportConnectFail(ip: String?, port: Int, sessionId: String?, eventId: Int) {
        AnalyticsTracker.trackEvent(
            "gms", "ConnectFail", buildParams(ip, port, sessionId, eventId)
        )
    }


    /**
     * Sends a count of 1 on the auth_count series declared in init, with the same ip:port and
     * session dimensions as the events.
     */
    private fun countAuthFail(ip: String?, port: Int, sessionId: String?) {
        AnalyticsTracker.getModuleLogger("gms")
            .createSeries("auth_count")
            .withDimension1("$ip:$port")
            .withDimension2(sessionId)
            .send(1)
    }

    private fun countConnect(ip: String?, port: Int, sessionId: String?) {
        AnalyticsTracker.getModuleLogger("gms").createSeries("connect_count")
            .withDimension1("$ip:$port")
            .withDimension2(sessionId)
            .send(1)
    }

}
