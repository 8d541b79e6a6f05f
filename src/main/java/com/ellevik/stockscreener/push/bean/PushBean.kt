/*
 * Plain data holder pairing a type string with an extra string.
 */
package com.ellevik.stockscreener.push.bean

data class PushBean(val type: String, val extra: String)
