package com.welvevik.train.media;

/**
 * Told, on the main thread, each report of the player about the audio it listens to.
 */
public interface AudioPlayerListener {
    void onPlayInfo(AudioPlayerInfo playerInfo);
}
