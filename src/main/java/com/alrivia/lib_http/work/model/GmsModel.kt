/*
 * Mutable data class holding a nullable cookie, with value equality and copy.
 */
package com.alrivia.lib_http.work.model

data class GmsModel(
    var cookie: String?
)
