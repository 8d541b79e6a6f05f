/*
 * HTTP callback for a recall request. It shows toasts on the fragment's context and does nothing
 * once the fragment is detached. A transport failure shows a generic failure toast.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.TrainBaseData
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.HttpCallback
import unnamed.StringRes2

class RecallHttpCallback(private val fragment: IMPrivateChatFragment) : HttpCallback {
    override fun onFailure(code: Int, message: String) {
        if (null == fragment.context) return
        ToastUtils.showShortToast(
            fragment.context, fragment.resources.getString(StringRes2.tg_request_failed)
        )
    }

    override fun onResponse(response: String) {
        if (null == fragment.context) return
        val baseData = TrainBaseData()
        baseData.parse(response)
        // A successful recall shows nothing; only a failed result toasts the server's error
        // message.
        if (!baseData.isSuccess) {
            ToastUtils.showShortToast(fragment.context, baseData.errorMsg)
        }
    }
}
