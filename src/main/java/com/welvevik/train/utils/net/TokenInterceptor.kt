/*
 * Adds the access-token header to each request. Requests marked with the literal "no_token" in a
 * Token header or query parameter are sent with both removed and no token added. Otherwise a local
 * token that is not expired is used, or else TokenJar.obtainRemote(). A 403 response is closed
 * before a retry with obtainRemote(false), then once more with obtainRemote(true), and that third
 * response is returned whatever its code.
 */
package com.welvevik.train.utils.net

import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    private fun proceedWithToken(chain: Interceptor.Chain, token: TokenJar.Token): Response =
        chain.request().newBuilder()
            .header(KEY_HEADER_TOKEN, token.token)
            .build()
            .let(chain::proceed)

    private fun verify(response: Response) =
        (if (response.code != RESPONSE_CODE_TOKEN_INVALID) response else null)
            .also { if (it == null) response.close() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        if ("no_token" == originRequest.header("Token")
            || "no_token" == originRequest.url.queryParameter("Token")
        ) {
            val editUrl = originRequest.url.newBuilder()
                .removeAllQueryParameters("Token")
                .build()
            return chain.proceed(
                originRequest.newBuilder()
                    .url(editUrl)
                    .removeHeader("Token")
                    .build()
            )
        }
        val token = TokenJar.obtainLocal().takeIf { it?.isExpired() == false }
        return proceedWithToken(chain, token ?: TokenJar.obtainRemote()).let(::verify)
            ?: proceedWithToken(chain, TokenJar.obtainRemote(false)).let(::verify)
            ?: proceedWithToken(chain, TokenJar.obtainRemote(true));
    }
}
