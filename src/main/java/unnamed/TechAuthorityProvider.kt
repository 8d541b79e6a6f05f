/*
 * Declares one call reporting a possibly null TechCover to a callback.
 */
package unnamed

import android.content.Context

interface TechAuthorityProvider {
    fun getTechAuthorityInfo(
        context: Context,
        type: String,
        callback: (TechCover?) -> Unit
    )
}
