/*
 * Implements VoicePlayerService by delegating each call to the shared VoicePlayController, keeping
 * the application context for its initVoicePlayer calls. The start methods initialize the
 * controller before playing, while open only logs a warning if it is uninitialized and
 * configuration changes are ignored.
 */
package com.alrivia.business.voiceplayer.core

import android.content.Context
import android.content.res.Configuration

import com.alrivia.business.voiceplayer.core.playlist.model.VoicePlayDataTransform

import unnamed.Logger18

class VoicePlayerServiceImpl(context: Context) : VoicePlayerService {

    private val mContext: Context
    private val voicePlayController: VoicePlayController

    private val logger = Logger18.ofDefault()
    private val TAG = "VoicePlayerServiceImpl"

    init {
        mContext = context.applicationContext
        voicePlayController = VoicePlayController.INSTANCE
    }

    override fun closePlayer() {
        voicePlayController.destroyPlayer()
    }

    override fun isVoicePlaying(): Boolean {
        return voicePlayController.isVoicePlaying()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    /**
     * Performs no initialization; only a start method does that.
     */
    override fun openPlayer() {
        if (!voicePlayController.isInitialized()) {
            logger.w(TAG, "openPlayer(): open player failed cause player isn't initialized!!!")
        }
    }

    override fun pausePlayer() {
        voicePlayController.pauseVoicePlayer()
    }

    override fun registerOnPlayingStateListener(stateListener: OnPlayingStateListener){
        voicePlayController.registerOnPlayingStateListener(stateListener)
    }

    override fun resumePlayer() {
        voicePlayController.resumeVoicePlayer()
    }

    /**
     * After playVoice handles the playlist's current item, a non-null transform is played directly
     * with reset true, so it starts at offset 0 rather than resuming.
     */
    override fun <T : VoicePlayDataTransform> startPlayer(transform: T?) {
        voicePlayController.initVoicePlayer(mContext)
        voicePlayController.playVoice()
        if (transform !== null) {
            voicePlayController.startInnerVoice(transform.toVoicePlayData(), true)
        }

    }

    /**
     * An empty list is only logged and leaves the playlist and playback untouched.
     */
    override fun startPlayer(modelList: List<VoicePlayDataTransform>, selectPosition: Int) {
        if (modelList.isNotEmpty()) {
            voicePlayController.initVoicePlayer(mContext)
            voicePlayController.updatePlayList(selectPosition, modelList)
            voicePlayController.playVoice()
        } else {
            logger.i(TAG, "startPlayer  modelList is empty!!!!!!")
        }
    }

    override fun stopPlayer() {
        voicePlayController.stopVoicePlayer()
    }


}
