/*
 * Exposes the TradePswApiService from Api.getApiService; JvmStatic lets Java call it as a static
 * method.
 */
package unnamed

import com.alrivia.lib_http.Api
import com.alrivia.wtlogin.httpapi.TradePswApiService
import kotlin.jvm.JvmStatic

class TradePswApiProvider {
    companion object {
        @JvmStatic
        fun getTradePswService(): TradePswApiService {
            return Api.getApiService(TradePswApiService::class.java)
        }
    }
}
