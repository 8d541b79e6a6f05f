/*
 * Defines what a page content must provide: its view, loading on the main thread, lifecycle,
 * network, theme and app visibility events, and handling of menu and navigation-bar actions.
 * restart is shared by all implementations and reloads the hosting FalconActivity.
 */
package com.zenvivo.android.b2c.falcon.page.content;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity;
import com.zenvivo.android.b2c.falcon.page.LifeCycle;
import com.zenvivo.android.b2c.falcon.page.NavigationBar;
import com.zenvivo.android.b2c.falcon.util.FalconUtil;
import com.zenvivo.android.b2c.falcon.widget.GetMenuConfigListener;
import com.zenvivo.android.b2c.falcon.widget.MenuItem;

/**
 * 业务渲染内容
 */
public interface IFalconContent {

    /**
     * 获取内容ContentView
     *
     * @return 内容容器view
     */
    @NonNull View getContentContainer();

    /**
     * 设置 导航栏
     *
     * @param navigationBar: 导航信息
     */
    void setFalconNavigationBar(@NonNull NavigationBar navigationBar);

    /**
     * 加载内容
     */
    @MainThread
    void loadContent();

    /**
     * 发送页面生命周期
     *
     * @param lifeCycle: 生命周期
     */
    @MainThread
    void notifyLifecycle(@LifeCycle String lifeCycle);

    /**
     * 网络状态改变
     *
     * @param isConnected: 是否连接
     * @param networkType: 网络类型
     */
    void notifyNetworkChange(boolean isConnected, String networkType);

    /**
     * 主题改变
     *
     * @param isDarkTheme: 是否夜间主题
     */
    void notifyThemeChange(boolean isDarkTheme);

    /**
     * App可见
     *
     */
    void notifyAppShow();

    /**
     * App不可见
     *
     */
    void notifyAppHide();

    /**
     * View销毁
     *
     */
    void destroy();

    /**
     * The menu comes back through the listener rather than a return value.
     */
    void getMenuConfig(GetMenuConfigListener listener);

    /**
     * Receives both custom and built-in items; FalconHummerContent tells them apart by type.
     */
    void onClickMenuItem(MenuItem menuItem);

    /**
     * The id names the tapped navigation-bar button.
     */
    void onClickNavigationBarButton(String id);

    /**
     * 重新启动
     * @param context 上下文
     */
    @MainThread
    default void restart(Context context) {
        // Reloads only when the context resolves to a FalconActivity; otherwise, including when no
        // activity is found, nothing happens.
        Activity activity = FalconUtil.getActivity(context);
        if (activity instanceof FalconActivity) {
            FalconActivity page = (FalconActivity) activity;
            page.reload();
        }
    }
}
