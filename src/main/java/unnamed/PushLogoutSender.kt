/*
 * Sends one push-logout subscription request over the GMS push session and reports the reply or
 * error to LogUtil2 and ELK. The key is wrapped in a SubObj inside an HXSubRequest, which is
 * serialized to JSON and sent with service type 1000. execute() dispatches the request, and the
 * anonymous RequestCallback handles whichever result comes back.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.zenvivo.android.b2c.gms.callback.RequestCallback
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.request.RequestBuilder
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj
import com.zenvivo.android.b2c.gms.util.GsonUtil

class PushLogoutSender {
    val tag = "PushLogout"
    fun sendPushLogout(objKey: String) {
        // An empty key returns at once, so nothing is built, logged or sent.
        if (TextUtils.isEmpty(objKey)) return
        LogUtil2.debug(tag, "pushLogout")
        // The key goes in as a one-element list, so each call logs out exactly one object.
        val subObj = SubObj.createPushLogoutObj(listOf(objKey))
        val request = HXSubRequest.newSubRequest()
        request.addSubObj(subObj)
        request.subType(null)
        RequestBuilder()
            .serviceType(1000)
            .request(GsonUtil.toJson(request))
            .sessionIdentify(SessionIdentifier.GMS_PUSH.sessionId)
            .requestCallback(object : RequestCallback {
                override fun receiveData(head: String?, body: String?, request: HXRequest?) {
                    LogUtil2.debug(tag, "pushLogin receiveData head:$head  body:$body")
                    // Replies go to ELK as info with code 0. The request is attached as JSON when
                    // it is non-null; otherwise null is passed.
                    ELKUtils.sendInfoElk(
                        0,
                        "pushLogout receiveData,head:$head  body:$body",
                        ELKEnum.ELKBusinessType.GMS_PUSH,
                        request?.run { GsonUtil.toJson(this) }
                    )
                }

                override fun receiveError(errorType: Int, errorMsg: String?, request: HXRequest?) {
                    LogUtil2.debug(
                        tag,
                        "pushLogin receiveError errorType:$errorType  errorMsg:$errorMsg"
                    )
                    // Errors go to ELK as warnings with code 2021 under the same GMS_PUSH type,
                    // with the error type and message in the text.
                    ELKUtils.sendWarningElk(
                        2021,
                        "pushLogout receiveError,errorType:$errorType  errorMsg:$errorMsg",
                        ELKEnum.ELKBusinessType.GMS_PUSH,
                        request?.run { GsonUtil.toJson(this) }
                    )
                }
            }).execute()
    }
}
