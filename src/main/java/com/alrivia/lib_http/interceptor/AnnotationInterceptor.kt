/*
 * Reads annotations from the Retrofit service method behind each request and turns them into
 * per-call settings before the request moves down the chain. A timeout annotation replaces the
 * chain's read, write and connect timeouts. The AWS, trade, GMS and AIME annotations each attach a
 * typed tag object to a rebuilt request, so later interceptors can read them by class;
 * EncryptInterceptor, for one, takes its AES key from the AwsModel tag. Each helper re-reads the
 * annotation list from the Invocation tag and returns null when the request has no such tag or
 * lacks the annotation.
 */
package com.alrivia.lib_http.interceptor

import com.alrivia.lib_http.ModuleApiManager
import com.alrivia.lib_http.work.HttpEncryptManager
import com.alrivia.lib_http.work.annotation.AimeGw
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.annotation.TimeOut
import com.alrivia.lib_http.work.annotation.TradeRequest
import com.alrivia.lib_http.work.annotation.TradeRequestType
import com.alrivia.lib_http.work.model.AimeModel
import com.alrivia.lib_http.work.model.AwsModel
import com.alrivia.lib_http.work.model.GmsModel
import com.alrivia.lib_http.work.model.TradeRequestModel

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Invocation

/**
 * 处理注解的拦截器
 * 如果涉及新增注解，可以在此处继续处理
 */
class AnnotationInterceptor : Interceptor {


    /**
     * 处理 @TimeOut
     */
    private fun getLongTimeKey(request: Request): Int? {
        // The first @TimeOut found wins; intercept treats its value as seconds.
        var timeOutV: Int? = null
        val annotations =
            request.tag(Invocation::class.java)?.method()?.annotations
        if (annotations?.isNotEmpty() == true) {
            for (annotation in annotations) {
                if (annotation is TimeOut) {
                    timeOutV = annotation.value
                    break
                }
            }
        }
        return timeOutV
    }

    /**
     * 处理 @TradeRequest 注解
     */
    private fun getTradeRequestKey(request: Request): TradeRequestType? {
        var type: TradeRequestType? = null
        val annotations = request.tag(Invocation::class.java)?.method()?.annotations

        if (annotations?.isNotEmpty() == true) {
            for (annotation in annotations) {
                // The first @TradeRequest wins, and its brokerage value is passed unchanged into
                // TradeRequestModel.
                if (annotation is TradeRequest) {
                    type = annotation.brokerage
                    break
                }
            }
        }
        return type
    }

    /**
     * 处理 @AimeGw 注解，添加用户身份信息
     */
    private fun handleAimeGw(request: Request): String? {
        val annotations = request.tag(Invocation::class.java)?.method()?.annotations
        if (annotations?.isNotEmpty() == true) {
            if (annotations.any { it is AimeGw }) {
                // A null app API makes this return null, so no AimeModel tag is added even on an
                // annotated method.
                return ModuleApiManager.getAppApi()?.aimeCookie
            }
        }
        return null
    }

    /**
     * 处理 @AwsGw 注解，对请求体和响应体进行AWS加解密处理
     */
    private fun handleAwsGw(request: Request): String? {
        val annotations = request.tag(Invocation::class.java)?.method()?.annotations
        if (annotations?.isNotEmpty() == true) {
            for (annotation in annotations) {
                if (annotation is AwsGw) {
                    // The key comes from HttpEncryptManager at call time; the annotation only
                    // switches encryption on.
                    return HttpEncryptManager.getEncryptKey()
                }
            }
        }
        return null
    }

    /**
     * 处理 @GmsGw 注解，添加用户身份信息
     */
    private fun handleGmsGw(request: Request): String? {
        val annotations = request.tag(Invocation::class.java)?.method()?.annotations
        if (annotations?.isNotEmpty() == true) {
            if (annotations.any { it is GmsGw }) {
                return ModuleApiManager.getAppApi()?.cookie
            }
        }
        return null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        // Each with...Timeout call returns a new chain, so the result is reassigned and all three
        // overrides reach proceed; for example, @TimeOut(60) sets each timeout to 60 seconds.
        var timeoutChain = chain
        //  处理 @TimeOut
        val timeot = getLongTimeKey(request)
        if (timeot != null) {
            timeoutChain = timeoutChain.withReadTimeout(timeot, TimeUnit.SECONDS)
            timeoutChain = timeoutChain.withWriteTimeout(timeot, TimeUnit.SECONDS)
            timeoutChain = timeoutChain.withConnectTimeout(timeot, TimeUnit.SECONDS)
        }
        //  对请求体和响应体进行AWS加解密处理
        handleAwsGw(request)?.let {
            // Tags are keyed by class, so each model type appears at most once on the rebuilt
            // request.
            builder.tag(AwsModel::class.java, AwsModel(it))
        }
        // 处理 @TradeRequest 注解
        getTradeRequestKey(request)?.let {
            builder.tag(TradeRequestModel::class.java, TradeRequestModel(it))
        }
        // 处理 @GmsGw 注解
        handleGmsGw(request)?.let {
            builder.tag(GmsModel::class.java, GmsModel(it))
        }
        // 处理 @AimeGw 注解
        handleAimeGw(request)?.let {
            builder.tag(AimeModel::class.java, AimeModel(it))
        }
        // Without any annotation, the original chain proceeds with an equivalent rebuilt request.
        return timeoutChain.proceed(builder.build())
    }
}
