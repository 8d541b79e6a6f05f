/*
 * No-op HttpCallback, so callers override only the hook they need.
 */
package com.welvevik.train.utils.net

open class SimpleHttpCallback : HttpCallback {
    override fun onResponse(response: String) = Unit
    override fun onFailure(code: Int, message: String) = Unit
}
