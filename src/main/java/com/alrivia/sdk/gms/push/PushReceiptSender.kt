/*
 * Builds push receipts and sends them to the gateway. The receive and click entry points both pass
 * into sendReceipt with a fixed ActionType. sendReceipt assembles a JSON body of user, device and
 * app fields plus a one-element receipt_list. It then executes the request on the GMS push
 * session, and ReceiptCallback handles the reply. buildReceiptExtras flattens the message's
 * optional client extras into that receipt.
 */
package com.alrivia.sdk.gms.push

import com.alrivia.sdk.gms.session.SessionIdentifier
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.middleware.hardware.HardwareInfo
import com.zenvivo.android.b2c.gms.request.RequestBuilder
import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush
import org.json.JSONArray
import org.json.JSONObject

object PushReceiptSender {

    /**
     * 发送推送收到回执
     */
    fun sendReceiveReceipt(
        pushMsg: OperatePush,
        receiptType: ReceiptType = ReceiptType.DEFAULT,
        passThrough: PassThrough = PassThrough.YES
    ) {
        sendReceipt(
            pushMsg,
            ActionType.RECEIVE,
            receiptType,
            passThrough
        )
    }

    /**
     * Sends a click receipt, logged as PC, with the same defaults as the receive receipt.
     */
    fun sendClickReceipt(
        pushMsg: OperatePush,
        receiptType: ReceiptType = ReceiptType.DEFAULT,
        passThrough: PassThrough = PassThrough.YES
    ) {
        sendReceipt(
            pushMsg,
            ActionType.CLICK,
            receiptType,
            passThrough
        )
    }

    /**
     * Copies each string pair into a new JSONObject. A null or empty map gives an empty object, so
     * client_upload_customize is present in every receipt.
     */
    fun buildReceiptExtras(map:Map<String, String>?): JSONObject {
        val json = JSONObject()
        if (map.isNullOrEmpty()) {
            return json
        }
        for ((key, value) in map!!.entries) {
            json.put(key, value)
        }
        return json
    }

    fun sendReceipt(
        pushMsg: OperatePush,
        actionType: ActionType,
        receiptType: ReceiptType,
        passThrough: PassThrough
    ) {
        val builder = RequestBuilder()
        builder.serviceType(1001)
        // This is the same session id that GmsPushCenterFactory keys its shared push center on.
        builder.sessionIdentify(SessionIdentifier.GMS_PUSH.sessionId)
        builder.requestCallback(ReceiptCallback())
        val rootJson = JSONObject()
        rootJson.put("user_id", MiddlewareProxy.getUserId())
        rootJson.put(
            "device_id",
            HardwareInfo.getInstance().getUDID(HardwareInfo.UDIDType.SYSTEM)
        )
        rootJson.put("app_id", "YOUR_APP_ID")
        rootJson.put("channel", "fcm")
        rootJson.put("app_type", "free")
        val receiptList = JSONArray()
        val receipt = JSONObject()
        receipt.put("id", pushMsg.getId())
        receipt.put("key", pushMsg.getKey())
        // Records when the receipt is sent, not when the push arrived.
        receipt.put("time", System.currentTimeMillis())
        receipt.put("receipt_type", receiptType.type)
        receipt.put("passthrough", passThrough.value)
        receipt.put("log_type", actionType.type)
        receipt.put("error_code", 0)
        receipt.put("push_type", pushMsg.getPushType())
        receipt.put("client_upload_customize", buildReceiptExtras(pushMsg.getClientUploadCustomize()))
        // Each request carries exactly one receipt, even though receipt_list is an array.
        receiptList.put(receipt)
        rootJson.put("receipt_list", receiptList)
        builder.request(rootJson.toString())
        builder.ttl(10000)
        builder.execute()
    }

}
