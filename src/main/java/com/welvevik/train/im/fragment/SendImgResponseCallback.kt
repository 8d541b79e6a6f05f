/*
 * HTTP callback for the final step of an image send. It writes the uploaded image URL into the
 * simulated message body and asks the fragment to mark the message sent or failed. Transport
 * failures reset the list state, show a generic toast and mark the message failed.
 */
package com.welvevik.train.im.fragment

import com.evtanix.imsdk.msg.model.Message
import com.welvevik.train.im.model.IMSendInfo
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.SimpleHttpCallback
import com.welvevik.util.onUmsEvent
import org.json.JSONException
import org.json.JSONObject
import unnamed.StringRes2

class SendImgResponseCallback(
    private val simulateMessage: Message,
    private val imgUrl: String,
    private val fragment: IMPrivateChatFragment
) : SimpleHttpCallback() {
    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        fragment.listViewState = IMPrivateChatFragment.LV_STATE_NORMAL
        val errorMsg = fragment.resources.getString(StringRes2.tg_str_send_failed)
        ToastUtils.showShortToast(fragment.context, errorMsg)
        fragment.sendImFailed(simulateMessage)
    }

    override fun onResponse(responseString: String) {
        super.onResponse(responseString)
        val info = IMSendInfo()
        info.parse(responseString)
        if (info.isSuccess) {
            // 将服务器图片地址写入消息体
            try {
                val jsonObject = JSONObject(simulateMessage.body.content)
                // The URL goes into the "fileUrl" key. If the body is not JSON, the success update
                // is skipped and the message keeps its current state.
                jsonObject.put("fileUrl", imgUrl)
                simulateMessage.body.content = jsonObject.toString()
                // The pid comes from the parsed send response, not from the upload.
                val pid = info.pid
                fragment.sendImSuccessed(simulateMessage, pid)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Both analytics events fire on every successful response, even when the JSON update
            // above failed.
            onUmsEvent(fragment.context, "sns_message_img")
            onUmsEvent(fragment.context, "sns_message_send")
        } else {
            // A failed response shows the server's error message and marks the message failed.
            ToastUtils.showShortToast(fragment.context, info.errorMsg)
            fragment.sendImFailed(simulateMessage)
        }
    }

}
