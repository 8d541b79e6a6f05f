/*
 * A serializable device record whose string fields keep their empty defaults when they are absent
 * from the parsed JSON.
 */
package com.alrivia.business.quotechart.option.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class OptionDeviceInfo: Serializable {

    var udid: String = ""
    var sid: String = ""
    var userId: String = ""

    /**
     * Gson writes "device" and also accepts "deviceInfo" when reading.
     */
    @SerializedName(alternate = ["deviceInfo"], value = "device")
    var device: String = ""
}
