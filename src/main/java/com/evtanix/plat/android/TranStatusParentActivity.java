/*
 * Base activity that watches window geometry to tell fold, split-screen and small-window (pip)
 * changes apart, and shows or removes status bar padding to match. onCreate records the
 * orientation and screen width, and onAttachedToWindow adds the decor view sizes; each
 * configuration change is handled 50 ms later by comparing new sizes against these stored values,
 * then overwriting them. The pip flag and fold expand state live in ScreenFoldConfigure, so other
 * code reading it sees what this class decides. Fold and split-screen changes reach a single
 * registered FoldStateListener. It also forwards permission results to PermissionManager and logs
 * push and notification state on resume.
 */
package com.evtanix.plat.android;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.alrivia.business.push.PushUtils;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.commonservice.provider.interfaces.IStatusBarService;
import com.landevex.base.TranStatusActivity;

import unnamed.StatusBarManager;
import unnamed.NotificationHelper;
import unnamed.ScreenUtils;
import unnamed.LogUtil2;
import unnamed.PushPermissionLogger;
import unnamed.PermissionManager;
import unnamed.ThreadUtils2;
import unnamed.FoldStateListener;
import unnamed.Logger18;
import unnamed.ScreenFoldConfigure;
import unnamed.ThemeResourceManager;

public class TranStatusParentActivity extends TranStatusActivity {

    private static final String TAG = "AM_SCREEN";

    /**
     * When true, configuration-change handling never calls applyStatusPadding; onAttachedToWindow
     * does not check it.
     */
    public boolean statusPaddingSuppressed = false;
    /**
     * Orientation as of the last handled configuration change, or as read in onCreate.
     */
    public int orientation;
    /**
     * Screen smaller width recorded at the last handled change; a mismatch with the new value
     * selects the first branch in doOnConfigurationChange.
     */
    public int windowWidth;
    /**
     * Stay 0 until onAttachedToWindow or a handled configuration change fills them; a 0 here
     * disables the decor-based checks in isWindowSizeChanged and isSplitScreenChanged.
     */
    public int decorViewWidth;
    public int decorViewHeight;
    /**
     * Cleared in onDestroy, so a delayed configuration runnable that runs after destroy skips
     * notification.
     */
    public FoldStateListener foldStateListener;


    /**
     * Portrait returns the content height from ScreenUtils; any other orientation, including
     * undefined, returns the content width.
     */
    public final int getDecorViewSmallerHeightByOrientation(int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT ?
                ScreenUtils.getContentHeight(this, true) : ScreenUtils.getContentWidth(this);
    }

    public final int getDecorViewSmallerWidthByOrientation(int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT ?
                ScreenUtils.getContentWidth(this) : ScreenUtils.getContentHeight(this, true);
    }


    /**
     * Same portrait/other swap as the decor view helpers, but using the real screen size.
     */
    public final int getScreenSmallerHeightByOrientation(int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT ? ScreenUtils.getRealScreenHeight(this) :
                ScreenUtils.getRealScreenWidth(this);
    }
    public final int getScreenSmallerWidthByOrientation(int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT ? ScreenUtils.getRealScreenWidth(this) :
                ScreenUtils.getRealScreenHeight(this);
    }

    /**
     * True only on fold-capable devices when all sizes are positive and the window differs from
     * the screen by more than 1/8 of its width and by more than 5/46 of its height. Example:
     * window 1080x2000 against screen 2208x2400 gives 1128 > 135 and 400 > 217, so true. Height is
     * multiplied before dividing, and both divisions truncate.
     */
    public boolean isInPipMode(int orientation, int currWindowWidth, int currWindowHeight) {
        int sw = getScreenSmallerWidthByOrientation(orientation);
        int sh = getScreenSmallerHeightByOrientation(orientation);

        return (ScreenFoldConfigure.isSupportFoldDevices() &&
                currWindowWidth > 0
                && currWindowHeight > 0
                && sw > 0
                && sh > 0
                && Math.abs(currWindowWidth - sw) > currWindowWidth / 8
                && Math.abs(currWindowHeight - sh) > currWindowHeight * 5 / 46);
    }

    public boolean isStatusPaddingSuppressed() {
        return statusPaddingSuppressed;
    }

    /**
     * Uses the stored orientation, so it must run after onCreate has set it.
     */
    public final void updateDecorViewSizes() {
        decorViewWidth = getDecorViewSmallerWidthByOrientation(this.orientation);
        decorViewHeight = getDecorViewSmallerHeightByOrientation(this.orientation);
    }

