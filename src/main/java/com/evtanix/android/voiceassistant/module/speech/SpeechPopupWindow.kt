/*
 * Shows a speech recognition panel across the bottom of parentView and reacts to events from the
 * given SpeechRecognitionManager. During construction it wraps the recognizer's listeners so that
 * subclasses only override the open hooks. Its internal dismiss listener cancels recognition
 * before forwarding to the listener set by callers, and onSpeechResult hands recognised text to
 * the SpeechDialog result listener.
 */
package com.evtanix.android.voiceassistant.module.speech

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.evtanix.android.voiceassistant.module.speech.recognition.SpeechRecognitionManager
import unnamed.R
import unnamed.SpeechDialog

/**
 * 语音识别窗口基类
 */
abstract class SpeechPopupWindow(val speechRecognizer: SpeechRecognitionManager,
                             private val parentView: View) : PopupWindow(parentView.context), SpeechDialog {

    private var onDismissListener: OnDismissListener? = null

    init {
        width = FrameLayout.LayoutParams.MATCH_PARENT
        height = FrameLayout.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0x00000000))
        isOutsideTouchable = false
        isFocusable = false
        animationStyle = R.style.PushUpInAnimation
        bindSpeechListeners()
        // This is registered on the superclass directly, while the override below only stores the
        // caller's listener, so cancel() still runs when a caller sets its own.
        super.setOnDismissListener {
            speechRecognizer.cancel()
            onDismissListener?.onDismiss()
        }
    }

    /**
     * 绑定语音识别监听器
     */
    private fun bindSpeechListeners() {
        val _onSpeechStart = speechRecognizer.onStartListener
        // Each wrapper calls this popup's hook first and then whatever listener the recognizer
        // already had, so earlier handlers keep running.
        speechRecognizer.onStartListener = {
            onSpeechStart()
            _onSpeechStart()
        }
        val _onSpeechStop = speechRecognizer.onStopListener
        speechRecognizer.onStopListener = {
            onSpeechStop(it)
            _onSpeechStop(it)
        }
        val _onSpeechError = speechRecognizer.onErrorListener
        speechRecognizer.onErrorListener = { code, msg ->
            onSpeechError(code, msg)
            _onSpeechError(code, msg)
        }
        val _onSpeechRecognizing = speechRecognizer.onRecognizingListener
        speechRecognizer.onRecognizingListener = {
            onSpeechRecognizing(it)
            _onSpeechRecognizing(it)
        }
        val _onSpeechResult = speechRecognizer.onResultListener
        speechRecognizer.onResultListener = {
            onSpeechResult(it)
            _onSpeechResult(it)
        }
    }

    open fun onSpeechStart() {
    }

    open fun onSpeechStop(speechState: Int) {
    }

    open fun onSpeechError(errCode: Int, msg: String) {
        // Dismissing also cancels the recognizer through the dismiss listener set in init.
        dismiss()
    }

    private var currentRecognizeText = ""
    open fun onSpeechRecognizing(text: String) {
        currentRecognizeText = text
    }

    open fun onSpeechResult(text: String) {
        // A blank final result falls back to the last partial text, so partial "hello" with final
        // "" delivers "hello"; if both are blank, nothing is sent.
        val result = text.takeUnless(String::isBlank) ?: currentRecognizeText
        if (!result.isBlank()) {
            onSpeechResultListener?.onResult(result)
        }
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        this.onDismissListener = onDismissListener
    }

    private var onSpeechResultListener: SpeechDialog.SpeechResultListener? = null
    override fun setOnSpeechResultListener(onSpeechResultListener: SpeechDialog.SpeechResultListener) {
        this.onSpeechResultListener = onSpeechResultListener
    }

    override fun show() {
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
    }

}
