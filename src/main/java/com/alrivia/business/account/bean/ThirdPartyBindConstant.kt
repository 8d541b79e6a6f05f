/*
 * Shared string values for a bind request's action type: bind or unbind.
 */
package com.alrivia.business.account.bean

object ThirdPartyBindConstant {

    const val ACTION_TYPE_BIND: String = "BIND"
    const val ACTION_TYPE_UN_BIND: String = "UNBIND"
}