    /**
     * True if the new window is far enough, by the same 1/8 and 5/46 thresholds as isInPipMode,
     * from either the last stored decor size or the screen size; the decor comparison is skipped
     * while either stored decor value is 0.
     */
    public final boolean isWindowSizeChanged(int orientation, int currWindowWidth, int currWindowHeight) {
        final int sw = getScreenSmallerWidthByOrientation(orientation);
        final int sh = getScreenSmallerHeightByOrientation(orientation);
        final boolean isWindowSizeChanged = (currWindowWidth > 0 &&
                currWindowHeight > 0 &&
                ((decorViewWidth > 0 &&
                        decorViewHeight > 0 &&
                        Math.abs(currWindowWidth - decorViewWidth) > currWindowWidth / 8 &&
                        Math.abs(currWindowHeight - decorViewHeight) > currWindowHeight * 5 / 46) ||
                        (sw > 0 &&
                                sh > 0 &&
                                Math.abs(currWindowWidth - sw) > currWindowWidth / 8 &&
                                Math.abs(currWindowHeight - sh) > currWindowHeight * 5 / 46)));
        return isWindowSizeChanged;
    }

    /**
     * 识别分屏模式的宽度变化，分屏模式的高度接近屏幕的高度。
     */
    public final boolean isSplitScreenChanged(Configuration newConfig, int currWindowWidth, int currWindowHeight) {
        return (orientation == newConfig.orientation
                && decorViewWidth > 0
                && currWindowWidth > 0
                && Math.abs(currWindowWidth - decorViewWidth) > currWindowWidth / 3 //约束调节宽度，忽略掉高度变化的判断，
                && Math.abs(currWindowHeight - decorViewHeight) < currWindowHeight * 5 / 46);//约束高度下变化范围。用于识别分屏模式。
    }

    /**
     * lastFoldState must be captured before ScreenFoldConfigure.refreshExpandState runs, otherwise
     * it always equals the current state and no change is reported.
     */
    public final void doFoldStateChange(boolean lastFoldState) {
        if (lastFoldState != ScreenFoldConfigure.isExpanded()) {
            if (foldStateListener != null) {
                LogUtil2.info(TAG, "_doFoldStateChange(): foldChange");
                foldStateListener.onFoldChange();
            }
        } else {
            LogUtil2.info(TAG, "_doFoldStateChange(): fold state no change.");
        }
    }

