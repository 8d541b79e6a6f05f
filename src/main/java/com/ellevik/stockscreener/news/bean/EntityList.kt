/*
 * Pairs a category name with its list of NewsEntity items.
 */
package com.ellevik.stockscreener.news.bean

data class EntityList(
    val categoryName: String,
    val entities: List<NewsEntity>
)
