package com.zenvivo.recognize.library.callback;

import com.zenvivo.recognize.library.bean.RecognizeResult;

/** Results coming back from the recognition server. */
public interface RecognizeCallback {
    void onCurrentResult(String result);

    void onResult(RecognizeResult result);

    void onError(int state, String error);
}
