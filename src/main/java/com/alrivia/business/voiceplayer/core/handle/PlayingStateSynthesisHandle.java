/*
 * Bridges speech synthesis callbacks (start, pause, resume, stop, finish and error) to one
 * OnPlayingStateListener. Each callback becomes a numeric state code, sent together with the
 * controller singleton's current playing data. Every speak callback returns early while no
 * listener is set, so after unbind() nothing is logged or read from the controller. onError also
 * records an ErrorInfo on the current playing data before forwarding its state.
 */
package com.alrivia.business.voiceplayer.core.handle;

import com.alrivia.business.voiceplayer.core.CustomSynthesisListener;
import com.alrivia.business.voiceplayer.core.OnPlayingStateListener;
import com.alrivia.business.voiceplayer.core.VoicePlayController;
import com.alrivia.business.voiceplayer.core.playlist.model.ErrorInfo;
import com.alrivia.business.voiceplayer.core.playlist.model.VoicePlayData;

import unnamed.Logger18;

/**
 * 播放器状态回调 处理key listener
 */
public class PlayingStateSynthesisHandle implements OnPlayingStateListener, CustomSynthesisListener {

    private static final String TAG = "PlayingStateSynthesisHandle";
    /**
     * Set by setListener and cleared by unbind; while it is null, every callback is dropped.
     */
    private OnPlayingStateListener listener;
    private final Logger18 logger = Logger18.ofDefault();

    @Override
    public void onStateChange(int state, VoicePlayData data) {
        // Speak callbacks funnel through here, and outside callers can call it directly without
        // the early-return guards, so the null check is still needed.
        if (listener != null) {
            listener.onStateChange(state, data);
        }
    }

    public void setListener(OnPlayingStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSpeakFinish() {
        if (listener == null) {
            return;
        }
        logger.i(TAG, "onSpeakFinish():");
        // Finish maps to 128; the other callbacks use 4 (start), 8 (pause), 16 (resume), 32 (stop)
        // and 64 (error), so each state is a separate bit.
        onStateChange(128, VoicePlayController.Companion.getINSTANCE().getPlayingData());
    }

    @Override
    public void onSpeakPause() {
        if (listener == null) {
            return;
        }
        logger.i(TAG, "onSpeakPause():");
        onStateChange(8, VoicePlayController.Companion.getINSTANCE().getPlayingData());
    }

    @Override
    public void onSpeakResume() {
        if (listener == null) {
            return;
        }
        logger.i(TAG, "onSpeakResume():");
        onStateChange(16, VoicePlayController.Companion.getINSTANCE().getPlayingData());
    }

    @Override
    public void onSpeakStart() {
        if (listener == null) {
            return;
        }
        logger.i(TAG, "onSpeakStart():");
        onStateChange(4, VoicePlayController.Companion.getINSTANCE().getPlayingData());
    }

    @Override
    public void onSpeakStop() {
        if (listener == null) {
            return;
        }
        logger.i(TAG, "onSpeakStop():");
        onStateChange(32, VoicePlayController.Companion.getINSTANCE().getPlayingData());
    }


    @Override
    public void onError(int errorCode, String errorMsg) {
        if (listener == null) {
            return;
        }
        logger.i(TAG, "onError(): errorCode = {}, errorMsg = {}" + errorCode + errorMsg);
        VoicePlayData playingData = VoicePlayController.Companion.getINSTANCE().getPlayingData();
        // With nothing playing the data is null, but state 64 is still forwarded, so listeners
        // must accept a null data argument.
        if (playingData != null) {
            // The error is stored on the shared data object and stays there until
            // VoicePlayListHandler.handleByPosition clears errorInfo when that item is selected
            // again.
            playingData.errorInfo = new ErrorInfo(errorCode, errorMsg);
        }
        onStateChange(64, playingData);
    }

    @Override
    public void unbind() {
        listener = null;
    }
}
