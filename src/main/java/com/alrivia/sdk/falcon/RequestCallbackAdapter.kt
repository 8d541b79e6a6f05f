/*
 * Adapts a Falcon JS callback into a FalconCallback by passing on only the first argument and
 * always returning null.
 */
package com.alrivia.sdk.falcon

import com.zenvivo.android.b2c.falcon.api.FalconCallback

class RequestCallbackAdapter(private val callback:FalconCallback?): com.zenvivo.android.b2c.falcon.api.BaseFalconJSCallback() {
    override fun call(vararg objects: Any): Any? {
        callback?.call(objects.firstOrNull())
        return null
    }
}
