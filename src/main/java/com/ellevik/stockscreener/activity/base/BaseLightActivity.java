/*
 * Light variant: uses color_background for the status bar. The light-status-bar flag is then set
 * from the app's default night mode.
 */
package com.ellevik.stockscreener.activity.base;

import app.core.common.util.statusbar.StatusBarHelper;
import app.core.common.mvp.base.AlertPresenter;

import androidx.appcompat.app.AppCompatDelegate;

import com.ellevik.stockscreener.R;

public abstract class BaseLightActivity<P extends AlertPresenter> extends BaseActivity<P> {

    @Override
    public void setStatusBar() {
        super.setStatusBar();

        // getDefaultNightMode is the app-wide setting, not the resolved theme.
        // MODE_NIGHT_FOLLOW_SYSTEM and the other modes take the else branch even when the system
        // is dark.
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            StatusBarHelper.setLightStatusBar(false, this);
        }else{
            StatusBarHelper.setLightStatusBar(true, this);
        }
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_background;
    }
}
