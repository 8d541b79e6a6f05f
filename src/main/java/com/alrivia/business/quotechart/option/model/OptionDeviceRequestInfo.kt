/*
 * A request wrapper holding a mutable list of device records, empty by default.
 */
package com.alrivia.business.quotechart.option.model

import androidx.annotation.Keep

@Keep
data class OptionDeviceRequestInfo(
    val deviceInfos: MutableList<OptionDeviceInfo> = ArrayList()
)
