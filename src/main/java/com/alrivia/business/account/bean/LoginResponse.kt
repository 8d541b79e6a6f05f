/*
 * Holds login result fields: user id, token and expiry time, login type, a UserModel and user
 * level.
 */
package com.alrivia.business.account.bean

import com.galvotro.alrivia.UserModel

data class LoginResponse(
        var userId:String,
        var fingerprint:String,
        var loginType:String,
        var type:String,
        var token:String,
        var expireTime:Long,
        var opUser: UserModel,
        val userLevel: String
)
