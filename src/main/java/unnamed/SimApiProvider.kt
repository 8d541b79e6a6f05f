/*
 * Creates the simulated-trading API service through Api.getApiService on the first request, then
 * returns that cached instance on every later call.
 */
package unnamed

import com.alrivia.lib_http.Api
import com.alrivia.sdk.wtdatamanagers.http.SimApiService

/**
 * @file:     SimApiProvider
 * @function: 模拟交易api
 */

object SimApiProvider {

    private var simApiService: SimApiService? = null

    @JvmStatic
    fun getSimApiService(): SimApiService {
        if (simApiService == null) {
            simApiService = Api.getApiService(SimApiService::class.java)
        }
        return simApiService!!
    }
}
