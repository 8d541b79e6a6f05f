/*
 * Mutable data class holding a nullable aesKey, with value equality and copy.
 */
package com.alrivia.lib_http.work.model

data class AwsModel(
    var aesKey: String?
)
