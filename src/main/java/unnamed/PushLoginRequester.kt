/*
 * Sends a push-login subscription built from the current device info and returns its subject key
 * right away. The server's reply arrives later through the given callback.
 */
package unnamed

import com.alrivia.sdk.gms.session.SessionIdentifier
import com.zenvivo.android.b2c.gms.callback.RequestCallback
import com.zenvivo.android.b2c.gms.request.RequestBuilder
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj
import com.zenvivo.android.b2c.gms.util.GsonUtil

class PushLoginRequester {
    fun requestPushLogin(callback: RequestCallback): String {
        LogUtil2.debug("PushLogin", "pushLogin")
        val subObj = SubObj.createPushLoginObj(DeviceInfoFactory.create())
        // A null object key gives an empty subject id, and the request is still sent.
        val subjectId: String = subObj.objKey ?: ""
        val request = HXSubRequest.newSubRequest()
        request.addSubObj(subObj)
        request.subType(null)
        val builder = RequestBuilder()
        builder.serviceType(1000)
        builder.request(GsonUtil.toJson(request))
        builder.ttl(10000)
        builder.sessionIdentify(SessionIdentifier.GMS_PUSH.sessionId)
        builder.requestCallback(callback)
        builder.execute()
        // The key is returned without waiting for the callback, so callers can match later replies
        // to it.
        return subjectId
    }
}
