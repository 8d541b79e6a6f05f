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
        val service = ServiceLocator.getNamedService(UserSession::class.java, "AccountService")!!
        jsonObject.putOpt("userId", service.userId)
        jsonObject.putOpt("userAccount", service.account)
        jsonObject.putOpt("uuid", UuidProvider.uuid)
        jsonObject.putOpt("token", service.token)
        jsonObject.putOpt("isLogin", if (service.isLogin()) "1" else "0")
        jsonObject.putOpt("thsAccount", service.thsAccount)
        jsonObject.putOpt("thsUserId", service.thsUserId)
        jsonObject.putOpt("isSettingLoginPassword", if (service.isSetLoginPassword()) "1" else "0")
        jsonObject.putOpt("isSettingTradePassword", "1")
        jsonObject.putOpt("isTradingValidate", if (service.isAuthLogin()) "1" else "0")
        jsonObject.putOpt("avatar", service.avatar)
        return jsonObject
    }

    override fun handleMonoEvent(data: JSONObject): Boolean {
        sender.sendData("getUserData", getUserData())
        return true
    }
}
