/*
 * A blog entry's link, image URL, time and title, all nullable.
 */
package com.ellevik.stockscreener.news.bean

data class BlogDataBean(
    val blogUrl: String?,
    val imgUrl: String?,
    val time: String?,
    val title: String?
)
