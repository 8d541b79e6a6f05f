package unnamed

import android.content.Context

/**
 * Theme provider that never creates a theme.
 */
open class NoOpThemeProvider : ThemeProvider2 {
    /**
     * Always returns null, whatever the context or name, so callers must handle a missing theme.
     */
    override fun createTheme(context: Context?, themeName: String?): ResourceResolver? = null
}
