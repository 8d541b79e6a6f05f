/*
 * Callback contract reporting whether a theme group change succeeded or failed.
 */
package com.alrivia.business.watchlists.dialog.theme

interface AddThemeDialogListener {
    fun createCallback(success: Boolean)
}
