/*
 * Exception carrying the request description, with a message saying that the request was
 * intercepted.
 */
package com.welvevik.train.utils.net

class HttpRequestInterceptedException(val request:String):UnsupportedOperationException("HTTP Request $request is intercepted.")
