/*
 * Shows a popup that runs one speech-recognition session. It starts recognition once its content
 * is posted, scrolls a bar chart fed by the recognizer's decibel ratio, and shows an
 * elapsed-seconds clock ticked by a main-looper Handler. A stop or an error moves it into a grey
 * loading state, and a result or an error dismisses it. The bar appearance properties write
 * straight through to the bound chart and background views.
 */
package com.evtanix.android.voiceassistant.module.speech

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.annotation.ColorInt
import com.evtanix.android.voiceassistant.module.speech.databinding.ViewPopupSpeechRecognitionBinding
import com.evtanix.android.voiceassistant.module.speech.recognition.SpeechRecognitionManager
import unnamed.DrawableResIds

open class SpeechBarChartPopupWindow(
    speechRecognizer: SpeechRecognitionManager,
    attachedView: View
) : SpeechPopupWindow(speechRecognizer, attachedView) {
    /**
     * The handler is bound to the main looper so the ticker updates views on the UI thread. Only
     * the count tasks use it, which lets stopTimeCount clear everything queued on it.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val viewBinding = ViewPopupSpeechRecognitionBinding.inflate(LayoutInflater.from(attachedView.context))

    /**
     * These colors are applied to the chart, clock and buttons once speech stops; they default to
     * the companion's values.
     */
    @ColorInt
    var speechBarDisableColor = colorSpeechBarMain
    @ColorInt
    var speechBarDisableColorHint = colorSpeechBarHint

    // Reports the next second to the task and schedules itself again one second later.
    private class TimeCountTask(
        private val start: Int,
        private val task: (count: Int) -> Unit,
        private val window: SpeechBarChartPopupWindow
    ) : Runnable {
        /**
         * Each run reports start + 1 and reposts a fresh task from that value, so counting goes on
         * until stopTimeCount removes the pending task.
         */
        override fun run() {
            val count = start + 1

            task.invoke(count)

            window.startTimeCount(count, task)
        }
    }

    /**
     * Holds the last second shown by the ticker; onSpeechStop advances it once more for the final
     * display.
     */
    private var currentTimeCount = 0

    private fun startTimeCount(start: Int, task: (count: Int) -> Unit) {
        handler.postDelayed(TimeCountTask(start, task, this), 1000)
    }

    private fun stopTimeCount() {
        // A null token removes every pending callback on this handler, which breaks the
        // self-rescheduling chain.
        handler.removeCallbacksAndMessages(null)
    }

    init {
        setContentView(viewBinding.root)

        viewBinding.closeButton.setOnClickListener {
            dismiss()
        }

        viewBinding.speechButton.setOnClickListener {
            speechRecognizer.stopRecognition()
        }

        // Deferred with View.post so recognition starts after construction and setContentView have
        // finished, not inside init.
        viewBinding.root.post {
            speechRecognizer.startRecognition()
        }
    }

    /**
     * These properties have no backing field; each one reads and writes the bound chart or
     * background view directly.
     */
    var speechBarGap: Int
        set(value) {
            viewBinding.speechBarChart.barGap = value
        }
        get() = viewBinding.speechBarChart.barGap

    var speechBarWidth: Int
        set(value) {
            viewBinding.speechBarChart.barWidth = value
        }
        get() = viewBinding.speechBarChart.barWidth

    var speechBarColor: Int
        set(@ColorInt value) {
            viewBinding.speechBarChart.barColor = value
        }
        get() = viewBinding.speechBarChart.barColor

    var speechBarColorHint: Int
        set(@ColorInt value) {
            viewBinding.speechBarChart.barColorHint = value
        }
        get() = viewBinding.speechBarChart.barColorHint

    var speechBarBackground: Drawable
        set(value) {
            viewBinding.viewSpeechProgressBarBg.background = value
        }
        get() = viewBinding.viewSpeechProgressBarBg.background

    var speechBarScrollSpeed: Float
        set(value) {
            viewBinding.speechBarChart.barScrollSpeed = value
        }
        get() = viewBinding.speechBarChart.barScrollSpeed

    override fun onSpeechStart() {
        // Starting from 1, the first tick fires after one second and reports 2, so the clock reads
        // 0:02 and then 0:03 a second later.
        startTimeCount(1) { sec ->
            currentTimeCount = sec
            viewBinding.timeText.text = formatDuration(sec)
        }

        viewBinding.viewSpeechProgressBarBg.isEnabled = true

        // The chart pulls the current level through this lambda each time it asks for one.
        viewBinding.speechBarChart.voiceDecibelRatioProvider = {
            speechRecognizer.getVoiceDecibelRatio()
        }

        viewBinding.speechBarChart.startBarScroll()
    }

    override fun onSpeechResult(text: String) {
        super.onSpeechResult(text)

        dismiss()
    }

    override fun onSpeechStop(flag: Int) {
        // The flag is not used, so every stop takes the same path.
        onSpeechStop()
    }

    override fun onSpeechError(errorCode: Int, msg: String) {
        onSpeechStop()

        dismiss()
    }

    /**
     * This is the shared stop path. It freezes the clock and the chart and recolors the views with
     * the disable colors. It also swaps the speech button for a loading icon that spins about its
     * center once per second, indefinitely.
     */
    private fun onSpeechStop() {
        stopTimeCount()

        viewBinding.speechBarChart.stopBarScroll()

        viewBinding.speechBarChart.barColor = speechBarDisableColor
        viewBinding.speechBarChart.barColorHint = speechBarDisableColorHint

        viewBinding.viewSpeechProgressBarBg.isEnabled = false
        viewBinding.timeText.setTextColor(speechBarDisableColor)
        viewBinding.closeButton.backgroundTintList = ColorStateList.valueOf(speechBarDisableColor)
        viewBinding.closeButton.imageTintList = ColorStateList.valueOf(Color.WHITE)
        viewBinding.speechButton.backgroundTintList = ColorStateList.valueOf(speechBarDisableColor)
        viewBinding.speechButton.setImageResource(DrawableResIds.va_recognize_dialog_speech_loading)

        viewBinding.speechButton.startAnimation(RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
            interpolator = LinearInterpolator()
        })

        // Adds one final second unless the count has reached 60. For example, a last tick of 5
        // shows 0:06; at 60 or more the text is left as it is.
        if (currentTimeCount < 60) {
            viewBinding.timeText.text = formatDuration(++currentTimeCount)
        }
    }

    companion object {
        private const val TIME_TEMPLATE = "%d:%02d"

        private val colorSpeechBarMain = Color.parseColor("#5E606A")
        private val colorSpeechBarHint = Color.parseColor("#335E606A")

        /**
         * Under 60 seconds the minutes are 0; otherwise 125 splits into 2 and 5 and formats as
         * 2:05.
         */
        private fun formatDuration(totalSeconds: Int): String {
            val (min, sec) = if (totalSeconds < 60) {
                0 to totalSeconds
            } else {
                totalSeconds / 60 to totalSeconds % 60
            }
            return TIME_TEMPLATE.format(min, sec)
        }
    }
}
