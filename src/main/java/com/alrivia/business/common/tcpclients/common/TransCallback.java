/*
 * Receives either the parsed response bean or a failure title and content.
 */
package com.alrivia.business.common.tcpclients.common;

import androidx.annotation.Nullable;

public interface TransCallback {
    void onSucceed(TransCallbackBean jsonObject);
    void onFailed(@Nullable String title, @Nullable String content);
}
