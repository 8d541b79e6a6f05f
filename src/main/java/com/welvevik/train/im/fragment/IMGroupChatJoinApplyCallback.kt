/*
 * Handles the reply to a request to join the group. Success disables the join button through
 * setJoinBtnUnable. A transport failure or an unsuccessful result enables the button again and
 * shows the message in a toast, so the user can retry. Nothing happens once the page has no
 * context.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.TrainBaseData
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.HttpCallback

class IMGroupChatJoinApplyCallback(private val page: IMGroupChatPage) : HttpCallback {
    override fun onFailure(code: Int, message: String) {
        if (page.context == null) return
        page.inputBinding?.joinBtn?.setEnabled(true)
        ToastUtils.showShortToast(page.requireContext(), message)
    }

    override fun onResponse(response: String) {
        if (page.context == null) return
        val data = TrainBaseData()
        data.parse(response)
        if (data.isSuccess) {
            page.setJoinBtnUnable()
        } else {
            page.inputBinding?.joinBtn?.setEnabled(true)
            ToastUtils.showShortToast(page.requireContext(), data.errorMsg)
        }
    }
}
