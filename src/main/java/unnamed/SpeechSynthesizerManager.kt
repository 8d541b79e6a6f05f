/*
 * Plays text as speech through the SynthesizeFacade singleton while holding audio focus through an
 * optional AudioFocusHelper. startSynthesize checks the text and picks a model id.
 * startCustomSynthesize then stops any speech still running, retries until it is idle, configures
 * SynthesizeConfig and starts playback. A single InternalListener receives both synthesis and
 * timer callbacks, forwards state changes to the PlaybackCallback and, in audio-sync mode, turns
 * audio info and timer ticks into JSON progress through AudioSubtitleBuilder. Focus is given up
 * whenever playback finishes, stops or fails. setAudioSyncStatus should be called before starting,
 * since the flag is read both at start and in later callbacks.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.text.TextUtils
import org.json.JSONObject

class SpeechSynthesizerManager(private val context: Context) {

    /**
     * One instance serves as the engine's listener and is registered again on SynthesizeFacade at
     * every start, so callbacks from both sources arrive in one place.
     */
    private val playListener = InternalListener()
    /**
     * Built once per manager; the engine is given the app's cache directory, and reset clears the
     * builder between utterances.
     */
    private val synthesizer = AudioSubtitleBuilder(
        SynthesisEngine(context.cacheDir).also {
            it.setListener(playListener)
        },
    )
    /**
     * This is null when AudioFocusHelper.fromContext returns null, and every focus call is then
     * skipped.
     */
    private val player = createPlayer(context)

    /**
     * Read when synthesis starts and again in every audio-info and progress callback, so changing
     * it mid-playback changes what the callbacks do.
     */
    private var audioSyncStatus = false
    private var dataListener: ProgressListener? = null

    private fun createPlayer(context: Context): AudioFocusHelper? {
        return AudioFocusHelper.fromContext(context)?.also { helper ->
            helper.focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
                when (focusChange) {
                    // A permanent loss releases synthesis and gives up focus, so a later gain has
                    // no paused speech to resume unless the facade still reports one.
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        shutdown()
                        helper.abandonFocus()
                    }

                    // A transient loss pauses speech only while isSpeaking is true.
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        pauseSpeaking()
                    }

                    // On regaining focus, it requests focus again and resumes only if
                    // isPaused is true.
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        // 恢复播放
                        helper.requestFocus()
                        resumeSpeaking()
                    }
                }
            }
        }
    }

    /**
     * 是否暂停
     */
    fun isPaused(): Boolean = SynthesizeFacade.isPaused()

    /**
     * Reads the state of the shared facade, not of this instance, so it also reflects speech
     * started elsewhere.
     */
    fun isSpeaking(): Boolean = SynthesizeFacade.isSpeaking()

    /**
     * 暂停播放
     */
    fun pauseSpeaking() {
        // The guard keeps pause from reaching the facade when nothing is speaking.
        if (isSpeaking()) {
            SynthesizeFacade.pause()
        }
    }

    /**
     * 恢复播放
     */
    fun resumeSpeaking() {
        if (isPaused()) {
            SynthesizeFacade.resume()
        }
    }

    fun setAudioSyncStatus(audioSyncStatus: Boolean) {
        this.audioSyncStatus = audioSyncStatus
    }

    private fun startCustomSynthesize(modelId: String, text: String) {
        // Speech that is still playing is shut down first. The start is then retried after 50
        // ms, and this repeats until isSpeaking is false.
        if (isSpeaking()) {
            shutdown()
            Logger2.debug(null, "SpeechSynthesis startCustomSynthesize delaying, will be play after 50ms")
            // Each retry runs on the main thread and calls shutdown again if speech is still
            // active, so the start waits in 50 ms steps until playback is idle.
            MainThreadHandler.postDelayed(50) {
                startCustomSynthesize(modelId, text)
            }
            return
        }

        Logger2.debug(null, "SpeechSynthesis startCustomSynthesize SynthesizeConfig: ip=${SynthesizeConfig.instance.serverHost}, port=${SynthesizeConfig.instance.port}")
        Logger2.debug(null, "SpeechSynthesis startCustomSynthesize: modelId=$modelId, text=$text")

        // Focus is requested before playback begins; without a helper this step is skipped and
        // speech plays anyway.
        player?.requestFocus()
        SynthesizeConfig.instance.voiceName = modelId
        SynthesizeFacade.setListener(playListener)

        // In sync mode the builder is cleared and given the full text so that incoming audio info
        // and ticks can be matched against it. In both modes the enabled flag is set explicitly,
        // so no value carries over from the previous start.
        if (audioSyncStatus) {
            synthesizer.reset()
            SynthesizeConfig.instance.enabled = false
            synthesizer.fullText = text
        } else {
            SynthesizeConfig.instance.enabled = true
        }

        SynthesizeFacade.start(
            context,
            RangeConfig(),
            text
        )
    }

    /**
     * 播放文本
     * @param text 播放的文本内容
     */
    fun startSynthesize(text: String) {
        // Only the empty string is rejected; whitespace-only text still goes on to synthesis.
        if (TextUtils.isEmpty(text)) {
            Logger2.debug(null, "SpeechSynthesis startSynthesize failed, current text is invalid, text=$text")
            return
        }
        // A non-blank appId is used as the voice model id; otherwise the fixed fallback id is
        // used.
        startCustomSynthesize(RecognizeManager.appId.takeIf { it.isNotBlank() } ?: "yuexiaohua", text)
    }

    /**
     * 退出管理器
     */
    fun shutdown() {
        // Any error from release or reset is logged instead of thrown, since the focus listener
        // and the retry path also call this. If release throws, reset is skipped.
        runCatching {
            SynthesizeFacade.release()
            synthesizer.reset()
        }.onFailure {
            Logger2.printStackTraceIfDebug(it)
        }
    }

    fun setPlaybackListener(listener: PlaybackCallback?) {
        // Stored on the shared listener, so a new callback also applies to playback already in
        // progress.
        playListener.playCallback = listener
    }

    fun setProgressListener(listener: ProgressListener?) {
        dataListener = listener
    }

    /**
     * An inner class, so it reads the manager's current audioSyncStatus, synthesizer, player and
     * dataListener at the moment each callback runs.
     */
    inner class InternalListener : SpeechListener, TimerCallback {
        var playCallback: PlaybackCallback? = null

        override fun onAudioReceiveFinish(filePath: String) {
            Logger2.debug(null, "SpeechSynthesis SynthesisStateListener onAudioReceiveFinish: audioPath=$filePath")
        }

        override fun onAudioReceiveInfo(audioInfo: AudioInfo2) {
            Logger2.info(null, "SpeechSynthesis SynthesisStateListener onAudioReceiveInfo: audioInfo=$audioInfo")
            // Audio info feeds the builder only in sync mode, which matches the start path that
            // gave the builder its text.
            if (audioSyncStatus) {
                synthesizer.onAudioInfo(audioInfo)
            }
        }

        /**
         * Unlike onError2, this releases focus but sends no final progress.
         */
        override fun onError(code: Int, msg: String) {
            Logger2.error(null, "SpeechSynthesis SynthesisStateListener onError: errorCode=$code, msg=$msg")
            cleanupPlayer()
        }

        override fun onError2(code: Int, msg: String) {
            Logger2.error(null, "SpeechSynthesis SynthesisStateListener onPlayError: code=$code, msg=$msg")
            cleanupPlayer()
            dispatchProgress(-1, true)
        }

        override fun onSpeakChane(percentage: Float, start: Int, end: Int, text: String) {
            Logger2.info(null, "SpeechSynthesis SynthesisStateListener onSpeakChane: percentage=$percentage, start=$start, end=$end, texts=$text")
        }

        override fun onSpeakFinish() {
            Logger2.debug(null, "SpeechSynthesis SynthesisStateListener onSpeakFinish")
            cleanupPlayer()
        }

        override fun onSpeakStart() {
            Logger2.debug(null, "SpeechSynthesis SynthesisStateListener onSpeakStart")
            playCallback?.onStart()
        }

        override fun onSpeakPause() {
            Logger2.debug(null, "SpeechSynthesis SynthesisStateListener onSpeakPause")
            playCallback?.onPause()
        }

        override fun onSpeakResume() {
            Logger2.debug(null, "SpeechSynthesis SynthesisStateListener onSpeakResume")
            playCallback?.onResume()
        }

        override fun onSpeakStop() {
            Logger2.debug(null, "SpeechSynthesis SynthesisStateListener onSpeakStop")
            cleanupPlayer()
        }

        /**
         * 播放器监听
         */
        override fun onTick(timeElapsed: Int) {
            Logger2.debug(null, "MediaPlayerListener SynthesisStateListener onPlayProgressChange: timeElapsed=$timeElapsed")
            // 进度回调
            dispatchProgress(timeElapsed, false)
        }

        /**
         * Focus is released first, then an end-of-play progress with time -1 is sent so the
         * listener can tell the end apart from a normal tick.
         */
        override fun onFinish() {
            Logger2.debug(null, "SpeechSynthesis SynthesisStateListener onPlayCompleted")

            cleanupPlayer()

            // 给一个-1的进度
            dispatchProgress(-1, true)
        }

        /**
         * Nothing is built or sent unless sync mode is on, even if a progress listener is set.
         */
        private fun dispatchProgress(timeElapsed: Int, isPlayEnd: Boolean) {
            if (audioSyncStatus) {
                val progress = synthesizer.toJson(
                    currentTime = timeElapsed,
                    isPlayEnd = isPlayEnd
                )
                // With no listener set, the JSON is still built but then dropped.
                dataListener?.onProgressData(progress)
            }
        }

        /**
         * Shared by every end path (finish, stop, errors and timer end): it gives up focus and
         * then tells the playback callback that speech has finished.
         */
        private fun cleanupPlayer() {
            player?.abandonFocus()
            playCallback?.onFinish()
        }
    }

    interface PlaybackCallback {
        fun onStart()
        fun onPause()
        fun onResume()
        fun onFinish()
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface ProgressListener {
        fun onProgressData(data: JSONObject)
    }

    companion object
}
