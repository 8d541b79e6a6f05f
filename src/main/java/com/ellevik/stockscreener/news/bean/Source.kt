/*
 * News source: a favicon string and a name.
 */
package com.ellevik.stockscreener.news.bean

data class Source(
    val favicon: String,
    val name: String
)
