/*
 * Reports the result of decrypting a locally stored config: success goes to the UI thread with
 * flag 0, failure with error type 3 and the stored string in the message. Unlike the network path,
 * it neither logs nor writes anything.
 */
package com.alrivia.business.curve.tech.platform

import com.alrivia.business.curve.tech.icontroller.IPlatformTechController.ConfigCallback
import com.alrivia.business.curve.tech.icontroller.IPlatformTechController.ParseCallback
import com.alrivia.business.curve.tech.model.Tech
import unnamed.ThreadUtils2

class TechConfigParseCallback(
    private val callback: ConfigCallback?,
    private val cache: String?
) : ParseCallback {
    override fun onParseSuccess(tech: Tech) {
        ThreadUtils2.runOnUiThread {
            callback?.onSuccess(tech, 0)
        }
    }

    override fun onParseFailed(type: Int, obj: Any?) {
        ThreadUtils2.runOnUiThread {
            callback?.onError(
                3,
                "_onResponse onParseFailed type = $type obj = $obj cache = $cache  "
            )
        }
    }
}
