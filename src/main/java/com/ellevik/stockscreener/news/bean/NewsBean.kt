/*
 * Top-level news payload: a list of clusters, each holding an EntityList.
 */
package com.ellevik.stockscreener.news.bean

data class NewsBean(
    val clusters: List<Cluster>
)
