package com.alrivia.sdk.commondatas.entities

/**
 * One option of a filter list (heat-map size or sort, order status): its type and whether it is
 * selected.
 */
data class FilterEntity(
    var isSelected: Boolean,
    val type: Int
)
