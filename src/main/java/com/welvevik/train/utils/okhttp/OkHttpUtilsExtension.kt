/*
 * Each top-level function returns a fresh builder for one request kind, and buildIM wraps a built
 * BaseOkHttpRequest in an IMRequestCall.
 */
package com.welvevik.train.utils.okhttp

import unnamed.BaseOkHttpRequest

fun BaseOkHttpRequest.buildIM(): IMRequestCall{
     return IMRequestCall(this)
}

fun get(): IMGetBuilder{
    return IMGetBuilder()
}

fun post(): IMPostFormBuilder{
    return IMPostFormBuilder()
}

fun put(): PutBuilder{
    return PutBuilder()
}

fun delete(): DeleteBuilder{
    return DeleteBuilder()
}
fun postString(): IMPostStringBuilder {
    return IMPostStringBuilder()
}
fun postBytes(): IMPostBytesBuilder {
    return IMPostBytesBuilder()
}
