/*
 * Exposes one string property, cyclerKey, through the SharedString delegate on a SharedPref
 * singleton whose storage file name is given by the SpFileName annotation.
 */
package com.global.oem.curve.feature.quotecycle.feature.intradaypop

import com.zenvivo.b2c.android.common_storage_android.sp.SharedPref
import com.zenvivo.b2c.android.common_storage_android.sp.SharedString
import com.zenvivo.b2c.android.common_storage_android.sp.annotation.SpFileName

@SpFileName(
    fileName = "quote_curve_intraday_cycler",
)
object IntradayQuoteSp : SharedPref() {

    /**
     * Reads and writes go through SharedString; being on an object, there is one value for all
     * callers.
     */
    var cyclerKey: String by SharedString

}
