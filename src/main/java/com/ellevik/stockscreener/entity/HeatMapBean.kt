/*
 * Middle level of the nesting: a name with its Children groups.
 */
package com.ellevik.stockscreener.entity

data class HeatMapBean(
    val children: List<Children>,
    val name: String)
