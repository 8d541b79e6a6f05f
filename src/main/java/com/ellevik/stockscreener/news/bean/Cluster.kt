/*
 * Wraps the single EntityList that each news cluster carries.
 */
package com.ellevik.stockscreener.news.bean

data class Cluster(
    val entityList: EntityList
)
