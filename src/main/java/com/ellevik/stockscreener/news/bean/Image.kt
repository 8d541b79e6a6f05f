/*
 * Image metadata plus its renditions, which StickyHeadAdapter searches by name.
 */
package com.ellevik.stockscreener.news.bean

data class Image(
    val altText: String,
    val attribution: String,
    val caption: String,
    val images: List<ImageX>
)
