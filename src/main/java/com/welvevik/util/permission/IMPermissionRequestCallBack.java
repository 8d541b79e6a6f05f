package com.welvevik.util.permission;

/**
 * Told when every permission that the chat asked for is granted; a refusal is not reported.
 */
public interface IMPermissionRequestCallBack {
    void onSucceeded();
}
