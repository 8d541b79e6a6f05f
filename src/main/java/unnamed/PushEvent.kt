/*
 * A push message's type, parsed JSON body and the OperatePush it came from.
 */
package unnamed

import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush
import org.json.JSONObject

public data class PushEvent(
    val type: String,
    val message: JSONObject,
    val originalMessage: OperatePush
)
