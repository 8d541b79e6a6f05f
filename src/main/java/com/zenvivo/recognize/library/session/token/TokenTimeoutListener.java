package com.zenvivo.recognize.library.session.token;

/** Whether the session's auth token arrived in time. */
public interface TokenTimeoutListener {
    void onTokenReady();

    void onTokenTimeout();
}
