/*
 * Exception that carries parsed error data and the HTTP response; its code, message and toString
 * all come from errorData.
 */
package com.alrivia.lib_http.work

import okhttp3.Response
import unnamed.GsonUtil2

open class BusinessException(
    var errorData: ErrorData?,
    val errorResponse: Response?
) : Exception() {
    val errorCode: String
        get() = errorData?.errorCode.toString()

    override val message: String?
        get() = errorData?.i18nMsg

    val responseCode: Int?
        get() = errorResponse?.code

    override fun toString(): String {
        return if (errorData == null) super.toString() else GsonUtil2.toJson(errorData)
    }
}
