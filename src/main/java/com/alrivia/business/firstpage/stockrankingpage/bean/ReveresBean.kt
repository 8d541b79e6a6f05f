package com.alrivia.business.firstpage.stockrankingpage.bean

/**
 * Opens the theme list on a tab: value "1" sorts every tab in reverse order, tag names the tab
 * to select.
 */
data class ReveresBean(val value: String?, val tag: String?)
