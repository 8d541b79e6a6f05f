/*
 * Plays a playlist of items as speech through SynthesizeFacade, as one lazily created shared
 * instance. Playlist moves go through VoicePlayListHandler with a tagged callback, so only the
 * newest request's result reaches startInnerVoice. That path either resumes a paused item or
 * restarts it at an offset, which builds the text, applies the synthesis config and submits it.
 * Engine events return through the CustomSynthesisWrapper overrides once initVoicePlayer has made
 * this object the facade listener, and a finished item advances to the next one after a short gap.
 */
package com.alrivia.business.voiceplayer.core

import android.content.Context
import android.media.MediaPlayer
import android.text.TextUtils

import com.alrivia.business.voiceplayer.core.handle.PlayingStateSynthesisHandle
import com.alrivia.business.voiceplayer.core.playlist.IListHandler
import com.alrivia.business.voiceplayer.core.playlist.VoicePlayListHandler
import com.alrivia.business.voiceplayer.core.playlist.model.VoicePlayData
import com.alrivia.business.voiceplayer.core.playlist.model.VoicePlayDataTransform

import java.util.UUID

import kotlin.math.max

import unnamed.HandlerUtils
import unnamed.Logger18
import unnamed.SynthesizeConfig
import unnamed.SynthesizeFacade
import unnamed.ToastUtils2

class VoicePlayController : CustomSynthesisWrapper() {

    private val logger = Logger18.ofDefault()

    /**
     * Gap between one item finishing and the request for the next item.
     */
    private val PLAY_GAP_TIME_MILLS = 100L
    /**
     * Added as a synthesis listener and also given state codes directly: 2 after init, 256 when
     * the playing item changes, and 64 when an item cannot play.
     */
    private val mPlayingStateSynthesisHandle = PlayingStateSynthesisHandle()

    /**
     * Application context from the first initVoicePlayer call; start requests return early while
     * it is null.
     */
    var context: Context? = null
        private set

    @Volatile
    private var initialized = false

    /**
     * The item last handed to the engine, compared by equality to choose between resume and
     * restart and to decide whether a new selection must stop playback.
     */
    @Volatile
    var playingData: VoicePlayData? = null
        private set

    private var mPlayList = VoicePlayListHandler()

    /**
     * Tag of the newest playlist request; results carrying any other tag are dropped.
     */
    private var currTag: String? = null
    private var resetVoice: Boolean = false

