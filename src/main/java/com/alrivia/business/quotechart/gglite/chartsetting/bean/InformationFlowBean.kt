/*
 * Holds one information-flow entry: an integer type, an optional quotes config and an optional
 * name.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.bean

import com.alrivia.business.firstpage.QuotesConfigEntity

data class InformationFlowBean(
    var type: Int,
    var data: QuotesConfigEntity?,
    var name: String? = null
)
