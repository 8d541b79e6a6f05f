/*
 * One named image rendition with its URL, width and height.
 */
package com.ellevik.stockscreener.news.bean

data class ImageX(
    val height: Int,
    val name: String,
    val url: String,
    val width: Int
)
