/*
 * Shared HTTP and business status constants, plus a check for the error codes that are treated as
 * an illegal token.
 */
package com.alrivia.lib_http.work

object HttpCode {
    const val SUCCESS_CODE = 200

    /**
     * 未登录的errorCode
     */
    const val ERROR_CODE_INVALID_TOKEN = "INVALID_TOKEN"

    /**
     * Http请求成功返回，业务请求失败标识
     */
    const val BUSINESS_ERROR_CODE = 466

    const val INVALID_COOKIE_ERROR_CODE = 106


    /**
     * 重新登录
     */

    private val tokenErrorList = listOf(
        "USER_USER_ID_NOT_MATCH",
        "USER_DEVICE_NOT_MATCH",
        "TOKEN_REFRESH_INVALID"
    )

     /**
      * Uses an exact, case-sensitive match against the three listed codes, so any other string,
      * including an empty one, returns false.
      */
     fun isTokenIllegal(errorCode: String): Boolean {
        return tokenErrorList.contains(errorCode)
    }
}
