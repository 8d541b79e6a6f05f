/*
 * Builds broker login and account opening URLs and opens the broker authorisation page with the
 * chosen one. Both builders fill a UrlManager template with an action word and the broker id, then
 * append clientId when it is present. Opening first prefers a broker's own quick-open URL from
 * TradeBrokerProvider. startBrokerAuthPage selects the builder by action type and passes the
 * result to TradeAccountServiceProxy.
 */
package unnamed

import com.alrivia.business.common.managers.UrlManager
import com.alrivia.trading_account.manager.TradeBrokerProvider

/**
 * 证券开户url拼接帮助类
 */
class TradeAccountUrlHelper {
    companion object {
        /**
         * 构建登录URL
         * @param brokerId 券商id
         * @param clientId weborder分配给券商参数
         **/
        @JvmStatic
        fun buildLoginUrl(brokerId: String, clientId: String?): String {
            val baseUrl = UrlManager.getInstance()
                .getUrl("trade_broker_connect_account")
            // The template takes the action word first and broker id second, e.g. "login" and
            // "B1".
            var url = String.format(baseUrl, "login", brokerId)
            // A null or empty clientId adds nothing; otherwise "&clientId=" plus the value is
            // appended unencoded, so the template must already hold a query string.
            if (!clientId.isNullOrEmpty()) {
                url += "&clientId=$clientId"
            }
            return url
        }

        /**
         * 构建开户URL
         * @param brokerId 券商id
         * @param clientId weborder分配给券商参数
         */
        @JvmStatic
        fun buildOpenUrl(brokerId: String, clientId: String?): String {
            // 优先使用快捷开户地址
            var url: String? = TradeBrokerProvider.getBrokerList()
                .lastOrNull { it.brokerId == brokerId }?.oaoUrl
            // The quick-open URL comes from the last broker with a matching id; when present it is
            // returned unchanged and clientId is not added to it.
            if (url.isNullOrEmpty()) {
                val baseUrl = UrlManager.getInstance()
                    .getUrl("trade_broker_open_account")
                // Same template scheme as the login URL, with "open" as the action word.
                url = String.format(baseUrl, "open", brokerId)
                if (!clientId.isNullOrEmpty()) {
                    url += "&clientId=$clientId"
                }
            }
            return url
        }

        /**
         * 启动券商授权页
         * @param actionType 登录/开户操作
         * @param brokerId 券商号
         * @param clientId weborder分配给券商参数
         */
        @JvmStatic
        fun startBrokerAuthPage(actionType: String?, brokerId: String, clientId: String?) {
            // Only "open" builds the opening URL; any other value, including null, gives the login
            // URL.
            val url = when (actionType) {
                "open" -> buildOpenUrl(brokerId, clientId)
                else -> buildLoginUrl(brokerId, clientId)
            }
            TradeAccountServiceProxy.startBrokerAuthPage(url)
        }
    }
}
