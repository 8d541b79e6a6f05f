/*
 * Base activity for screens that draw under a translucent status bar and must pad their content to
 * stay clear of it. Each setContentView overload stores the root view in contentView and gives it
 * a top padding equal to the status bar height before attaching it. onResume then calls the
 * subclass's setStatusBar and adaptWaterfallScreen. Resources always come from the application
 * context when one is available, and permission and activity results are passed on to
 * PermissionManager after the framework handling.
 */
package com.landevex.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppContext;
import unnamed.DebugLog;
import unnamed.LogUtil2;
import unnamed.PermissionManager;
import unnamed.ScreenUtils;

public abstract class TranStatusActivity extends AppCompatActivity {
    public View contentView;
    public boolean statusPaddingEnabled = true;

    /**
     * Returns the application context's resources whenever AppContext has a context, so that
     * configuration wins over this activity's own; the activity's resources are used only before
     * that context is set.
     */
    @Override
    public Resources getResources() {
        Context context = AppContext.getContext();
        if (context != null) {
            return context.getResources();
        }
        return super.getResources();
    }

    /**
     * Subclasses set up the status bar appearance here; onResume calls it only while
     * isStatusPaddingEnabled is true.
     */
    public abstract void setStatusBar();

    /**
     * Adds the device's left and right safe insets to the padding of getWaterfallView. It stops
     * early if the subclass does not report a waterfall screen, if there are no insets, if an
     * inset is too large, or if there is no view.
     */
    public void adaptWaterfallScreen() {
        if (!isWaterfallScreen()) {
            DebugLog.info("AM_SCREEN", "TranStatusActivity", "adapterWaterfallScreen(): no adapter");
            return;
        }

        DebugLog.info("AM_SCREEN", "TranStatusActivity", "adapterWaterfallScreen(): adapter for waterfall");
        Rect safeRect = ScreenUtils.getHuaweiSafeInsets(this);
        if (safeRect == null) {
            DebugLog.info("AM_SCREEN", "TranStatusActivity", "adapterWaterfallScreen(): safe rect is null");
            return;
        }

        int leftPadding = safeRect.left;
        int rightPadding = safeRect.right;
        DebugLog.info("AM_SCREEN", "TranStatusActivity", "adapterWaterfallScreen(): leftPadding = " + leftPadding + ", rightPadding = " + rightPadding);
        // Both sides need a positive inset; a device with a cutout on one side only is left
        // unchanged.
        if (leftPadding <= 0 || rightPadding <= 0) {
            return;
        }

        //防止程序自己设置的padding过大，添加屏幕宽度的1/10的判断
        int screenWidth = ScreenUtils.getRealScreenWidth(this);
        // With a 1080-pixel-wide screen the limit is 108, so an inset of 120 on either side
        // cancels the change. A width of 0 or less skips this check.
        if (screenWidth > 0 && (leftPadding > screenWidth / 10 || rightPadding > screenWidth / 10)) {
            DebugLog.warn("AM_SCREEN", "TranStatusActivity", "adapterWaterfallScreen(): padding value too large to cancel setter");
            return;
        }

        View view = getWaterfallView();
        if (view == null) {
            return;
        }

        //determine whether to change the padding
        if (view.getPaddingLeft() < leftPadding && view.getPaddingRight() < rightPadding) {
            view.setPadding(view.getPaddingLeft() + leftPadding, view.getPaddingTop(), view.getPaddingRight() + rightPadding, view.getPaddingBottom());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionManager.getInstance().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.getInstance().handlePermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs on every resume, so the status bar setup and the waterfall padding are applied again
     * after returning from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isStatusPaddingEnabled()) {
            setStatusBar();
        }

        adaptWaterfallScreen();
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Off when the field is cleared or when ScreenUtils reports activity metrics are in use. In
     * that case neither setStatusBar nor the top padding is applied.
     */
    public boolean isStatusPaddingEnabled() {
        return statusPaddingEnabled && !ScreenUtils.isUseActivityMetrics();
    }

    /**
     * Default is false, which makes adaptWaterfallScreen return at once; subclasses override this
     * together with getWaterfallView.
     */
    public boolean isWaterfallScreen() {
        return false;
    }

    public View getWaterfallView() {
        return null;
    }

    /**
     * 手动设置contentView后，调用此方法自动添加内容区域顶部的padding
     */
    public void setStatusPadding(View contentView) {
        // Replaces the view's top padding with the status bar height rather than adding to it, so
        // calling it again does not stack. onStatusPaddingApplied then receives the height used.
        if (!isStatusPaddingEnabled()) {
            return;
        }

        if (contentView == null) {
            return;
        }

        Context context = contentView.getContext();
        // Stays 0 when activity metrics are in use, but the enabled check above already returns in
        // that case, so in practice the height is always looked up.
        int statusBarHeight = 0;
        if (!ScreenUtils.isUseActivityMetrics()) {
            statusBarHeight = ScreenUtils.getStatusBarHeight2(context, this);
        }
        contentView.setPadding(contentView.getPaddingLeft(), statusBarHeight, contentView.getPaddingRight(), contentView.getPaddingBottom());
        onStatusPaddingApplied(statusBarHeight);
    }

    /**
     * Same as setStatusPadding but works on the stored contentView, so it can be called later, for
     * example after the status bar height changes.
     */
    public void refreshStatusPadding() {
        if (!isStatusPaddingEnabled()) {
            return;
        }

        if (contentView == null) {
            return;
        }

        Context context = contentView.getContext();
        int statusBarHeight = 0;
        if (!ScreenUtils.isUseActivityMetrics()) {
            statusBarHeight = ScreenUtils.getStatusBarHeight2(context, this);
        }
        contentView.setPadding(contentView.getPaddingLeft(), statusBarHeight, contentView.getPaddingRight(), contentView.getPaddingBottom());
        onStatusPaddingApplied(statusBarHeight);
    }

    /**
     * Hook for subclasses that need the applied top padding, such as to offset a title bar.
     */
    public void onStatusPaddingApplied(int statusPadding) {
        //默认空实现
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates without a parent so the view can be padded and stored before it is attached.
        View contentView = this.getLayoutInflater().inflate(layoutResID, null);
        this.contentView = contentView;
        // Padding is set before super.setContentView so the first layout already has the status
        // bar offset.
        setStatusPadding(contentView);
        super.setContentView(contentView);
    }

    @Override
    public void setContentView(View contentView) {
        // Exceptions are logged by message only, then rethrown.
        try {
            this.contentView = contentView;
            setStatusPadding(contentView);
            super.setContentView(contentView);
        } catch (Exception e) {
            LogUtil2.error("TranStatusActivity", e.getMessage());
            throw e;
        }
    }

    @Override
    public void setContentView(View contentView, ViewGroup.LayoutParams params) {
        try {
            // Same flow as the single-argument overload, passing the caller's layout params on to
            // the framework.
            this.contentView = contentView;
            setStatusPadding(contentView);
            super.setContentView(contentView, params);
        } catch (Exception e) {
            LogUtil2.error("TranStatusActivity", e.getMessage());
            throw e;
        }
    }
}
