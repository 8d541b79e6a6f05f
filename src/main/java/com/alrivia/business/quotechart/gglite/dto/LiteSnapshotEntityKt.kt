@file:JvmName("LiteSnapshotEntityKt")

package com.alrivia.business.quotechart.gglite.dto

//正常交易
const val TRADING = "trading"

// 即将上市
const val UPCOMING = "upcoming"

// 停牌
const val HALTED = "halted"

// 停牌
const val SUSPENDED = "suspended"

// 已退市
const val DELISTED = "delisted"
