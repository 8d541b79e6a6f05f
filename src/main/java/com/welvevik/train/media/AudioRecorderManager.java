package com.welvevik.train.media;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.welvevik.services.ApplicationProvider;
import com.welvevik.util.Log;

import java.io.File;

/**
 * Singleton driving one MediaRecorder for the chat's voice messages: AAC in an MPEG-4 file under
 * the app's cache. A recording stops by itself when it reaches the maximum duration. The listener
 * hears the start, the finished file with its length in milliseconds, a cancel and errors, always
 * on the main thread.
 */
public class AudioRecorderManager {
    private static final String TAG = "AudioRecorder";
    private static final String DIR = "im_audio";

    public interface AudioRecordListener {
        void onRecordStart();

        void onRecordFinished(String audioPath, long duration);

        void onRecordCancel();

        void onRecordError(String message);
    }

    private static AudioRecorderManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mMaxDurationReached = new Runnable() {
        @Override
        public void run() {
            stopRecord();
        }
    };

    private MediaRecorder mRecorder;
    private AudioRecordListener mListener;
    private String mPath;
    private long mStartTime;
    private int mMaxRecordDuration = 60 * 1000;

    private AudioRecorderManager() {
    }

    public static synchronized AudioRecorderManager getInstance() {
        if (sInstance == null) {
            sInstance = new AudioRecorderManager();
        }
        return sInstance;
    }

    /** The longest recording in milliseconds; a recording that reaches it stops and is finished. */
    public void setMaxRecordDuration(int maxRecordDuration) {
        mMaxRecordDuration = maxRecordDuration;
    }

    public void setAudioRecordListener(AudioRecordListener listener) {
        mListener = listener;
    }

    public boolean isRecording() {
        return mRecorder != null;
    }

    /** Milliseconds since the current recording started, 0 when none runs. */
    public long getRecordDuration() {
        return mRecorder == null ? 0 : SystemClock.elapsedRealtime() - mStartTime;
    }

    /** The recorder's loudest amplitude since the last call (0..32767), 0 when none runs. */
    public int getMaxAmplitude() {
        try {
            return mRecorder == null ? 0 : mRecorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public boolean startRecord() {
        if (mRecorder != null) {
            stopRecordNoEvent();
        }
        Context context = ApplicationProvider.provide();
        File dir = new File(context.getCacheDir(), DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            notifyError("no audio directory");
            return false;
        }
        mPath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(16000);
            recorder.setAudioEncodingBitRate(32000);
            recorder.setOutputFile(mPath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.e(TAG, "startRecord failed", e);
            recorder.release();
            new File(mPath).delete();
            notifyError(e.getMessage());
            return false;
        }
        mRecorder = recorder;
        mStartTime = SystemClock.elapsedRealtime();
        mHandler.postDelayed(mMaxDurationReached, mMaxRecordDuration);
        if (mListener != null) {
            mListener.onRecordStart();
        }
        return true;
    }

    /** Stops and hands the file and its length to the listener. */
    public void stopRecord() {
        long duration = getRecordDuration();
        if (!release()) {
            return;
        }
        if (mListener != null) {
            mListener.onRecordFinished(mPath, duration);
        }
    }

    /** Stops and drops the file, telling the listener. */
    public void cancelRecord() {
        if (!release()) {
            return;
        }
        new File(mPath).delete();
        if (mListener != null) {
            mListener.onRecordCancel();
        }
    }

    /** Stops and drops the file without telling the listener, as when the page goes away. */
    public void stopRecordNoEvent() {
        if (release()) {
            new File(mPath).delete();
        }
    }

    private boolean release() {
        mHandler.removeCallbacks(mMaxDurationReached);
        if (mRecorder == null) {
            return false;
        }
        boolean ok = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet.
            ok = false;
        }
        mRecorder.release();
        mRecorder = null;
        if (!ok) {
            new File(mPath).delete();
            notifyError("recording too short");
        }
        return ok;
    }

    private void notifyError(String message) {
        if (mListener != null) {
            mListener.onRecordError(message);
        }
    }
}
