/*
 * Static holder for the quote module's shared logger and message handler; the logger is fixed,
 * while the handler starts as MessageHandler.DEFAULT and can be swapped through setMessageHandler.
 */
package com.alrivia.business.quote;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import unnamed.Logger18;

public abstract class Quotes {

    private Quotes() {
        // Throwing blocks any instance, even one created through reflection.
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    /** 日志打印 */
    private static final @NonNull Logger18 LOGGER = Logger18.ofAndroid();

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static @NonNull Logger18 logger() {
        return LOGGER;
    }

    /** 消息通知 */
    private static @NonNull MessageHandler sMessageHandler = MessageHandler.DEFAULT;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static @NonNull MessageHandler messageHandler() {
        return sMessageHandler;
    }

    public static void setMessageHandler(@NonNull final MessageHandler messageHandler) {
        sMessageHandler = messageHandler;
    }


}
