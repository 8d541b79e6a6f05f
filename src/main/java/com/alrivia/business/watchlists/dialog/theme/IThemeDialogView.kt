/*
 * Success and error-code hooks that AddThemeToGroupDialog implements for ThemePresenter.
 */
package com.alrivia.business.watchlists.dialog.theme

interface IThemeDialogView {
    fun onCreateSuccess()

    fun showError(errorCode: Int)
}
