package com.zenvivo.recognize.library;

import com.zenvivo.recognize.library.bean.RecognizeResult;

/**
 * What one recognition reports, always on the main thread: start and end of speech (with the
 * status code), partial text, the final result, and errors.
 */
public interface RecognitionListener {
    void onStartOfSpeech();

    void onEndOfSpeech(int state);

    void onCurrentResult(String result);

    void onResult(RecognizeResult result);

    void onError(int code, String message);
}
