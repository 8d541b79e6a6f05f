/*
 * Static formatting helpers that log any failure through Logger18 and return "--" instead of
 * throwing.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes
import java.text.DecimalFormat

open class TextFormatter {


    companion object {

        @JvmStatic
        fun formatNumber(number: Number, pattern: String = "+#0.00%;-#0.00%"): String {
            try {
                val decimalFormat = DecimalFormat(pattern)
                return decimalFormat.format(number)
            } catch (e: Throwable) {
                Logger18.ofAndroid().e("formatNumber", "number = $number, parttern = $pattern", e)
            }
            return "--"
        }

        @JvmStatic
        fun getResourceString(context: Context, @StringRes resId: Int, vararg args: Any): String {
            try {
                // An unknown resource id or args that do not fit the format throw, and the result
                // is "--".
                return context.resources.getString(resId, *args)
            } catch (e: Throwable) {
                Logger18.ofAndroid().e("formatString", "resId = $resId, args = $args", e)
            }
            return "--"
        }

        /**
         * 封装字符串格式化
         */
        @JvmStatic
        fun formatString(context: Context, format: String, vararg args: Any): String {
            try {
                // Formats with the first locale of the context's configuration, not the JVM
                // default locale.
                return String.format(context.resources.configuration.locales[0], format, *args)
            } catch (e: Throwable) {
                Logger18.ofAndroid().e("formatString", "format = $format, args = $args", e)
            }
            return "--"
        }

    }
}
