package com.welvevik.train.media;

/**
 * One report of the player to the listener of an audio: which audio, what happened (playType: 0
 * started, 5 progress, and the others AudioPlayerManager sends), the position (ms) and an error
 * text.
 */
public class AudioPlayerInfo {
    private final String audioPath;
    private final long playType;
    private final long currentPosition;
    private final String errMsg;

    public AudioPlayerInfo(String audioPath, long playType, long currentPosition, String errMsg) {
        this.audioPath = audioPath;
        this.playType = playType;
        this.currentPosition = currentPosition;
        this.errMsg = errMsg;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public long getPlayType() {
        return playType;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
