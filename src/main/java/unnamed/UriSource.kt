/*
 * Abstract source of a nullable Uri, readable through the property or through toUri.
 */
package unnamed

import android.net.Uri

abstract class UriSource {
    abstract val uri: Uri?

    fun toUri(): Uri? = uri
}
