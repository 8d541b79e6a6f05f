/*
 * Supplies hard-coded UrlInfo entries for exactly two keys, which UrlInterceptor uses when the
 * app-level URL config has no entry for a key. Any other key returns null, and the interceptor
 * then sends the request unchanged.
 */
package com.alrivia.lib_http.url

import unnamed.UrlInfo

class UrlFallbackProvider {
    companion object {
        @JvmStatic
        fun getHttpUrlInfo(urlKey: String): UrlInfo? {
            return when (urlKey) {
                "productPermissionsAccession" -> {
                    // The arguments are positional UrlInfo constructor values; the two entries
                    // differ only in key, path and the eighth argument, and share "permission", 0
                    // and false.
                    UrlInfo("productPermissionsAccession",
                        "/gw/socialcenter/v1/pay/getPermission",
                        "",
                        "",
                        "",
                        0,
                        "permission",
                        "apiInvestDomain",
                        false)
                }

                "productPermissionsV3" -> {
                    UrlInfo(
                        "productPermissionsV3",
                        "/gms-authcenter/authcenter/proxy/power/v3/get",
                        "",
                        "",
                        "",
                        0,
                        "permission",
                        "userDomain",
                        false
                    )
                }

                else -> {
                    null
                }
            }
        }
    }
}
