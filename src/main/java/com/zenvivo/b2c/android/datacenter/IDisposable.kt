/*
 * Lets a caller identify and cancel a request it started.
 */
package com.zenvivo.b2c.android.datacenter

/**
 * @Description  注销自己的请求
 */
interface IDisposable {
    fun getIdentifier(): String

    fun dispose()
}
