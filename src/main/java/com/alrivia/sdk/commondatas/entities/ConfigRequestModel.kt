/*
 * Names one config entry along with its requested and current version strings.
 */
package com.alrivia.sdk.commondatas.entities

data class ConfigRequestModel(
    var name: String,
    var reqVersion: String,
    var curVersion: String
)
