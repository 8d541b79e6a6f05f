/*
 * Mutable data class holding a nullable bt string, with value equality and copy.
 */
package com.alrivia.lib_http.work.model

data class BusinessModel(
    var bt: String?
)
