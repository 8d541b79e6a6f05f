/*
 * Joins msg and statusCode into the message without keeping either as a property.
 */
package com.zenvivo.android.dslcard.option.service.provider

class HttpException(msg:String, statusCode: Int) : Exception("$msg;statusCode: $statusCode")
