package com.zenvivo.recognize.library.control;

/** What the recorder reports to its session: recording has started, or it failed. */
public interface AudioEventListener {
    void onRecordStart();

    void onAudioError(int error, String desc);
}
