/*
 * Contract for looking up Android resources by id, or an id from a name and type.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

interface ResourceResolver {

    fun resolveInteger(resId: Int): Int?

    fun resolveDrawable(resId: Int): Drawable?

    fun resolveColorStateList(resId: Int): ColorStateList?

    fun getIdentifier(name: String, defType: String): Int

    /**
     * Only this lookup takes a Context, and it may be null.
     */
    fun resolveString(context: Context?, resId: Int): String?
}
