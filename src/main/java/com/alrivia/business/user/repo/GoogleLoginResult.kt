/*
 * Pairs the Google ID token from sign-in with the server's HTTP response to the third-party login
 * request.
 */
package com.alrivia.business.user.repo

import com.alrivia.business.account.bean.ThirdPartyLoginResponse
import com.alrivia.lib_http.work.model.BaseModel
import retrofit2.Response as HttpResponse2

data class GoogleLoginResult(
    val googleIdToken: String,
    val response: HttpResponse2<BaseModel<ThirdPartyLoginResponse>>
)
