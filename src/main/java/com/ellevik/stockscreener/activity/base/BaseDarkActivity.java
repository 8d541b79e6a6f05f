/*
 * Dark variant: after the base setup colours the status bar with color_theme_background, it always
 * calls StatusBarHelper.setLightStatusBar with false.
 */
package com.ellevik.stockscreener.activity.base;

import app.core.common.util.statusbar.StatusBarHelper;
import app.core.common.mvp.base.AlertPresenter;

import com.ellevik.stockscreener.R;

public abstract class BaseDarkActivity<P extends AlertPresenter> extends BaseActivity<P> {

    @Override
    public void setStatusBar() {
        super.setStatusBar();

        StatusBarHelper.setLightStatusBar(false, this);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_theme_background;
    }
}
