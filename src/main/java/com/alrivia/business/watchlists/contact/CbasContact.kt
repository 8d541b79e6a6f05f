/*
 * String keys for the watchlist search screen and the watchlist creation flow; each value is a
 * shared prefix followed by the screen and action.
 */
package com.alrivia.business.watchlists.contact

/**
 *type 自选股相关的常量
 */
object CbasContact {

    const val SEARCH = "lhsa_mob_wSearch"

    const val SEARCH_HEAD_CANCEL = "lhsa_mob_wSearch_head_cancel"

    /**
     * Keys for the category tabs in the search header, one per result type.
     */
    const val SEARCH_HEAD_ALL = "lhsa_mob_wSearch_head_all"
    const val SEARCH_HEAD_STOCKS = "lhsa_mob_wSearch_head_stocks"
    const val SEARCH_HEAD_ETF = "lhsa_mob_wSearch_head_etf"
    const val SEARCH_HEAD_CRYPTO = "lhsa_mob_wSearch_head_crypto"
    const val SEARCH_HEAD_THEME = "lhsa_mob_wSearch_head_theme"

    /**
     * Keys for the add and delete actions in the search header.
     */
    const val SEARCH_HEAD_ADD = "lhsa_mob_wSearch_head_add"
    const val SEARCH_HEAD_DELETE = "lhsa_mob_wSearch_head_delete"

    /*wSearch===>新建自选股--input*/
    const val WATCHEDT = "lhsa_mob_watchEdt"

    /*输入框焦点移动事件*/
    const val WATCHEDT_FOCUS_MOVE = "lhsa_mob_watchEdt_focus_move"

    /*wSearch===>点击新建自选股**/
    const val CREATEWA = "lhsa_mob_createWa"

    /*点击库弹窗cancel*/
    const val CREATEWA_POPUP_CANCEL = "lhsa_mob_createWa_popup_cancel"

    /*点击库弹窗done*/
    const val CREATEWA_POPUP_DONE = "lhsa_mob_createWa_popup_done"


}
