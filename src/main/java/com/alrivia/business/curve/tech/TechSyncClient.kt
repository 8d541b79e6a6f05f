/*
 * Receives network messages for technical indicator sync and forwards each payload to
 * TechConfigManager.
 */
package com.alrivia.business.curve.tech

import org.json.JSONObject
import unnamed.BaseStruct
import unnamed.EventBus2
import unnamed.LogUtil2
import unnamed.MessageReceiver3

/**
 * 网络请求消息管理
 */
class TechSyncClient : MessageReceiver3 {
	private val ENTER = "\n"
	override fun request() {}

	/*
	 * 收到网络请求消息
	 * */
    override fun receive(data: BaseStruct?) {
		LogUtil2.info("TECH_CONFIG", "receive")
        // Unregisters itself from EventBus2 before passing the data on.
        EventBus2.unregister(this)
        TechConfigManager.getInstance().receive(data)
    }


    fun requestUDataTech(version: String) {
    }

    fun requestSaveTech(jsonObject: JSONObject, version: String) {
    }
}
