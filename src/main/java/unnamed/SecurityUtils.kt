/*
 * Validates Security values and builds them from a "codes,markets" string whose two parts are
 * pipe-separated lists aligned by position.
 */
package unnamed

import com.evtanix.android.biz_quote_base_api.Security

fun isValidSecurity(security: Security): Boolean {
    return security.code.isNotEmpty() && security.market.isNotEmpty()
}

fun parseSecurities(securityString: String?): ArrayList<Security> {
    val securities = ArrayList<Security>()

    if (securityString.isNullOrEmpty()) {
        return securities
    }

    // 先按逗号分割
    val parts = securityString.split(",")
    if (parts.isEmpty()) {
        return securities
    }

    // 从第一部分获取股票代码
    val stockCodes = parts[0].split("|")

    // 从第二部分获取 marketId
    val marketIds = if (parts.size > 1) parts[1].split("|") else null

    // For "600000|AAPL,1|2" this yields (600000, 1) and (AAPL, 2); an empty code is skipped but
    // still uses up its index, and a missing market becomes null.
    for (i in 0 .. stockCodes.size - 1) {
        if (stockCodes[i].isNotEmpty()) {
            val code = stockCodes[i]
            val market = if (marketIds != null && marketIds.size > i) marketIds[i] else null
            securities.add(Security.create(code, market))
        }
    }

    return securities
}