    companion object {
        private const val TAG = "VoicePlayController"
        /**
         * Delay before a failed result is reported to the error callback.
         */
        private const val DELAY_SYNTHESIS_MILLS: Long = 20
        /**
         * Wait after pausing before the start is retried.
         */
        private const val DELAY_PAUSED_MILLS: Long = 10

        val INSTANCE: VoicePlayController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VoicePlayController() }
    }

    private fun changePlayingData(newData: VoicePlayData?) {
        mPlayingStateSynthesisHandle.onStateChange(256, newData)
    }

    /**
     * Restarts from index 0 only when the engine is idle, the last item of a list with more than
     * one item is selected, and its progress is within 0.01 of complete. Example: size 5, position
     * 4, progress 0.995 gives a replay; position 0 never does.
     */
    private fun checkReplay(): Boolean {
        if (!isVoicePause() && !isVoicePlaying()) {
            val playList = mPlayList
            val position = playList.currentPosition()
            if (position > 0
                    && position == playList.size() - 1
                    && Math.abs(getLastProgressPercent() - 1) < 0.01
            ) {
                logger.d(TAG, "playVoice():replay 从头开始播放")
                playThis(0, PlayCallbacks.TRY_PLAY_NEXT)
                return true
            }
        }
        return false
    }

    /**
     * Each call stamps a fresh tag and makes it current, so a slower result from an earlier
     * request is ignored when it arrives.
     */
    private fun generateDataCallback(
        onCallback: PlayCallbacks.PlayErrorCallback?,
        resetVoice: Boolean,
        method: String
    ): IListHandler.OnDataCallback<VoicePlayData> {
        val myTag = "${method}_${UUID.randomUUID()}"
        currTag = myTag
        return object : IListHandler.OnDataCallback<VoicePlayData> {
            override fun onDataCallback(result: VoicePlayData?) {
                logger.d(TAG, "myTag=${myTag}  currTag=${currTag}")
                if (!TextUtils.equals(myTag, currTag)) {
                    return
                }
                // A playable result starts playback; a null or unplayable one only goes to the
                // error callback.
                if (result?.canPlay() == true) {
                    logger.d(TAG, "OnDataCallback startVoicePlayer$result")
                    startInnerVoice(result, resetVoice)
                } else {
                    logger.d(TAG, "play data is error {}${result?.toString()}")
                    if (onCallback != null) {
                        myTag.also {
                            // The error report is delayed and checked against the tag again, so a
                            // request made in the meantime suppresses it.
                            HandlerUtils.postDelayed({
                                if (TextUtils.equals(it, currTag)) {
                                    onCallback.onCallback(result)
                                }
                            }, DELAY_SYNTHESIS_MILLS)
                        }
                    }
                }
            }

            /**
             * Selecting an item other than the one playing stops current playback.
             */
            override fun onDataSelected(result: VoicePlayData?) {
                if (result != null && result != playingData) {
                    onChooseDataChanged()
                }
            }
        }
    }

    private fun isVoicePause(): Boolean {
        return SynthesizeFacade.isPaused()
    }

    private fun postStartSynthesis(
        context: Context,
        data: VoicePlayData,
        offset: Int
    ) {
        if (!data.canPlay()) {
            stopVoicePlayer()
            logger.d(TAG, "startVoicePlayer(): data can not play")
            return
        }

        // A negative offset is clamped to 0 before the text is taken from the item.
        val realText: String = data.getRealContent(max(0, offset))
        preparePlayerConfig()
        data.markStartSynthesis()
        startSynthesis(context, realText)

    }

    private fun preparePlayerConfig() {
        logger.d(TAG, "preparePlayerConfig")
        SynthesizeConfig.getInstance().supportPlayRateAndProgress = true
        SynthesizeConfig.getInstance().voiceName = "voice_onnx_xiaomei"
    }

    /**
     * If a synthesis is flagged as started, the flag is cleared and the call is posted again, so
     * the new text is submitted only once the flag reads false.
     */
    private fun startSynthesis(context: Context, realText: String) {
        logger.d(TAG, "startSynthesis  sIsRunning=${SynthesizeFacade.started}:content$realText")

        if (!SynthesizeFacade.started) {
            submitVoiceSynthesis(context, realText)
        } else {
            SynthesizeFacade.started = false
            // retry once the running synthesis has been flagged to stop
            HandlerUtils.post {
                startSynthesis(context, realText)
            }
        }
    }

    /**
     * Resumes only for the same paused item with progress strictly between 0.01 and 1 and no reset
     * requested. Example: at 0.4 it resumes; at 0.005, at 1.0, or with needResetVoice true it
     * restarts at offset 0.
     */
    private fun startVoicePlayer(context: Context, data: VoicePlayData?, needResetVoice: Boolean) {
        logger.d(TAG, "startVoicePlayer${data?.toString()}")

        var progressPercent = 0f
        val readyToResume = (data != null && data == playingData
                && data.canPlay() && !needResetVoice && isVoicePause()
                && getPlayPercent().also { progressPercent = it } > 0.01 && progressPercent < 1.0f)
        if (readyToResume) {
            resumeVoicePlayer()
            return
        }

        startVoicePlayer(context, data, 0)
    }


    /**
     * Keeps only the first application context; listener registration and the state-2 report
     * happen once until destroyPlayer clears the flag.
     */
    fun initVoicePlayer(context: Context) {
        if (this.context == null) {
            this.context = context.applicationContext
        }
        if (!isInitialized()) {
            SynthesizeFacade.setListener(this)
            initialized = true
            addSynthesisListener(mPlayingStateSynthesisHandle)
            mPlayingStateSynthesisHandle.onStateChange(2, null)
        }
    }

    /**
     * Both the flag and a context are needed, so a destroyed player reports false.
     */
    fun isInitialized(): Boolean {
        return initialized && context != null
    }

    fun registerOnPlayingStateListener(onPlayingStateListener: OnPlayingStateListener?) {
        mPlayingStateSynthesisHandle.setListener(onPlayingStateListener)
    }

    /**
     * Progress is 0 unless the engine is speaking or paused.
     */
    fun getPlayPercent(): Float {
        return if (isVoicePlaying() || isVoicePause()) getLastProgressPercent() else 0f
    }

    /**
     * Restarts the current item with value as the offset into its text, pausing first if it is
     * speaking.
     */
    fun changeProgress(context: Context, value: Int) {
        val currentPlayData = getCurrentPlayData()
        if (currentPlayData != null) {
            startVoicePlayer(context, currentPlayData, value)
        }
    }

    @JvmOverloads
    fun playThis(position:Int,  onCallback: PlayCallbacks.PlayErrorCallback? = null) {
        logger.d(TAG, "playThis():position=$position")
        mPlayList.thisVoiceData(position, generateDataCallback(onCallback,false,"playThis"))
    }

    @JvmOverloads
    fun playVoice(callback: PlayCallbacks.PlayErrorCallback? = null) {
        // Clamps a negative current position, such as -1 with nothing selected, to index 0.
        playThis(max(0, mPlayList.currentPosition()), callback)
    }

    /**
     * Passes reset true, so the chosen item always starts from the beginning.
     */
    fun playLast(callback: PlayCallbacks.PlayErrorCallback?) {
        logger.d(TAG, "playLast()")
        mPlayList.lastVoiceData(generateDataCallback(callback, true, "playLast"))
    }

    fun playNext(callback: PlayCallbacks.PlayErrorCallback?) {
        logger.d(TAG, "playNext()")
        mPlayList.nextVoiceData(generateDataCallback(callback, true, "playNext"))
    }

    fun updatePlayList(selectPosition: Int, items: List<VoicePlayDataTransform?>?) {
        mPlayList.updatePlayList(selectPosition, items)
    }

    fun isVoicePlaying(): Boolean {
        return SynthesizeFacade.isSpeaking()
    }

    /**
     * With no media player, or when neither paused nor speaking, only the base class stop handling
     * runs; otherwise the facade is released.
     */
    fun stopVoicePlayer() {
        logger.d(TAG, "stopVoicePlayer")
        if (SynthesizeFacade.getMediaPlayer() == null || !(SynthesizeFacade.isPaused() || SynthesizeFacade.isSpeaking())) {
            super.onSpeakStop()
        } else {
            SynthesizeFacade.release()
        }
    }

    fun continuePlay(context: Context) {
        if (isVoicePlaying()) {
            logger.d(TAG, "continuePlay(): isVoicePlaying")
            return
        }

        if (isVoicePause()) {
            resumeVoicePlayer()
            logger.d(TAG, "continuePlay(): resume voice play.")
            return
        }

        if (!checkReplay()) {
            playVoice()
            logger.d(TAG, "continuePlay(): playVoice.")
        }
    }

    /**
     * Ignored until initVoicePlayer has stored a context.
     */
    fun startInnerVoice(item: VoicePlayData?, needResetVoice: Boolean) {
        val context = this.context
        if (context != null) {
            logger.d(TAG,"startInnerVoice ${item?.title} ${item?.content} $needResetVoice")
            startVoicePlayer(context, item, needResetVoice)
        }
    }

    fun resumeVoicePlayer() {
        logger.d(TAG,"resumeVoicePlayer")
        if (isVoicePause()) {
            SynthesizeFacade.resume()
            if (resetVoice) {
                preparePlayerConfig()
            }
        }
    }

    fun pauseVoicePlayer() {
        logger.d(TAG, "pauseVoicePlayer(): pause voice play.")
        if (isVoicePlaying()) {
            SynthesizeFacade.pause()
        }
    }

    /**
     * Clears playingData and the init flag before releasing the engine and detaching the listener;
     * a second call returns at the guard.
     */
    fun destroyPlayer() {
        logger.d(TAG, "destroyPlayer")
        if (!isInitialized()) {
            return
        }
        unbind()
        playingData = null
        initialized = false
        SynthesizeFacade.release()
        SynthesizeFacade.setListener(null)
    }

    /**
     * Auto-advance waits PLAY_GAP_TIME_MILLS and is skipped if the player was destroyed meanwhile.
     */
    override fun onSpeakFinish() {
        super.onSpeakFinish()
        HandlerUtils.postDelayed({
            // 需要判断初始化状态
            if (isInitialized()) {
                playNext(null)
            }
        }, PLAY_GAP_TIME_MILLS)
    }

    override fun onSpeakStart() {
        super.onSpeakStart()
    }

    override fun onSpeakChane(totalDuration: Float, startTime: Int, endTime: Int, message: String) {
        super.onSpeakChane(totalDuration, startTime, endTime, message)
    }

    /**
     * Shows a toast only for a non-empty message.
     */
    override fun onError(errCode: Int, errMsg: String) {
        super.onError(errCode, errMsg)
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils2.show(errMsg)
        }

    }

    fun onChooseDataChanged() {
        stopVoicePlayer()
    }

    fun getCurrentPlayData(): VoicePlayData? {
        return mPlayList.currentVoiceData() ?: return null
    }

    fun getPlayer(): MediaPlayer? {
        return SynthesizeFacade.getMediaPlayer()
    }


    /**
     * While speaking, it pauses and reposts itself after DELAY_PAUSED_MILLS, repeating until
     * speech has stopped.
     */
    private fun startVoicePlayer(context: Context, data: VoicePlayData?, offset: Int) {

        logger.d(TAG, "startVoicePlayer():offset=$offset;data=${data?.toString()}")

        if (!isInitialized() || data == null) {
            return
        }

        if (isVoicePlaying()) {
            pauseVoicePlayer()
            logger.d(TAG, "startVoicePlayer(): delay paused")
            HandlerUtils.postDelayed({ startVoicePlayer(context, data, offset) }, DELAY_PAUSED_MILLS)
            return
        }

        // Reports 256 only when the item differs from the one already playing.
        var replacePlayData = data != playingData
        playingData = data
        if (replacePlayData) {
            changePlayingData(data)
        }

        // An unplayable item stops playback and reports state 64 instead of synthesizing.
        if (!data.canPlay()) {
            stopVoicePlayer()
            mPlayingStateSynthesisHandle.onStateChange(64, data)

            logger.d(TAG,"startVoicePlayer(): play data is not canPlay")

        } else {
            postStartSynthesis(context, data, offset)
        }
    }


}
