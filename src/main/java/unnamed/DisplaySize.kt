/*
 * Pairs a width and height with the Context they belong to.
 */
package unnamed

import android.content.Context

class DisplaySize(val width: Int, val height: Int, val context: Context)
