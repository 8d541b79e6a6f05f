/*
 * Keeps msg and statusCode as properties and joins both into the message.
 */
package com.zenvivo.android.dslcard.option.service.provider

class BusinessException(val msg: String, val statusCode: Int) :
    Exception("message:$msg;statusCode: $statusCode")
