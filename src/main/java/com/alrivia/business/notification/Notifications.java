/*
 * Static helpers for push notifications. They check whether the app may post notifications through
 * an app-op code, hand out a default logger, and open the notification settings page. The settings
 * page opens by wrapping a configured URL in a goto action that the middleware executes.
 */
package com.alrivia.business.notification;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;

import unnamed.ActivityUtils;
import unnamed.GotoFrameAction;
import unnamed.Logger18;

/**
 *    desc   : 推送通知相关的工具方法
 */
public abstract class Notifications {

    private Notifications() {
        // Throws even if the constructor is reached through reflection, so no instance can exist.
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    /**
     * 获取 app 推送通知开关状态
     *
     * @return {@code true} 开启，{@code false} 关闭
     */
    public static boolean isEnabled(final @NonNull Context context) {
        // 11: app-op code for posting notifications
        return ActivityUtils.checkEnabled(context, 11);
    }

    public static @NonNull Logger18 logger() {
        return Logger18.ofDefault();
    }

    /**
     * 跳转到 app 推送通知开关设置页
     */
    public static void navigateToSettingsPage() {
        // The page URL is looked up by key and carried to the target page inside an LHUrlEntity
        // wrapped in the goto param.
        String url = UrlManager.getInstance().getUrl("notificationSettings");
        LHUrlEntity urlEntity = new LHUrlEntity();
        urlEntity.setData("", url, false, 0, "", false, false);
        GotoFrameAction gotoAction = new GotoFrameAction(1, 11921);
        EQGotoParam eqGotoParam = new EQGotoParam(19, urlEntity);
        gotoAction.setForceCreateNewPage(true);
        gotoAction.setAddToStackDirect(true);
        gotoAction.setReplaceOld(true);
        gotoAction.setParam(eqGotoParam);
        // Dispatched only after the flags and param are set, since the action is handed over as
        // built.
        MiddlewareProxy.executorAction(gotoAction);
    }

}
