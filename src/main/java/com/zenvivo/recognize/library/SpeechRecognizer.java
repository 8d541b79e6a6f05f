/*
 * Facade that forwards recording, cancellation, volume and listener calls to a
 * RecognizeController, and hot-word calls to a HotWordManager. Both are created once, together
 * with the singleton. The wakeup methods only write a log line.
 */
package com.zenvivo.recognize.library;

import android.content.Context;

import com.zenvivo.recognize.library.control.HotWordManager;
import com.zenvivo.recognize.library.control.RecognizeController;
import com.zenvivo.recognize.library.util.Logger2;

import java.util.List;

/**
 * 语音识别管理类
 */
public class SpeechRecognizer {

    private static SpeechRecognizer instance;

    private RecognizeController recognizer;
    private HotWordManager request;

    private SpeechRecognizer(Context context) {
        recognizer = new RecognizeController(context);
        request = new HotWordManager();
    }

    /**
     * A null context always throws. Otherwise only the first call builds the controller, and later
     * calls return the existing instance even when they pass a different context.
     */
    public synchronized static SpeechRecognizer createSpeechRecognizer(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context 参数不可以为空");
        }
        if (instance == null) {
            instance = new SpeechRecognizer(context);
        }
        return instance;
    }

    /**
     * 取消录音
     */
    public void cancelRecord() {
        recognizer.cancelRecognition();
    }

    /**
     * 获取录音音量大小
     */
    public double getDecibel() {
        double level = 0D;
        // Returns 0.0 when no controller is present. Otherwise the level comes straight from the
        // controller.
        if (recognizer != null) {
            level = recognizer.getAudioLevel();
        }
        return level;
    }

    public void queryHotWord() {
        request.queryHotWords();
    }

    public void setHotWordListener(HotWordListener listener) {
        request.setListener(listener);
    }

    public void setRecognitionListener(RecognitionListener listener) {
        recognizer.setListener(listener);
    }

    /**
     * 开始录音，并且进行语音识别
     */
    public void startRecord() {
        recognizer.startConnect();
    }

    public void startWakeup() {
        Logger2.log("startWakeup");
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        recognizer.stopRecord();
    }

    public void stopWakeup() {
        Logger2.log("stopWakeup");
    }

    /**
     * 上传热词
     */
    public void updateHotWord(List<String> list) {
        // The list is passed to HotWordManager unchanged. Null and empty lists are not checked at
        // this level.
        request.uploadHotWords(list);
    }
}
