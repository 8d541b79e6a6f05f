package com.alrivia.sdk.commondatas.entities

/**
 * One module of the ETF heat map: the block it shows, its module type (index, sector, theme,
 * actively managed, REITs), whether it is the selected one and whether it opens a list of
 * sub-modules.
 */
data class EtfModuleEntity(
    val blockId: String,
    val type: Int,
    var isSelected: Boolean,
    val isHasSubModule: Boolean
)
