/*
 * Extension helpers decide whether a module belongs to the ETF center and map each EtfModule to
 * its anchor and analytics strings. JvmName keeps the Java-facing class as EtfModuleKt instead of
 * the default EtfModuleKtKt for this file name.
 */
@file:JvmName("EtfModuleKt")

package com.alrivia.business.quote.rank.etf

import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module

/**
 * Because && binds tighter than ||, the cast runs only after the ChildModule check passes. The
 * recursion walks up parents, so HeatMapStrategy.TODAY counts through HEAT_MAP.
 */
fun Module.isEtf(): Boolean {
    return `is`(EtfModule::class.java)
        || `is`(ChildModule::class.java) && `as`(ChildModule::class.java).parent.isEtf()
}

fun EtfModule.toAimeAnchor(): String = when (this) {
    EtfModule.MARKET_MOVERS -> ""
    EtfModule.TRENDING -> ""
    EtfModule.ACTIVE_MANAGEMENT -> ""
    EtfModule.THEMATIC -> ""
    EtfModule.CATEGORY -> ""
    EtfModule.RISE_FALL_DISTRIBUTE -> ""
    EtfModule.HEAT_MAP -> ""
}

fun EtfModule.toDetailPageAimeAnchor(childModule: String): String = when (this) {

    // ACTIVE_MANAGEMENT with "Aum" yields "ActivelyETFsAumDetailPage"; RISE_FALL_DISTRIBUTE and
    // HEAT_MAP fall to the else branch.
    EtfModule.MARKET_MOVERS -> "MarketMoversETFs${childModule}DetailPage"
    EtfModule.TRENDING -> "TrendingETFs${childModule}DetailPage"
    EtfModule.ACTIVE_MANAGEMENT -> "ActivelyETFs${childModule}DetailPage"
    EtfModule.THEMATIC -> "ThematicETFs${childModule}DetailPage"
    EtfModule.CATEGORY -> "CategoryETFs${childModule}DetailPage"
    else -> ""
}

/**
 * With no else branch, adding an EtfModule constant stops compilation here until it gets a tag.
 */
fun EtfModule.toSummaryCbas(): String = when (this) {
    EtfModule.MARKET_MOVERS -> "mob_ETFcenter_MktMover"
    EtfModule.TRENDING -> "mob_ETFcenter_trending"
    EtfModule.ACTIVE_MANAGEMENT -> "mob_ETFcenter_activeETF"
    EtfModule.THEMATIC -> "mob_ETFcenter_thematicETF"
    EtfModule.CATEGORY -> "mob_ETFcenter_categoryETF"
    EtfModule.RISE_FALL_DISTRIBUTE -> "mob_ETFcenter_dist"
    EtfModule.HEAT_MAP -> "mob_ETFcenter_heatMap"
}

/**
 * Every module gets the same detail tag.
 */
fun EtfModule.toDetailCbas(): String = when (this) {
    else -> "mob_etfmover"
}
