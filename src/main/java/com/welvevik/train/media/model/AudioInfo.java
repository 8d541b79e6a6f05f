package com.welvevik.train.media.model;

/**
 * The player's record of one audio: its url, the local file it was cached to, whether it plays and
 * where playback stands (ms).
 */
public class AudioInfo {
    private final String url;
    private String cachedPath;
    private boolean play;
    private long currentPosition;

    public AudioInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getCachedPath() {
        return cachedPath;
    }

    public void setCachedPath(String cachedPath) {
        this.cachedPath = cachedPath;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }
}
