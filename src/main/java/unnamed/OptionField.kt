package unnamed

import android.content.Context

/**
 * One column of the option card: the quote field key and the string resource of its title.
 * The same key serves as the setting id, the request code and the indicator index id.
 */
data class OptionField(
    val key: String,
    val titleRes: Int
) {
    val id: String get() = key

    val code: String get() = key

    val indexId: String get() = key

    fun fieldId(): String = key

    fun title(context: Context): String = context.getString(titleRes)

    fun getDisplayText(context: Context?): String = context?.getString(titleRes) ?: ""
}