    /**
     * The runnable reads the fields and screen sizes when it runs, not when it is posted, and
     * always writes the new baselines at the end, even when no branch matched.
     */
    public final void doOnConfigurationChange(final Configuration newConfig) {
        ThreadUtils2.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Previous pip and fold states are read before the refresh and before the reset
                // below, so the branches can detect leaving pip and fold transitions.
                final boolean lastPIPState = ScreenFoldConfigure.isPipModel();
                final boolean lastFoldState = ScreenFoldConfigure.isExpanded();
                ScreenFoldConfigure.refreshExpandState();

                final int currentSW = getScreenSmallerWidthByOrientation(newConfig.orientation);
                final int currWindowWidth = getDecorViewSmallerWidthByOrientation(newConfig.orientation);
                final int currWindowHiehgt = getDecorViewSmallerHeightByOrientation(newConfig.orientation);
                if (LogUtil2.isDebugEnabled()) {
                    LogUtil2.debug(TAG, "onConfigurationChanged(): " +
                            ", mOrientation = " + orientation
                            + ", newConfig.orientation = " + newConfig.orientation
                            + ", mWindowWidth = " + windowWidth
                            + ", UIFrameworkConfig.getScreenSmallerWidthByOrientation() = " + currentSW
                            + ", mDecorViewWidth = " + decorViewWidth
                            + ", mDecorViewHeight = " + decorViewHeight
                            + ", UIFrameworkConfig.getDecorViewSmallerWidthByOrientation() = " + currWindowWidth
                            + ", UIFrameworkConfig.getDecorViewSmallerHeightByOrientation() = " + currWindowHiehgt
                            + ", lastFoldState = " + lastFoldState
                            + ", currFolodState = " + ScreenFoldConfigure.isExpanded()
                            + ", lastPIPState = " + lastPIPState
                            + ", activity pic in pic = " + isInPictureInPictureMode());

                }
                // Pip is reset first; if no branch recomputes it, the activity is treated as not
                // in pip.
                ScreenFoldConfigure.applyPipModel(false);
                // Branches are tried in order: screen width change, then split-screen, then a size
                // change at the same screen width; only the first match runs.
                if (windowWidth != currentSW) {
                    LogUtil2.info(TAG, "_doOnConfigurationChange(): window width changed");
                    if (isWindowSizeChanged(newConfig.orientation, currWindowWidth, currWindowHiehgt)) {
                        final boolean inPipModel = TranStatusParentActivity.this.isInPipMode(newConfig.orientation,
                                currWindowWidth, currWindowHiehgt);
                        LogUtil2.info(TAG, "_doOnConfigurationChange(): window width change and in pip model = "
                                + inPipModel);
                        ScreenFoldConfigure.applyPipModel(inPipModel);
                        // In this branch the status bar is restored only on a transition out of
                        // pip, unlike the later branch which restores it whenever not in pip.
                        if (lastPIPState && !inPipModel) {
                            if (TranStatusParentActivity.this.isStatusPaddingEnabled()) {
                                TranStatusParentActivity.this.setStatusBar();
                            }
                        }
                        if (!TranStatusParentActivity.this.isStatusPaddingSuppressed()) {
                            TranStatusParentActivity.this.applyStatusPadding(!inPipModel);
                        }
                    }
                    //app窗口模式变化的时候也需要通知变化。
                    doFoldStateChange(lastFoldState);
                } else if (isSplitScreenChanged(newConfig, currWindowWidth, currWindowHiehgt)) {
                    LogUtil2.info(TAG, "_doOnConfigurationChange(): split screen change");
                    // Split-screen changes notify the listener without comparing fold states.
                    if (foldStateListener != null) {
                        LogUtil2.debug(TAG, "_doOnConfigurationChange(): foldChange");
                        foldStateListener.onFoldChange();
                    }
                } else if (isWindowSizeChanged(newConfig.orientation, currWindowWidth, currWindowHiehgt)) {
                    final boolean inPipModel = TranStatusParentActivity.this.isInPipMode(newConfig.orientation,
                            currWindowWidth, currWindowHiehgt);
                    LogUtil2.info(TAG, "_doOnConfigurationChange(): pip screen change, in pip model = " + inPipModel);
                    ScreenFoldConfigure.applyPipModel(inPipModel);
                    if (!inPipModel) {
                        if (TranStatusParentActivity.this.isStatusPaddingEnabled()) {
                            TranStatusParentActivity.this.setStatusBar();
                        }
                    }
                    if (!TranStatusParentActivity.this.isStatusPaddingSuppressed()) {
                        TranStatusParentActivity.this.applyStatusPadding(!inPipModel);
                    }
                    doFoldStateChange(lastFoldState);
                }
                // Baselines are updated last so the checks above compare against the previous
                // configuration.
                orientation = newConfig.orientation;

                windowWidth = currentSW;
                decorViewWidth = currWindowWidth;
                decorViewHeight = currWindowHiehgt;
            }
        }, 50L);
    }

    public void setFoldStateListener(FoldStateListener listener) {
        foldStateListener = listener;
    }

    /**
     * Uses the themed foreground layer color from ThemeManager.
     */
    public void setHexinStatusBarVisible(boolean visible) {
        setHexinStatusBarVisibleWithColor(visible, ThemeManager.getColor(this, R.color
                .hx_color_foreground_layer1));

    }

    /**
     * Does nothing when the layout has no hexin_status_bar view; the bar stays hidden while in pip
     * even if visible is requested.
     */
    public void setHexinStatusBarVisibleWithColor(boolean visible, int color) {
        final TextView statusBar = (TextView) findViewById(com.ellevik.stockscreener.R.id.hexin_status_bar);
        if (null == statusBar) {
            return;
        }
        if (visible && !ScreenFoldConfigure.isPipModel()) {
            statusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
            // Height comes from ScreenUtils and is written into the existing layout params.
            lp.height = ScreenUtils.getStatusBarHeight2(HexinApplication.getApp(), this);
            statusBar.setBackgroundColor(color);
        } else {
            statusBar.setVisibility(View.GONE);
        }
    }

    /**
     * true delegates to the inherited setStatusPadding; false zeroes only the top padding and
     * keeps left, right and bottom.
     */
    public void applyStatusPadding(boolean flag) {
        if (flag) {
            setStatusPadding(getContentView());
        } else {
            View contentView = getContentView();
            if (contentView != null) {
                contentView.setPadding(contentView.getPaddingLeft(), 0, contentView.getPaddingRight(), contentView.getPaddingBottom());
            }
        }

        Window window = getWindow();
        if (null == window) {
            return;
        }

        // 背景
        View statusBgView = ((ViewGroup) window.getDecorView()).findViewById(R.id.status_background);
        // The status_background view follows the same flag, shown with padding and gone without
        // it.
        if (statusBgView != null) {
            statusBgView.clearAnimation();
            statusBgView.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    public void setStatusBarEnabled(boolean enabled) {
        // Writes the inherited statusPaddingEnabled flag checked through isStatusPaddingEnabled
        // before setStatusBar in the configuration handling.
        statusPaddingEnabled = enabled;
    }

    public void setStatusPaddingSuppressed(boolean suppress) {
        statusPaddingSuppressed = suppress;
    }

    @Override
    public void setStatusBar() {
        // Always requests the HEXIN status bar type.
        StatusBarManager.INSTANCE.updateStatusBar(this, IStatusBarService.StatusBarType.HEXIN);
    }

    /**
     * res is the height given to both the hexin_status_bar view and the status_background view;
     * either is skipped when missing or without layout params.
     */
    @Override
    public void onStatusPaddingApplied(int res) {
        final TextView statusBar = (TextView) findViewById(com.ellevik.stockscreener.R.id.hexin_status_bar);
        if (null == statusBar) {
            return;
        }
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        if (lp != null) {
            lp.height = res;
            statusBar.setBackgroundColor(ThemeResourceManager.getThemedColor(this, R.color.hx_color_foreground_layer1));
            LogUtil2.info(TAG, "refreshHXStatusBar(): set status bar height = " + lp.height);
        } else {
            LogUtil2.warn(TAG, "refreshHXStatusBar(): status bar layout params is null.");
        }

        Window window = getWindow();
        if (null == window) {
            return;
        }

        // 背景
        View statusBgView = ((ViewGroup) window.getDecorView()).findViewById(R.id.status_background);
        if (statusBgView != null && statusBgView.getLayoutParams() != null) {
            statusBgView.getLayoutParams().height = res;
            LogUtil2.info(TAG, "refreshHXStatusBar(): set status_background height = " + res);
        }
    }

    /**
     * Returns the application's resources instead of this activity's, so onCreate reads
     * orientation from the app-level configuration.
     */
    @Override
    public Resources getResources() {
        return HexinApplication.getApp().getResources();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Request code 3001 is reported to PermissionManager before the superclass sees the
        // result.
        if (requestCode == 3001) {
            PermissionManager.getInstance().notifyPermissionResult();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * First point where decor sizes are measured; pip is decided from them with the orientation
     * stored in onCreate, and padding is removed when in pip.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateDecorViewSizes();
        boolean isInPipModel = isInPipMode(orientation, decorViewWidth, decorViewHeight);
        ScreenFoldConfigure.applyPipModel(isInPipModel);
        if (isInPipModel) {
            applyStatusPadding(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Handling is deferred by doOnConfigurationChange rather than done here.
        doOnConfigurationChange(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = getResources().getConfiguration();
        // Orientation and screen width set here are the baselines for the first configuration
        // change.
        orientation = configuration.orientation;
        windowWidth = getScreenSmallerWidthByOrientation(orientation);
        // Side region mode is only tried on waterfall screens; failure is logged and creation
        // continues.
        if (isWaterfallScreen()) {
            if (!ScreenUtils.setSideRegionMode(this)) {
                LogUtil2.info(TAG, "onCreate(): setSideRegionMode return false");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        foldStateListener = null;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Any exception from push logging, receipt checking or channel lookup is caught and logged
        // so resume goes on.
        try {
            PushPermissionLogger.logPushPermission(this);
            PushUtils.INSTANCE.checkPushReceipt();
            NotificationHelper notificationHelper = new NotificationHelper(this);
            int channelImportance = notificationHelper.getChannelImportance();
            Logger18.ofDefault().i("channelImportance","importance:"+channelImportance);
        } catch (Exception e) {
            Logger18.ofDefault().e("Hexin", "onPostResume failed", e);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResult) {
        // The superclass handles the result first, then PermissionManager receives the same
        // arguments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);

        PermissionManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResult);
    }
}
