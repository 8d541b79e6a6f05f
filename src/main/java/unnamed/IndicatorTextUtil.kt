package unnamed

import android.content.Context

/**
 * Text of an indicator or chart layer from its languageKey, which names its string resource (for
 * example "global_proquote_addindicator_trend"). A missing or unknown key gives "", as Currency's
 * names do.
 */
object IndicatorTextUtil {
    fun getText(context: Context, languageKey: String?): String {
        if (languageKey.isNullOrEmpty()) {
            return ""
        }
        val resourceId = context.resources.getIdentifier(languageKey, "string", context.packageName)
        return if (resourceId == 0) "" else context.getString(resourceId)
    }

    fun getIndicatorText(context: Context, languageKey: String?): String = getText(context, languageKey)
}
