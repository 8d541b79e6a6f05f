/*
 * Shared typefaces for the app, with the regular and digital faces loaded from bundled assets on
 * first access.
 */
package unnamed

import android.graphics.Typeface

internal object FontManager {
    var regularTypeface = Typeface.createFromAsset(
        AppContext.getAppContext().assets,
        "fonts/Roboto-Regular-14.ttf"
    )
    var boldTypeface = Typeface.DEFAULT_BOLD
    var digitalTypeface = Typeface.createFromAsset(
        AppContext.getAppContext().assets,
        "fonts/digital.otf"
    )
}
