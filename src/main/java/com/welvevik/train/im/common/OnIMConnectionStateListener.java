package com.welvevik.train.im.common;

/**
 * Told by IMBaseManager when the chat connection's state changes, and when the user signs in to or
 * out of the chat.
 */
public interface OnIMConnectionStateListener {
    void onMqttConnectState(int state);

    void onIMLogin();

    void onIMLogout();
}
