/*
 * Byline, headline and source; StickyHeadAdapter shows the headline and source name.
 */
package com.ellevik.stockscreener.news.bean

data class Content(
    val byline: String,
    val headline: String,
    val source: Source
)
