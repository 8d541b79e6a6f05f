/*
 * Pairs a token with a user id; only userId can be reassigned.
 */
package com.alrivia.business.account.bean

data class RefreshOldTokenRequest(val token:String,var userId:String)
