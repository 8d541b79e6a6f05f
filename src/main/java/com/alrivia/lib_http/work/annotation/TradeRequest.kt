package com.alrivia.lib_http.work.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Runtime retention keeps it visible to reflection; brokerage defaults to AlriVia, the only type.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class TradeRequest(val brokerage: TradeRequestType = TradeRequestType.AlriVia)
