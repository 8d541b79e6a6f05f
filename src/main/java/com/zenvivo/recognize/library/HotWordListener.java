package com.zenvivo.recognize.library;

import java.util.List;

/** Answers of the hot-word calls of SpeechRecognizer. */
public interface HotWordListener {
    void onHotWordResult(List<String> hotWords);

    void onHotWordError(int code, String error);
}
