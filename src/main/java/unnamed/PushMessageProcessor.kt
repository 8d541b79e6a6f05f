/*
 * Turns incoming push messages into PushEvent values on a LiveData. handlePush first passes the
 * message to PushMessageHandler, then reads the data JSON, parses its "protocol" string as a
 * second JSON object and takes intraEndUse and its command. It then reports burySpot, drops the
 * message if the current server time in seconds is past endTime, and otherwise posts the command
 * type. Any exception along the way is logged and swallowed.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.alrivia.sdk.gms.push.PushMessageHandler
import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush
import org.json.JSONObject

object PushMessageProcessor {
  private val logger = Logger18.ofDefault()
  private val messageLiveData = MediatorLiveData<PushEvent>()

  fun handlePush(message: OperatePush) {
    PushMessageHandler.onMessageArrived(message)
    val data = message.getData()
    logger.i("PushMsgProcessor", "收到消息:$data")
    try {
      val json = JSONObject(data)
      val protocolString = json.optString("protocol")
      // protocol holds JSON encoded as a string, so it is parsed a second time. A missing protocol
      // gives an empty string, whose parse throws and lands in the catch.
      val protocol = JSONObject(protocolString)
      val intraEndUse = protocol.optJSONObject("intraEndUse")
      if (intraEndUse == null) {
        return
      }
      val endTime = intraEndUse.optString("endTime") //消息截止的时间
      val jsonObject = intraEndUse.optJSONObject("command")
      val burySpot = intraEndUse.optString("burySpot") //埋点需要的数据json格式
      if (jsonObject == null) {
        return
      }
      //埋点
      reportBurySpot(burySpot)
      // If endTime falls back to the 0 default, any positive current time marks the message as
      // expired.
      val endTimeMillis = NumberParseUtils.parseLongOrDefault(endTime, 0L)
      LogUtil2.debug("PushMsgProcessor", "endTimeMillis:$endTimeMillis  curTime:${ServiceTimeUtils.getCurrentTimeSeconds()}")
      if (ServiceTimeUtils.getCurrentTimeSeconds() > endTimeMillis) {
        //消息被过滤
        logger.i("PushMsgProcessor", "消息被过滤:endTimeMillis:$endTimeMillis  curTime:${ServiceTimeUtils.getCurrentTimeSeconds()} $jsonObject")
        return
      }
      //消息类型
      val type = jsonObject.optString("type")
      // LiveData.setValue must run on the main thread, and elsewhere it throws
      // IllegalStateException, which the catch below logs as a parse error.
      messageLiveData.value = (PushEvent(type, jsonObject, message))
    } catch (e: Exception) {
      logger.w("PushMsgProcessor", "数据解析出错: ${message.getData()}", e)
    }
  }

  fun getMessageLiveData(): LiveData<PushEvent> = messageLiveData

  fun reportBurySpot(burySpot: String) {
    // A report is built and sent on every call, even when burySpot is empty.
    EventReporterBuilder.create().setBurySpot(burySpot).setType(2).report()
  }

}
