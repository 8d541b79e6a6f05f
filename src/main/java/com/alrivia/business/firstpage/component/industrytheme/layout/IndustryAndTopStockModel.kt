/*
 * Pairs an industry quote snapshot with an optional top stock snapshot and name.
 */
package com.alrivia.business.firstpage.component.industrytheme.layout

import unnamed.LiveQuoteSnapshot

data class IndustryAndTopStockModel(
    var industryModel: LiveQuoteSnapshot,
    var topStockModel: LiveQuoteSnapshot? = null,
    var topStockName: String = ""
)
