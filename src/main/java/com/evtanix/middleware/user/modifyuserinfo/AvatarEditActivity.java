/*
 * Hosts the avatar crop screen. It inflates a layout holding a navigation host and starts the
 * clip-avatar navigation graph, passing the "data_bundle" intent extra as the start arguments. It
 * then lets the window draw under the status bar. The status bar style in statusBarType is applied
 * in onCreate and again in setStatusBar.
 */
package com.evtanix.middleware.user.modifyuserinfo;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.evtanix.commonservice.provider.interfaces.IStatusBarService;
import com.ellevik.stockscreener.R;
import com.landevex.base.TranStatusActivity;

import unnamed.BundleUtils;
import unnamed.StatusBarManager;

public class AvatarEditActivity extends TranStatusActivity {

    /**
     * Read by both onCreate and setStatusBar, so a change made before onCreate reaches both paths.
     */
    public IStatusBarService.StatusBarType statusBarType = IStatusBarService.StatusBarType.HEXIN;

    /**
     * 充满整个Window
     */
    public final void fitWindow() {
        Window window = getWindow();
        // All three flag changes are skipped together when no window is attached.
        if (window != null) {
            // 取消透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 由Window绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avatar_edit_content_layout);
        Bundle bundle = BundleUtils.getBundleExtra(getIntent(), "data_bundle");
        // This must run after setContentView, because R.id.nav_host_fragment is looked up in the
        // inflated layout; setGraph then hands the bundle to the graph's start destination as its
        // arguments.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        navController.setGraph(R.navigation.thslogin_nav_clip_avatar, bundle);
        fitWindow();
        StatusBarManager.INSTANCE.applyStatusBar(this, statusBarType);
    }

    @Override
    public void setStatusBar() {
        StatusBarManager.INSTANCE.updateStatusBar(this, statusBarType);
    }

}
