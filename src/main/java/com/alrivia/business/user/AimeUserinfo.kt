/*
 * Plain value holder for an assistant profile whose fields all default to empty strings, so an
 * instance can be built with any subset of them.
 */
package com.alrivia.business.user

data class AimeUserinfo(
    val id: String = "",
    val name: String = "",
    val avatar: String = "",
    val voice: String = "",
    val style: String = "",
    val greeting: String = "",
    val introduction: String = "",
    val personTraits: String = "",
    val userId: String = "",
    val masterId: String = ""
) {
    companion object {
        /**
         * Returns an instance with every field empty.
         */
        fun ofDefault(): AimeUserinfo {
            return AimeUserinfo()
        }
    }
}
