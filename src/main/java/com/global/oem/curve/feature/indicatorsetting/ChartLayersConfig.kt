/*
 * Lists the toggleable chart layers: current price line, buy-sell points, cost basis line, pending
 * orders, magic nine turns and option block monitor. Each entry holds a key, an English label, a
 * languageKey for localized text and a cbasKey.
 */
package com.global.oem.curve.feature.indicatorsetting

/**
 * text is private, so outside code can read only key, languageKey and cbasKey.
 */
enum class ChartLayersConfig(val key: String, private val text: String, val languageKey: String, val cbasKey: String) {
    PRICE_LINE_KEY("curPriceTog", "Current Price Line", "global_currentpriceline", "mob_proquote_quicksetting_currentpriceline"),
    LAYER_BS_POINT("buySellPointsTog", "Buy-Sell Points", "global_proquote_quicksetting_buysellpoint", "mob_proquote_quicksetting_buysellswitch"),
    LAYER_COST_LINE("costBasisLineTog", "Cost Basis Line", "global_proquote_quicksetting_costbasisline", "mob_proquote_quicksetting_costlineswitch"),
    LAYER_PENDING_ORDERS("pendingOrdersTog", "Pending Order", "global_proquote_quicksetting_pendingorder", "mob_proquote_quicksetting_pendingswitch"),
    LAYER_MAGIC_NINE_TURNS("magicNineTurnsTog", "Magic Nine Turns Tog","global_proquote_addindicator_tdsequential","mob_proquote_quicksetting_magicNineTurnTog"),
    LAYER_OPTION_BIG_ORDER("optionBigOrder", "Option Block Monitor", "global_option_block_monitor","mob_proquote_quicksetting_optionBigOrder")
    ;
}
