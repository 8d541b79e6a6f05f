/*
 * Bridges the monitor module to the host app. Each send method posts a runnable to a main-thread
 * Handler, and that runnable calls a matching handle method that subclasses override; the base
 * versions do nothing. The Handler's dispatch first tries handleMessage, which runs the posted
 * runnable inside a try/catch, so an exception from a handle method is logged instead of thrown.
 * If handleMessage returns false, the message falls back to Handler's normal dispatch.
 */
package com.alrivia.business.quote.monitor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;

import com.alrivia.idea.Stock;

/**
 * 消息处理器，用于处理 fragment 导航、分享等上层 app 相关的功能实现
 */
public abstract class MessageHandler implements Handler.Callback {

    @NonNull
    private static final String TAG = "MessageHandler";

    /**
     * 一个执行空操作的实例对象
     */
    @SuppressWarnings("FieldHasSetterButNoGetter")
    @NonNull
    public static final MessageHandler DEFAULT = new MessageHandler() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            Monitors.logger().w(TAG, "unhandled Message: " + message);
            return false;
        }
    };

    @NonNull
    private final Handler mHandler = new Handler(Looper.getMainLooper(), this) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // Returning true consumes the message; otherwise the default Handler dispatch
            // processes it.
            if (MessageHandler.this.handleMessage(msg)) return;
            super.dispatchMessage(msg);
        }
    };

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        Runnable callback = msg.getCallback();
        // Messages carrying no runnable are left to the default dispatch.
        if (null == callback) return false;

        try {
            callback.run();
        } catch (Exception e) {
            Monitors.logger().w(TAG, e);
        }

        return true;
    }

    public final void sendNavigateToQuestionnairePage() {
        mHandler.post(this::handleNavigateToQuestionnairePage);
    }

    public final void sendNavigateToSectorDetailFragment(@NonNull Fragment target, @NonNull Stock stock) {
        // The fragment and stock are captured in the lambda and used only when the message runs,
        // so the fragment's state may have changed by then.
        mHandler.post(() -> handleNavigateToSectorDetailFragment(target, stock));
    }

    public final void sendNavigateToStockDetailFragment(@NonNull Fragment target, @NonNull Stock stock) {
        mHandler.post(() -> handleNavigateToStockDetailFragment(target, stock));
    }

    public final void sendNavigateToWatchlistFragment(@NonNull Fragment target) {
        mHandler.post(() -> handleNavigateToWatchlistFragment(target));
    }

    public final void sendShare(@NonNull Fragment target) {
        mHandler.post(() -> handleShare(target));
    }

    /**
     * 导航到 问卷调查页面
     */
    public void handleNavigateToQuestionnairePage() {
        // Do nothing
    }

    /**
     * 导航到板块异动详情页面
     *
     * @param target 应用层 fragment
     * @param sector 板块
     */
    public void handleNavigateToSectorDetailFragment(@NonNull Fragment target, @NonNull Stock sector) {
        // Do nothing
    }

    /**
     * 导航到个股异动详情页面
     *
     * @param target 应用层 fragment
     * @param stock  个股
     */
    public void handleNavigateToStockDetailFragment(@NonNull Fragment target, @NonNull Stock stock) {
        // Do nothing
    }

    /**
     * 导航到观察列表页面
     *
     * @param target 应用层 fragment
     */
    public void handleNavigateToWatchlistFragment(@NonNull Fragment target) {
        // Do nothing
    }

    /**
     * 分享
     *
     * @param target 调用分享的fragment
     */
    public void handleShare(@NonNull Fragment target) {
        // Do nothing
    }

}
