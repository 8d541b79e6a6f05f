/*
 * Either method ends a queryVisitorId run that was given this callback.
 */
package com.alrivia.business.account.model

/**
 * Result of [VisitorIdRequest.queryVisitorId].
 */
interface VisitorIdRequestCallBack {
    fun onFailure(e: Exception)

    fun onUserInfo(userId: String, token: String)
}
