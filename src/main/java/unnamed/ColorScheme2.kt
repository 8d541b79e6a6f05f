/*
 * Supplies three color ints, each annotated so lint checks them as colors.
 */
package unnamed

import androidx.annotation.ColorInt

interface ColorScheme2 {

    @get:ColorInt
    val upColor: Int

    @get:ColorInt
    val downColor: Int

    @get:ColorInt
    val defaultColor: Int
}
