package com.zenvivo.recognize.library.callback;

/** The decode token request of a session: granted, or another status (-2101 denied, 2 queued). */
public interface DecodeTokenListener {
    void onTokenGranted(int state);

    void onTokenStatus(int state);
}
