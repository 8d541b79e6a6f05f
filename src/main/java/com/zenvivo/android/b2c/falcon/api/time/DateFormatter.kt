/*
 * Lets a script set a date pattern once and then format millisecond timestamps with it.
 * dateFormatter builds a SimpleDateFormat and stores it in an instance field, and
 * stringFromTimestamp reads that field. Until dateFormatter has run on the same instance,
 * formatting returns null. Each new configuration replaces the previous formatter.
 */
package com.zenvivo.android.b2c.falcon.api.time

import androidx.annotation.Keep
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent
import com.zenvivo.android.b2c.falcon.assertNotNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@FalconComponent("DateFormatter")
class DateFormatter : IFalconComponent {

    private var simpleDateFormat: SimpleDateFormat? = null

    @Keep
    data class DateFormatterParam(
        val dateFormat: String?,
        val timeZone: String?,
        val locale: String?,
    )

    @FalconApi
    fun dateFormatter(params: DateFormatterParam?) {
        val dateFormat = params?.dateFormat.assertNotNull()
        /**
         * An absent locale falls back to Locale.CHINA. An unknown time zone ID gives GMT under
         * TimeZone.getTimeZone.
         */
        val locale = params?.locale?.let { Locale.forLanguageTag(it) } ?: Locale.CHINA
        val df = SimpleDateFormat(dateFormat, locale)
        params?.timeZone?.let {
            df.timeZone = TimeZone.getTimeZone(it)
        }
        simpleDateFormat = df
    }

    @FalconApi
    fun stringFromTimestamp(timestamp: Long?): String? {
        return simpleDateFormat?.format(Date(timestamp.assertNotNull("timestamp is required")))
    }
}
