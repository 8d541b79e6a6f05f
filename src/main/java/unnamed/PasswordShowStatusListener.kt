package unnamed

/**
 * Told by PassWordEditComponent when its eye button switches the password between shown and
 * hidden.
 */
interface PasswordShowStatusListener {
    fun onSwitchPassword2Show()

    fun onSwitchPassword2Hide()
}
