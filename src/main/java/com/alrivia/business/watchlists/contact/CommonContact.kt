package com.alrivia.business.watchlists.contact

/**
 * 通用常量
 */
object CommonContact {
    /**
     * 主题
     */
    const val THEME = "theme"

    /**
     * 概念
     */
    const val CONCEPT = "concept"

    /**
     * 行业
     */
    const val INDUSTRY = "industry"
}
