/*
 * Keeps one shared push manager that sends notification, registration, alias and tag calls to the
 * PushActor that romActors holds for the ROM returned by RomUtils.getInstance().getRom(). Only
 * Rom.GOOGLE has an entry, so on any other ROM each call stops early. init stores the config and
 * token listener, and register will not run until both are set. A successful unregister clears
 * both again, so registering after an unregister needs another init. The registration methods and
 * getters hold the instance lock, while the alias, tag and clear calls take no lock.
 */
package com.evtanix.pusher;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.evtanix.pusher.utils.Rom;

import java.util.EnumMap;
import java.util.Map;

import unnamed.GooglePushActor;
import unnamed.PushActor;
import unnamed.PushTokenListener;
import unnamed.LogUtil;
import unnamed.RomUtils;

/**
 * Routes push calls to the PushActor mapped to the ROM that RomUtils reports. When no actor is
 * mapped, each call logs or returns and does nothing else.
 */
public final class PushManager2 {
    /**
     * Filled once in the static block and only read after that. Because it is an EnumMap keyed by
     * Rom, each lookup below returns null for a ROM without an entry.
     */
    public static final Map<Rom, PushActor> romActors;
    public static final String TAG = "a";
    /**
     * volatile so the unlocked first check in getInstance sees a fully built object published by
     * another thread.
     */
    public static volatile PushManager2 instance = null;

    /**
     * Set by init and set back to null by a successful unregister; register treats a null here or
     * in config as not initialised.
     */
    public PushTokenListener callback;
    public PushRegConfig config;
    /**
     * Starts as MAIN_THREAD and is read through getCallbackThreadType under the instance lock.
     */
    public PushRegConfig.CallbackThreadType callbackThreadType = PushRegConfig.CallbackThreadType.MAIN_THREAD;

    static {
        romActors = new EnumMap<>(Rom.class);

        // 为ROM注册对应的actor
        romActors.put(Rom.GOOGLE, new GooglePushActor());
    }

    public static PushManager2 getInstance() {
        if (instance == null) {
            synchronized (PushManager2.class) {
                // The second null check inside the class lock stops two threads that both passed
                // the first check from each creating an instance.
                if (instance == null) {
                    instance = new PushManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 清除通知
     */
    public void clearNotifications(Context context, int notificationId) {
        if (context == null) {
            return;
        }
        // The ROM is looked up again on every call, and any ROM other than GOOGLE finds no actor
        // here.
        PushActor actor = romActors.get(RomUtils.getInstance().getRom());
        if (actor == null) {
            LogUtil.debug(TAG, "Current ROM has no corresponding PushActor, stop clearing notifications");
            return;
        }

        actor.clearNotifications(context, notificationId);
    }

    /**
     * 获取回调的执行线程
     */
    public synchronized PushRegConfig.CallbackThreadType getCallbackThreadType() {
        return callbackThreadType;
    }

    public synchronized PushTokenListener getCallback() {
        return callback;
    }

    public synchronized PushRegConfig getConfig() {
        return config;
    }

    /**
     * 初始化 3rd party push, 允许配置回调的执行线程
     */
    public synchronized void init(PushRegConfig config, PushTokenListener callback) {
        this.config = config;
        this.callback = callback;
    }

    /**
     * 注册3rd party push
     *
     * @param activity 需要注册的Activity
     */
    public synchronized void register(Activity activity) {
        // Both config and callback come from init, so calling register before init, or after an
        // unregister, only logs and returns.
        if (activity == null || this.config == null || this.callback == null) {
            LogUtil.debug(TAG, "At least one parameter is null, stop registering 3rd party push" + "\n" + "activity:           " + activity);
            return;
        }

        PushActor actor = romActors.get(RomUtils.getInstance().getRom());
        if (actor == null) {
            LogUtil.warn(TAG, "Current ROM has no corresponding PushActor, stop registering");
            return;
        }

        actor.register(activity);
    }

    /**
     * 设置别名(厂商)
     *
     * @param context 上下文
     * @param alias   别名
     */
    public void setAlias(@Nullable Context context, @Nullable String alias) {
        // A null context or alias returns silently, without the log that the missing-actor case
        // writes.
        if (context == null || alias == null) {
            return;
        }
        PushActor actor = romActors.get(RomUtils.getInstance().getRom());
        if (actor == null) {
            LogUtil.debug(TAG, "Current ROM has no corresponding PushActor, stop setting alias");
            return;
        }

        actor.setAlias(context, alias);
    }

    /**
     * 设置标签
     *
     * @param context 上下文
     * @param tag     标签
     */
    public void setTag(@Nullable Context context, @Nullable String tag) {
        if (context == null || tag == null) {
            return;
        }
        PushActor actor = romActors.get(RomUtils.getInstance().getRom());
        if (actor == null) {
            LogUtil.debug(TAG, "Current ROM has no corresponding PushActor, stop setting tag");
            return;
        }

        actor.setTag(context, tag);
    }

    /**
     * 取消注册3rd party push
     */
    public synchronized void unregister(@Nullable Context context) {
        if (context == null) {
            LogUtil.debug(TAG, "context is null, stop unregistering");
            return;
        }

        PushActor actor = romActors.get(RomUtils.getInstance().getRom());
        if (actor == null) {
            LogUtil.debug(TAG, "Current ROM has no corresponding PushActor, stop unregistering");
            return;
        }

        actor.unregister(context);
        // Cleared only after the actor call returns; if no actor matched above, the old config and
        // callback stay in place.
        this.config = null;
        this.callback = null;
    }

    /**
     * 解除别名绑定
     *
     * @param context 上下文
     * @param alias   别名
     */
    public void unsetAlias(@Nullable Context context, @Nullable String alias) {
        if (context == null || alias == null) {
            return;
        }
        PushActor actor = romActors.get(RomUtils.getInstance().getRom());
        if (actor == null) {
            LogUtil.debug(TAG, "Current ROM has no corresponding PushActor, stop unsetting alias");
            return;
        }

        actor.unsetAlias(context, alias);
    }

}
