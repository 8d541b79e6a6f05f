/*
 * Fetches PaymentApiService from Api on the first getApiService call and returns that same
 * instance on later calls.
 */
package unnamed

import com.alrivia.lib_http.Api
import com.alrivia.payment.http.PaymentApiService

/**
 * 支付API管理类
 */
object PaymentApiManager {

    private var apiService: PaymentApiService? = null

    /**
     * 获取支付API服务实例
     */
    @JvmStatic
    fun getApiService(): PaymentApiService {
        if (apiService == null) {
            apiService = Api.getApiService(PaymentApiService::class.java)
        }
        return apiService!!
    }
}
