/*
 * Enumerates three third-party login providers, each with its auth target, sign-out key and token
 * key.
 */
package com.alrivia.business.pages

/**
 * 第三方登录信息
 */
enum class ThirdPartLogin(val socialAuthTarget: String, val signOutKey: String , val thirdPartTokenKey : String) {
    GOOGLE("google_auth" , "SIGN_OUT" , "google_id_token"),
    FACEBOOK("fackbook_auth" , "SIGN_OUT" , "facebook_token"),
    TWITTER("twitter_auth" , "sign_out","twitter_token")
}
