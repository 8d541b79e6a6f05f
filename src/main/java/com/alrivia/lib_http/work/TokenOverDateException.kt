/*
 * Business error that carries an ErrorData and passes null as BusinessException's second argument.
 */
package com.alrivia.lib_http.work

data class TokenOverDateException(
    var errorData1: ErrorData?
) : BusinessException(errorData1, null)
