/*
 * Reports the outcome of a recall request. A transport failure shows a generic request-failed
 * toast. An unsuccessful reply shows its own error message, and a successful one shows nothing.
 * Both handlers stop when the page has no context.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.TrainBaseData
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.HttpCallback
import unnamed.StringRes2

class IMGroupChatRecallCallback(private val page: IMGroupChatPage) : HttpCallback {
    override fun onFailure(code: Int, message: String) {
        if (page.context == null) return
        ToastUtils.showShortToast(page.context, page.resources.getString(StringRes2.tg_request_failed))
    }

    override fun onResponse(response: String) {
        if (page.context == null) return
        val data = TrainBaseData()
        data.parse(response)
        if (!data.isSuccess) {
            ToastUtils.showShortToast(page.context,data.errorMsg)
        }
    }
}
