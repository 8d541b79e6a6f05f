/*
 * Pairs per-key lists of string values with a map of extra values of any type.
 */
package com.alrivia.business.quotechart.gglite.model.hqmodel

data class TechData(
        val dataList: MutableMap<String, MutableList<String>>,
        val extraData:MutableMap<String, Any>
)
