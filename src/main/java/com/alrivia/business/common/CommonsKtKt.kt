/*
 * Exposes Commons.logger() as a top-level function that Java callers reach through CommonsKtKt.
 */
@file:JvmName("CommonsKtKt")

package com.alrivia.business.common

fun logger() = Commons.logger()
