package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File

/**
 * Playback clock for synthesized speech. The synthesizer reports, chunk by chunk, which audio it
 * is on (currentTime of duration chunks); once playing, this ticks the elapsed milliseconds to
 * the listener and reports completion after the last chunk has been reached.
 *
 * @param cacheDir where the synthesized audio of the current session is kept
 */
class SynthesisEngine(val cacheDir: File) {

    private val handler = Handler(Looper.getMainLooper())
    private var listener: TimerCallback? = null

    private var audioId: String? = null
    private var currentTime = 0
    private var duration = 0
    private var playState = STATE_IDLE
    private var startedAt = 0L

    private val ticker = object : Runnable {
        override fun run() {
            if (playState != STATE_PLAYING) return
            listener?.onTick((SystemClock.elapsedRealtime() - startedAt).toInt())
            if (duration > 0 && currentTime >= duration) {
                playState = STATE_IDLE
                listener?.onFinish()
                return
            }
            handler.postDelayed(this, TICK_MS)
        }
    }

    fun setListener(listener: TimerCallback?) {
        this.listener = listener
    }

    /** Records the chunk that the audio with this id has reached. */
    fun updateProgress(id: String, currentTime: Int, duration: Int) {
        if (id != audioId) {
            audioId = id
        }
        this.currentTime = currentTime
        this.duration = duration
    }

    /** [STATE_PLAYING] starts the clock from zero; any other state stops it. */
    fun setPlayState(state: Int) {
        handler.removeCallbacks(ticker)
        playState = state
        if (state == STATE_PLAYING) {
            startedAt = SystemClock.elapsedRealtime()
            handler.post(ticker)
        }
    }

    /** Stops the clock and forgets the audio and its progress. */
    fun clearState() {
        handler.removeCallbacks(ticker)
        playState = STATE_IDLE
        audioId = null
        currentTime = 0
        duration = 0
        startedAt = 0L
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_PLAYING = 1
        private const val TICK_MS = 100L
    }
}
