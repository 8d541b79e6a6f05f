/*
 * Callbacks for playback start, pause, resume, stop, finish and errors, plus audio-receive events.
 * Only the onSpeakChane pair has default bodies.
 */
package unnamed;

/**
 * 语音监听器
 */
public interface SpeechListener {

    void onSpeakStart();

    void onSpeakPause();

    void onSpeakResume();

    void onError(int code, String message);

    void onSpeakFinish();

    default void onSpeakChane(float speechRate, int volume, int position, String source) {}

    /**
     * Drops info and forwards to the four-argument form, so overriding either one is enough.
     */
    default void onSpeakChane(float speechRate, int volume, int position, String source, AudioInfo2 info) {
        onSpeakChane(speechRate, volume, position, source);
    }

    void onAudioReceiveFinish(String source);

    void onAudioReceiveInfo(AudioInfo2 info);
    void onSpeakStop();
}
