/*
 * Holds a named config entry with an existNewer flag; its toString shows only name, version and
 * srcAddr.
 */
package com.alrivia.sdk.commondatas.entities

data class ConfigModel(
    var name: String,
    var existNewer: Boolean,
    var version: String? = null,
    var srcAddr: String? = null,
    var identificationCode: String? = null
){
    override fun toString(): String {
        return "name = $name; version = $version; srcAddr = $srcAddr"
    }
}
