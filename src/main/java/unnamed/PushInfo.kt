/*
 * Wraps a nullable list of push data in an ApiResult.
 */
package unnamed

import com.zenvivo.android.b2c.gms.dto.PushResponse

open class PushInfo : ApiResult() {
    private var pushDataList: List<PushResponse.PushData>? = null

    fun getPushDataList(): List<PushResponse.PushData>? {
        return pushDataList
    }

    open fun setPushDataList(pushDataList: List<PushResponse.PushData>?) {
        // Every set, even a null one, first marks the result succeeded with two empty strings.
        super.succeed("", "")
        this.pushDataList = pushDataList
    }
}
