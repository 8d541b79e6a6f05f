/*
 * Link target of an ad: an open-type code and its URL.
 */
package com.alrivia.sdk.commondatas.entities.ad

data class AdLink(


        var openType: Int,


        var url: String
)
