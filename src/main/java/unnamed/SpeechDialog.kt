package unnamed

/**
 * Contract for a showable, dismissible speech dialog that reports result text to a listener.
 */
interface SpeechDialog {
    fun show()
    fun dismiss()
    fun isShowing(): Boolean
    fun setOnSpeechResultListener(listener: SpeechResultListener)

    interface SpeechResultListener {
        fun onResult(text: String)
    }
}
