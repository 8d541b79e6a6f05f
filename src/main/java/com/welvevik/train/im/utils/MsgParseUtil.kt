/*
 * Decides from a message's ext JSON whether it is a welcome message for the current user, which
 * text to show, and whether to hide the message from the list. The result comes back as a
 * WelcomeMsgInfo.
 */
package com.welvevik.train.im.utils

import android.text.TextUtils

import com.welvevik.services.UserInfoProvider

import org.json.JSONObject

object MsgParseUtil {

    /**
     * 是否 隐藏普通文本消息到 消息列表，因为有欢迎语，需要隐藏主动请求时，mss派发的空白大白文本
     */
    @JvmStatic
    fun getWelcomeMsgInfo(ext: JSONObject): WelcomeMsgInfo {
        var content: String = ext.optString("welcomeTip")
        val toUserIds = ext.optString("toUserids")
        var isHideMsg = true;
        val protocolBodyObject = ext.optJSONObject("protocolBody")
        var isWelcome = false;
        // First route: a non-empty welcomeTip, with the current user id among the trimmed
        // comma-separated toUserids; for example, "a, b" matches user "b".
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(UserInfoProvider.getUserId())
                && toUserIds.split(",").map { it.trim() }.contains(UserInfoProvider.getUserId())){
            isWelcome = true
            isHideMsg = false
        }else{
            // Otherwise the tip is discarded, and the protocolBody toUserId array is checked. A
            // matching id supplies its content and marks the message as a welcome.
            content = ""
            if (protocolBodyObject!=null){
                val protocolType = protocolBodyObject.optInt("protocolType")
                val toUserId = protocolBodyObject.optJSONArray("toUserId")
                if (toUserId!=null){
                    val size = toUserId.length()
                    var index = 0;
                    while (index < size){
                        if (TextUtils.equals(UserInfoProvider.getUserId(), toUserId.get(index).toString())){
                            content = protocolBodyObject.optString("content")
                            isWelcome = true
                            break
                        }else{
                            index = index + 1
                        }
                    }
                }
                // The message stays hidden only when protocolBody exists, the user is not listed,
                // and protocolType is 6. optInt returns 0 when the type is absent, so such a
                // message is shown.
                if (isWelcome || protocolType != 6){
                    isHideMsg = false
                }
            }else{
                isHideMsg = false
            }
        }
        return WelcomeMsgInfo(
                isHideMsg, isWelcome, content
        )
    }
}
