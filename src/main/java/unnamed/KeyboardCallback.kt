package unnamed

/**
 * Told when the IME action is pressed on the last field of a soft-keyboard group (the keyboard is
 * already hidden then).
 */
fun interface KeyboardCallback {
    fun onAction()
}
