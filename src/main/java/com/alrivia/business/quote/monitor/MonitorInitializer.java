/*
 * Startup initializer that installs the handler returned by createMessageHandler() into Monitors.
 * Host apps can subclass it to supply their own handler.
 */
package com.alrivia.business.quote.monitor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * 初始化器
 */
public class MonitorInitializer implements Initializer<Object> {

    /**
     * {@inheritDoc}
     *
     * @param context 不使用的参数
     * @see #createMessageHandler()
     * @see Monitors#setMessageHandler(MessageHandler)
     */
    @Override
    @NonNull
    public Object create(@NonNull Context context) {
        // Before this runs, Monitors already falls back to MessageHandler.DEFAULT.
        Monitors.setMessageHandler(createMessageHandler());
        return this;
    }

    /**
     * 创建一个 {@link MessageHandler} 对象，子类可以重写该方法，提供自定义消息处理器
     */
    @NonNull
    public MessageHandler createMessageHandler() {
        return MessageHandler.DEFAULT;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // Declares no other initializer that must run first.
        return Collections.emptyList();
    }

}
