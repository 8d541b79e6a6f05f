/*
 * Drives a VoiceWaveView with three ValueAnimators that write its public properties and switch its
 * draw flags. startAnimation grows the centered line to full width and then hands off to an
 * endless loop that feeds live volume into the view. It hands off only if the stretch was not
 * canceled. startWaitingResultAnimation stops both and starts an endless sliding segment. Each
 * animator sets the view's flags in its own onAnimationStart, so the visible layer changes when
 * that animator actually starts.
 */
package com.alrivia.business.voiceassistant.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.annotation.FloatRange
import unnamed.VoiceAssistantLogger

internal class VoiceWaveAnimationPlayer(private val view: VoiceWaveView) {
    private var stretchLineAnimator: ValueAnimator? = null
    private var moveLineAnimator: ValueAnimator? = null
    private var wavesAnimator: ValueAnimator? = null
    /**
     * Width the stretch line had when the last stretch animation began; resetAnimation puts it
     * back. It stays 0 until a stretch has run.
     */
    private var stretchLineWidth = 0


    private fun startMoveLineAnimation() {
        // The offset sweeps from 0 to the view width read at this call, once per second, and then
        // restarts at 0.
        moveLineAnimator = ValueAnimator.ofInt(0, view.width).apply {
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = 1000
            addUpdateListener {
                view.moveLineOffset = it.animatedValue as Int
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    view.isEnableStretchLine = true
                    view.isEnableMoveLine = true
                    view.isEnableWaves = false
                    // Forces the underlying line to full width even if the stretch was canceled
                    // partway.
                    view.stretchLineWith = view.width
                }
            })
            start()
        }
    }

    private fun startStretchLineAnimation(onEndAction: () -> Unit) {
        stretchLineWidth = view.stretchLineWith
        stretchLineAnimator = ValueAnimator.ofInt(stretchLineWidth, view.width).apply {
            duration = 350
            addUpdateListener {
                view.stretchLineWith = it.animatedValue as Int
            }
            addListener(object : AnimatorListenerAdapter() {
                // Android calls onAnimationEnd after onAnimationCancel as well, so this flag keeps
                // a canceled stretch from starting the waves.
                private var isCanceled = false

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    isCanceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!isCanceled) onEndAction()
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    view.isEnableStretchLine = true
                    view.isEnableMoveLine = false
                    view.isEnableWaves = false
                }
            })
            start()
        }
    }

    private fun startWavesAnimation(provider: VoiceDecibelProvider) {
        wavesAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = 3000
            // The evaluator ignores the fraction and returns the provider's current volume, so
            // every frame polls a fresh value in 0..1 and logs it. The 3000 ms duration only sets
            // when the loop restarts.
            setEvaluator { _, _, _ ->
                provider.scaledVolumeDecibel.also {
                    VoiceAssistantLogger.debug(
                        msg = "VoiceWave Animation volume decibel: $it"
                    )
                }
            }
            addUpdateListener {
                // Each assignment also eases the view's amplitude and shifts its phase, so the
                // waves advance once per frame.
                view.targetAmplitude = it.animatedValue as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    view.isEnableStretchLine = false
                    view.isEnableMoveLine = false
                    view.isEnableWaves = true
                }
            })
            start()
        }
    }

    fun clearAnimation() {
        stretchLineAnimator?.cancel()
        moveLineAnimator?.cancel()
        wavesAnimator?.cancel()
    }

    fun resetAnimation() {
        clearAnimation()
        view.stretchLineWith = stretchLineWidth
        view.isEnableStretchLine = true
        view.isEnableMoveLine = false
        view.isEnableWaves = false
    }

    fun startAnimation(provider: VoiceDecibelProvider) {
        startStretchLineAnimation {
            startWavesAnimation(provider)
        }
    }

    fun startWaitingResultAnimation() {
        // The move line's own onAnimationStart sets the flags; these cancels stop the other loops
        // from writing to the view.
        stretchLineAnimator?.cancel()
        wavesAnimator?.cancel()
        startMoveLineAnimation()
    }

    fun stopAnimation() {
        clearAnimation()
    }

    interface VoiceDecibelProvider {
        @get:FloatRange(from = 0.0, to = 1.0)
        val scaledVolumeDecibel: Float
    }
}
