/*
 * Runs one recording thread per start. The thread opens a 16 kHz mono 16-bit AudioRecord and
 * truncates the session file. It then writes each 1600-byte chunk (800 samples, 50 ms) to the
 * file, updates the level and hands a copy to the VadDetector. stopRecording only clears the flag:
 * the thread finishes its current read, then stops and releases the recorder. Failures reach the
 * AudioEventListener as codes -2002 to -2005, and onRecordStart fires only once the device reports
 * that it is recording.
 */
package com.zenvivo.recognize.library.control;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.zenvivo.recognize.library.SpeechEvaluator;
import com.zenvivo.recognize.library.util.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Records 16 kHz mono 16-bit audio from the microphone into the session's file, hands each chunk
 * to the silence detector and keeps the current level (0 to 100) for the volume display.
 */
public class AudioRecorder {
    public static final int SAMPLE_RATE = 16000;
    private static final int CHUNK_BYTES = 1600;
    private static final String FILE_NAME = "recognize_audio.pcm";

    private final Context context;
    private final VadDetector vad;
    private volatile AudioEventListener errorListener;
    private volatile boolean running;
    private volatile double volume;
    private volatile Thread thread;

    public AudioRecorder(Context context, VadDetector vad) {
        this.context = context;
        this.vad = vad;
    }

    public void setErrorListener(AudioEventListener listener) {
        this.errorListener = listener;
    }

    public File getAudioFile() {
        // The directory comes from the evaluator and the name is fixed, so each recording
        // overwrites the previous one.
        return new File(SpeechEvaluator.createEvaluator().getRecordingFilePath(context), FILE_NAME);
    }

    public double getVolume() {
        return volume;
    }

    public synchronized void start() {
        // A start while a recording runs is ignored, so only one thread writes the file at a time.
        if (running) {
            return;
        }
        running = true;
        volume = 0;
        thread = new Thread(this::record, "recognize-recorder");
        thread.start();
    }

    public synchronized void stopRecording() {
        running = false;
        volume = 0;
    }

    /** Deletes the recording, unless the evaluator keeps files. */
    public void deleteRecordFile() {
        if (SpeechEvaluator.createEvaluator().isDeleteFile()) {
            getAudioFile().delete();
        }
    }

    private void record() {
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, CHUNK_BYTES * 2));
        } catch (RuntimeException e) {
            fail(-2002, "录音机初始化失败");
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            fail(-2002, "录音机初始化失败");
            return;
        }
        // false truncates the file, so a new recording never appends to the previous one.
        try (FileOutputStream out = new FileOutputStream(getAudioFile(), false)) {
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                fail(-2003, "语音麦克风正忙");
                return;
            }
            AudioEventListener listener = errorListener;
            if (listener != null) listener.onRecordStart();
            byte[] buffer = new byte[CHUNK_BYTES];
            // The thread check lets an older thread leave once a later start has replaced it,
            // without clearing the flag that now belongs to the new thread.
            while (running && thread == Thread.currentThread()) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    fail(-2004, "录音失败");
                    break;
                }
                if (read == 0) continue;
                out.write(buffer, 0, read);
                // Flushing each chunk lets a reader of the file see the audio while recording goes
                // on.
                out.flush();
                volume = level(buffer, read);
                // A copy is passed because buffer is reused by the next read.
                vad.processAudio(Arrays.copyOf(buffer, read));
            }
        } catch (IOException e) {
            Logger2.info("record file error: " + e.getMessage());
            fail(-2005, "录音文件写入失败");
        } finally {
            // Only the current thread clears running, so a stale thread ending does not stop a
            // newer recording.
            clearRunningIfCurrent();
            try {
                // stop may throw IllegalStateException when recording never got under way; release
                // must still run.
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
        }
    }

    private void fail(int code, String desc) {
        clearRunningIfCurrent();
        AudioEventListener listener = errorListener;
        if (listener != null) listener.onAudioError(code, desc);
    }

    private synchronized void clearRunningIfCurrent() {
        if (thread == Thread.currentThread()) {
            running = false;
        }
    }

    /** Level in dB of the chunk's mean square, clamped to 0..100. */
    private static double level(byte[] data, int length) {
        int samples = length / 2;
        if (samples == 0) return 0;
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            // Samples are little-endian: the low byte is masked to 0..255 and the high byte is
            // shifted with its sign.
            short s = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
            sum += (double) s * s;
        }
        double mean = sum / samples;
        if (mean <= 1) return 0;
        // Example: a mean square of 10,000 (RMS 100) gives 40. A full-scale 32767 square wave
        // gives about 90.3. A mean of 1 or less gives 0.
        return Math.max(0, Math.min(100, 10 * Math.log10(mean)));
    }
}
