/*
 * Column descriptions plus rows, each row a string map keyed by column feKey.
 */
package com.alrivia.business.global.currency.entity

import androidx.annotation.Keep

import com.google.gson.internal.LinkedTreeMap

@Keep
data class QueryResult(
    val columns: List<Column>,
    val datas: List<LinkedTreeMap<String, String>>
)
