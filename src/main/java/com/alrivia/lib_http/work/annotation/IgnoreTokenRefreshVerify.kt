package com.alrivia.lib_http.work.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Description :
 * 使用此注解的OKGO请求会忽略无效的token 刷新token的校验
 */

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreTokenRefreshVerify
