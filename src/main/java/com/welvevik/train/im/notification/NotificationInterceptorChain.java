/*
 * Decides whether a message should produce a local notification by running a list of interceptors
 * in order. proceed returns false at once if the system reports notifications disabled for the
 * app. Otherwise it stops at the first interceptor that returns true, and returns true only when
 * none intercepts. The list is stored as given, so its order decides which check runs first, and
 * getInterceptors returns that same list.
 */
package com.welvevik.train.im.notification;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.evtanix.imsdk.msg.model.Message;
import com.welvevik.services.ApplicationProvider;
import com.welvevik.util.Log;

import java.util.List;

/**
 * 发送本地推送通知的拦截器责任链
 */
public class NotificationInterceptorChain {
    private final List<Interceptor> interceptors;
    /**
     * Read once at construction; proceed checks the current system setting on each call.
     */
    private final boolean notificationEnabled;

    public NotificationInterceptorChain(List<Interceptor> interceptors) {
        this.interceptors = interceptors;
        this.notificationEnabled = NotificationManagerCompat.from(ApplicationProvider.provide()).areNotificationsEnabled();
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    /**
     * 向下分发，是否拦截通知；任意一个拦截，则不再分发给下一个拦截器，直接返回 false
     *
     * @param message 待通知的消息
     * @return 是否发送通知
     */
    public boolean proceed(Message message) {
        // 系统未开启通知，直接返回
        if (!NotificationManagerCompat.from(ApplicationProvider.provide()).areNotificationsEnabled()) {
            return false;
        }
        // 依次查询拦截器，如果有一个拦截，则不再分发给下一个拦截器
        for (Interceptor interceptor : interceptors) {
            // Interceptors after the first match never run for that message, so side effects they
            // have, such as network syncs, are skipped.
            if (interceptor.intercept(message)) {
                Log.d("NotificationCenter",
                        "NotificationInterceptorChain proceed:" + interceptor.getClass().getSimpleName() + " intercept message(mid="+message.getMid()+")."
                );
                return false;
            }
        }

        Log.d("NotificationCenter",
                "NotificationInterceptorChain proceed:all interceptors don't intercept message(mid="+message.getMid()+")."
        );
        return true;
    }

    /**
     * intercept returns true to suppress the notification, which also ends the chain; false passes
     * the message to the next interceptor.
     */
    public interface Interceptor {
        boolean intercept(@NonNull Message message);
    }
}
