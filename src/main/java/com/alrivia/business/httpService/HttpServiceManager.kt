/*
 * Hands out Retrofit services for ten API interfaces drawn from several feature packages. Each
 * getter passes its interface class to Api.getApiService and returns the result as that interface
 * type. Whether an instance is cached or built on each call is decided inside Api, so callers
 * should not assume that two calls return the same object.
 */
package com.alrivia.business.httpService

import com.alrivia.business.dialog.earnings.service.EarningsService
import com.alrivia.business.firstpage.component.volumeanlysis.module.paymentquote.PaymentQuoteService
import com.alrivia.business.push.PushApiService
import com.alrivia.business.watchlists.ocr.service.OcrService
import com.alrivia.business.watchlists.setting.service.EditApiService
import com.alrivia.lib_http.Api

import kotlin.jvm.JvmStatic

object HttpServiceManager {

    @JvmStatic
    fun getOcrService(): OcrService {
        // Adding a service only needs a getter of this same shape, because the class literal alone
        // tells Api which interface to build.
        return Api.getApiService(OcrService::class.java)
    }

    @JvmStatic
    fun getEditApiService(): EditApiService {
        return Api.getApiService(EditApiService::class.java)
    }

    @JvmStatic
    fun getPaymentQuoteService(): PaymentQuoteService {
        return Api.getApiService(PaymentQuoteService::class.java)
    }

    @JvmStatic
    fun getAccountInfoService(): AccountInfoService {
        return Api.getApiService(AccountInfoService::class.java)
    }

    @JvmStatic
    fun getLoginService(): LoginService {
        return Api.getApiService(LoginService::class.java)
    }

    @JvmStatic
    fun getDefaultService(): DefaultService {
        return Api.getApiService(DefaultService::class.java)
    }


    @JvmStatic
    fun getPushService(): PushApiService {
        return Api.getApiService(PushApiService::class.java)
    }

    @JvmStatic
    fun getF10FundService(): F10FundService {
        return Api.getApiService(F10FundService::class.java)
    }

    @JvmStatic
    fun getEarningsService(): EarningsService {
        return Api.getApiService(EarningsService::class.java)
    }

    @JvmStatic
    fun getCommonService(): CommonService {
        return Api.getApiService(CommonService::class.java)
    }
}
