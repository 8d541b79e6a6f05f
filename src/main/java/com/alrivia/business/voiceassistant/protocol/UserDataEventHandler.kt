/*
 * Answers a "getUserData" request by reading the UserSession registered as "AccountService",
 * adding the device uuid, and sending the result as one JSON object. Flags are the strings "1" or
 * "0"; isSettingTradePassword is always "1", and isTradingValidate comes from isAuthLogin. The
 * payload is ignored and true is always returned.
 */
package com.alrivia.business.voiceassistant.protocol

import org.json.JSONObject
import unnamed.MonoEventHandler
import unnamed.ServiceLocator
import unnamed.UserSession
import unnamed.UuidProvider
import unnamed.WebviewProtocolSender

class UserDataEventHandler(
    val sender: WebviewProtocolSender
) : MonoEventHandler() {
    private fun getUserData(): JSONObject {
        val jsonObject = JSONObject()
        // The !! throws if no service is registered under that name; nothing here catches it, so
        // the exception reaches the caller of handleMonoEvent before anything is sent.
        val service = ServiceLocator.getNamedService(UserSession::class.java, "AccountService")!!
        jsonObject.putOpt("userId", service.getUserId())
        jsonObject.putOpt("userAccount", service.getAccount())
        jsonObject.putOpt("uuid", UuidProvider.getUuid())
        jsonObject.putOpt("token", service.getToken())
        jsonObject.putOpt("isLogin", if (service.isLogin()) "1" else "0")
        jsonObject.putOpt("thsAccount", service.getTHSAccount())
        jsonObject.putOpt("thsUserId", service.getTHSUserId())
        jsonObject.putOpt("isSettingLoginPassword", if (service.isSetLoginPassword()) "1" else "0")
        jsonObject.putOpt("isSettingTradePassword", "1")
        jsonObject.putOpt("isTradingValidate", if (service.isAuthLogin()) "1" else "0")
        jsonObject.putOpt("avatar", service.getAvatar())
        return jsonObject
    }

    override fun handleMonoEvent(data: JSONObject): Boolean {
        sender.sendData("getUserData", getUserData())
        return true
    }
}
