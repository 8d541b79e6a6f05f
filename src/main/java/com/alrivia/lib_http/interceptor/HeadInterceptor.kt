/*
 * Adds common auth, device and tracing headers to every outgoing request, then adds
 * gateway-specific headers picked by which model objects are attached to the request as tags.
 * intercept reads the TradeRequestModel tag to choose the brokerage for the token and user id. It
 * then builds a HeadInfo from the uuid, token and server timestamp and attaches it to the new
 * request. For each GmsModel, AimeModel or AwsModel tag present, the matching handler adds to the
 * same builder. The AWS handler encrypts the HeadInfo fields with the tag's AES key, and several
 * tags on one request all apply.
 */
package com.alrivia.lib_http.interceptor

import android.os.Build
import android.util.Base64
import com.alrivia.lib_http.ModuleApiManager
import com.alrivia.lib_http.PrimaryServerInitializer
import com.alrivia.lib_http.work.HttpEncryptManager
import com.alrivia.lib_http.work.model.AimeModel
import com.alrivia.lib_http.work.model.AwsModel
import com.alrivia.lib_http.work.model.GmsModel
import com.alrivia.lib_http.work.model.HeadInfo
import com.alrivia.lib_http.work.model.TradeRequestModel
import unnamed.LocaleNormalizer
import unnamed.RegionUtils
import unnamed.AppContext
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeadInterceptor: Interceptor {

    /**
     * 应用 tag 上保存的 head 信息
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newBuilder = chain.request().newBuilder()
        // Without a trade tag the brokerage passed to the app API is null.
        val tradeTag: TradeRequestModel? = request.tag(TradeRequestModel::class.java)
        // If getAppApi returns null, the token, user id and uuid all become empty strings, and the
        // headers are still added with empty values.
        val userToken = ModuleApiManager.getAppApi()
            ?.getUserToken(tradeTag?.brokerage) ?: ""
        val userId =
            ModuleApiManager.getAppApi()?.getUserId(tradeTag?.brokerage) ?: ""
        // replaceUdid swaps in a freshly generated uuid only for the send-mac endpoint.
        val uuid = ModuleApiManager.getAppApi()?.UUID?.replaceUdid(request) ?: ""
        // The timestamp is read once per request, so the HeadInfo tag and the encrypted AWS
        // timestamp header carry the same value.
        val timestamp = PrimaryServerInitializer.serverTimestamp.toString()
        val headInfo = HeadInfo(uuid, userToken, timestamp)
        //添加 trace 追踪 id
        val traceId = HttpEncryptManager.getOvseTraceId()
        // The trace id is UTF-8 encoded, Base64 encoded without line wrapping and prefixed with
        // "1-". The sw8 header then joins this with fixed segments.
        val tracePre = "1-${Base64.encode(traceId.toByteArray(Charsets.UTF_8),Base64.NO_WRAP).toString(Charsets.UTF_8)}"
        val tracePro = "-MA=="
        val traceHead = "${tracePre}${tracePro}-0${tracePro}-MA==${tracePro}-MA=="

        // Tagging HeadInfo keeps the exact token, udid and timestamp that were sent available from
        // the built request.
        newBuilder
            .tag(HeadInfo::class.java, headInfo)
            .addHeader(OVSE_TRACE, traceId)
            .addHeader("sw8", traceHead)
            .addHeader("X-Auth-Udid", headInfo.udid ?: "")
            .addHeader("X-Auth-Device-Model", Build.MODEL)
            .addHeader("X-Auth-Device-Name", Build.BRAND)
            .addHeader("X-System-Area", RegionUtils.getCountryCode())
            .addHeader("userId", userId)
            .addHeader("callerType", "USER")
            .addHeader("platform", "android")
            .addHeader("clientversion", "4.4.6.0")
            .addHeader("X-Auth-AppName",ModuleApiManager.getAppApi()?.xAuthAppName ?:"")
            .addHeader("X-Source-id",ModuleApiManager.getAppApi()?.xAuthAppName ?:"")
            .addHeader("lang",LocaleNormalizer.normalizeLocale(AppContext.getApplicationContext().resources.configuration.locale))

            .addHeader("X-Auth-Select-Market-Level", ModuleApiManager.getAppApi()?.xSelectMarketLevel ?:"")
            .addHeader("Accept-Encoding", "application/gzip")

        // Each gateway tag is checked on its own, and addHeader appends rather than replaces. A
        // request tagged with both GmsModel and AimeModel therefore gets two Cookie headers.
        request.tag(GmsModel::class.java) ?.let {
            handleGmsGwHeader(newBuilder, it.cookie ?:"")
        }
        request.tag(AimeModel::class.java) ?.let {
            handleAimeGwHeader(newBuilder, it.cookie ?:"")
        }
        request.tag(AwsModel::class.java) ?.let {
            handleAwsGwHeader(newBuilder, it.aesKey ?:"", headInfo)
        }

        return chain.proceed(newBuilder.build())
    }

    /**
     * aime 网关特案
     */
    private fun handleAimeGwHeader(
        builder: Request.Builder,
        token: String
    ): Request.Builder {
        builder.addHeader("Cookie", token)
        return builder
    }


    /**
     * The locale is normalized again here, and lang is appended a second time next to the common
     * lang header.
     */
    private fun handleGmsGwHeader(
        builder: Request.Builder,
        token: String
    ): Request.Builder {
        val nowLocaleNormalize = LocaleNormalizer.normalizeLocale(AppContext.getApplicationContext().resources.configuration.locale)

        builder
            .addHeader("Accept-Language", nowLocaleNormalize)
            .addHeader("X-Auth-Progid", ModuleApiManager.getAppApi()?.progId ?: "")
            .addHeader("X-Auth-Version", "1.0")
            .addHeader("X-Auth-Type", "ths")
            .addHeader("lang", nowLocaleNormalize)
            .addHeader("Cookie", token)

        return builder
    }

    /**
     * The AES key goes out RSA-encrypted as oneTimesKey, while the token, udid and timestamp are
     * AES-encrypted with that key. The key is tagged again on the rebuilt request.
     */
    private fun handleAwsGwHeader(
        builder: Request.Builder,
        aesKey: String,
        headInfo: HeadInfo
    ): Request.Builder {
        builder.tag(AwsModel::class.java, AwsModel(aesKey))
            .addHeader("oneTimesKey", HttpEncryptManager.encryptRSA(aesKey))
            .addHeader("token", HttpEncryptManager.encryptAES(headInfo.token, aesKey))
            .addHeader("fingerprint", HttpEncryptManager.encryptAES(headInfo.udid, aesKey))
            .addHeader("alog", "AES")
            .addHeader("timestamp", HttpEncryptManager.encryptAES(headInfo.timestamp, aesKey))
        return builder
    }

    /**
     * 部分接口必须使用 新生成的 uuid 才有效
     */
    private fun String.replaceUdid(request: Request): String {
        val sendMacUrl = ModuleApiManager.getAppApi()?.getHttpUrl("v2_send_mac")?.selectUrl()
        return if (request.url.toString() == sendMacUrl) {
            ModuleApiManager.getAppApi()?.newUUID ?: this
        } else {
            this
        }
    }


    companion object {
        const val OVSE_TRACE = "Ovse-Trace"
    }
}
