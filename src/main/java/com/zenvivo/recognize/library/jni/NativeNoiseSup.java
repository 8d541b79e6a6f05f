package com.zenvivo.recognize.library.jni;

/**
 * Stand-in for the native noise suppressor's silence detection (the native library is not
 * shipped), done in Java on 16 kHz 16-bit frames: a frame is speech when its mean absolute level
 * passes a threshold. getNoiseLen gives the silence in ms so far, negative while no speech has
 * been heard yet and positive once speech has started, as VadDetector reads it.
 */
public class NativeNoiseSup {
    public static boolean isAvailable = true;

    private static final int SAMPLE_RATE = 16000;
    private static final int SPEECH_LEVEL = 500;

    private boolean speechStarted;
    private long silenceMs;

    /** Resets the detection; 0 on success. */
    public int init() {
        speechStarted = false;
        silenceMs = 0;
        return 0;
    }

    public int getNoiseLen(short[] frame, int length) {
        int n = Math.min(length, frame.length);
        if (n <= 0) {
            return speechStarted ? (int) silenceMs : (int) -silenceMs;
        }
        long sum = 0;
        for (int i = 0; i < n; i++) {
            sum += Math.abs(frame[i]);
        }
        if (sum / n >= SPEECH_LEVEL) {
            speechStarted = true;
            silenceMs = 0;
        } else {
            silenceMs += n * 1000L / SAMPLE_RATE;
        }
        return speechStarted ? (int) silenceMs : (int) -silenceMs;
    }
}
