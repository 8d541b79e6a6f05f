/*
 * Creates a ResourceResolver for a named theme; the inputs and the result are all nullable.
 */
package unnamed

import android.content.Context

interface ThemeProvider2 {
    fun createTheme(context: Context?, themeName: String?): ResourceResolver?
}
