/*
 * Turns touch events into calls on the shared AudioRecorderManager. A press registers this button
 * as the recorder's listener and starts recording, and a release stops or cancels it. The listener
 * callbacks reset the button's look and pass recordings of at least MIN_DURATION to the CallBack.
 */
package com.welvevik.train.media.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.welvevik.train.media.AudioRecorderManager;

/**
 * The chat bar's hold-to-talk button: pressing starts a recording through AudioRecorderManager,
 * releasing finishes it and hands the file to the CallBack, and releasing after sliding up off the
 * button cancels it. Recordings under a second are dropped. An Interceptor that answers true keeps
 * the press from recording.
 */
public class VoiceButton extends AppCompatButton implements AudioRecorderManager.AudioRecordListener {
    /**
     * In milliseconds. It is checked on release, where a shorter recording is cancelled, and again
     * in onRecordFinished.
     */
    private static final long MIN_DURATION = 1000L;

    public interface CallBack {
        void recordFinished(String audioPath, long duration);
    }

    public interface Interceptor {
        boolean intercept();
    }

    private CallBack mCallBack;
    private Interceptor mInterceptor;
    /**
     * Set while the finger is above the button's top edge; it decides on release whether to
     * cancel.
     */
    private boolean mCanceling;
    /**
     * Zero until setBtnBgAndTextColor is called; showState then leaves the background and the text
     * colour unchanged.
     */
    private int mBgRes;
    private int mBgPressedRes;
    private int mTextColor;
    private int mTextColorPressed;

    public VoiceButton(Context context) {
        super(context);
    }

    public VoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void setInterceptor(Interceptor interceptor) {
        mInterceptor = interceptor;
    }

    /** The drawables and colour resources of the idle and the pressed (recording) button. */
    public void setBtnBgAndTextColor(int bgRes, int bgPressedRes, int textColorRes, int textColorPressedRes) {
        mBgRes = bgRes;
        mBgPressedRes = bgPressedRes;
        mTextColor = ContextCompat.getColor(getContext(), textColorRes);
        mTextColorPressed = ContextCompat.getColor(getContext(), textColorPressedRes);
        showState(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AudioRecorderManager recorder = AudioRecorderManager.getInstance();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // An intercepted press still returns true, so the gesture is consumed without
                // recording.
                if (mInterceptor != null && mInterceptor.intercept()) {
                    return true;
                }
                mCanceling = false;
                // The recorder is a singleton holding one listener, so each press takes that
                // listener over for this button.
                recorder.setAudioRecordListener(this);
                if (recorder.startRecord()) {
                    showState(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y is relative to the button, so a negative value means the finger has slid above
                // its top edge; sliding back down clears the flag.
                mCanceling = event.getY() < 0;
                return true;
            case MotionEvent.ACTION_UP:
                // Released after 700 ms, the file is deleted and onRecordCancel fires; after 1500
                // ms, stopRecord hands it on. If no recording runs, both calls do nothing because
                // release finds no recorder.
                if (mCanceling || recorder.getRecordDuration() < MIN_DURATION) {
                    recorder.cancelRecord();
                } else {
                    recorder.stopRecord();
                }
                showState(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture, such as a parent taking the touch, always drops the
                // recording.
                recorder.cancelRecord();
                showState(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void showState(boolean recording) {
        int bg = recording ? mBgPressedRes : mBgRes;
        if (bg != 0) {
            setBackgroundResource(bg);
        }
        if (mBgRes != 0) {
            setTextColor(recording ? mTextColorPressed : mTextColor);
        }
        setPressed(recording);
    }

    @Override
    public void onRecordStart() {
    }

    @Override
    public void onRecordFinished(String audioPath, long duration) {
        showState(false);
        // This also covers a recorder that stopped itself at its maximum duration: if that maximum
        // is under MIN_DURATION, the file is not passed on.
        if (duration < MIN_DURATION) {
            return;
        }
        if (mCallBack != null) {
            mCallBack.recordFinished(audioPath, duration);
        }
    }

    @Override
    public void onRecordCancel() {
        showState(false);
    }

    @Override
    public void onRecordError(String message) {
        showState(false);
        if (message != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
