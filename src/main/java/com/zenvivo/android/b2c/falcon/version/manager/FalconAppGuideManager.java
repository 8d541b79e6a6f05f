/*
 * Shows the download-progress dialog and the optional-upgrade dialog, and reacts to update-status
 * callbacks by updating or closing the progress dialog. The progress bar view and its dialog are
 * created on first show and reused afterwards. destroy dismisses and drops both so the next show
 * rebuilds them. Show calls are posted to the UI thread, while the listener callbacks touch the
 * views on whatever thread invokes them.
 */
package com.zenvivo.android.b2c.falcon.version.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenvivo.android.b2c.falcon.core.R;
import com.zenvivo.android.b2c.falcon.version.callback.IUpdateStatusListener;
import com.zenvivo.android.b2c.falcon.version.ui.DialogManager;
import com.zenvivo.android.b2c.falcon.version.ui.DownloadProgressBar;
import com.zenvivo.android.b2c.falcon.version.ui.FalconDialog;
import com.zenvivo.android.b2c.falcon.version.ui.OnDialogClickListener;

import unnamed.HandlerUtils;

public final class FalconAppGuideManager implements IUpdateStatusListener {
    /** UI **/
    private DownloadProgressBar downloadProgressBar;
    private FalconDialog mDownLoadProgressBarDialog;

    /**
     * Nulls both references so a later showDownloadProgressBar inflates a new view and dialog with
     * the context it is given.
     */
    public void destroy() {
        if (mDownLoadProgressBarDialog != null) {
            mDownLoadProgressBarDialog.dismiss();
            mDownLoadProgressBarDialog = null;
        }
        if (downloadProgressBar != null) {
            downloadProgressBar = null;
        }
    }

    public void dismissDownloadProgressBar() {
        // Cancel, error and finish all end here. The dialog is kept for reuse, not nulled, and
        // nothing happens if it is not on screen.
        if (mDownLoadProgressBarDialog != null && mDownLoadProgressBarDialog.isShowing()) {
            mDownLoadProgressBarDialog.dismiss();
        }
    }

    @Override
    public void onDownLoadCancel(String appId) {
        dismissDownloadProgressBar();
    }

    @Override
    public void onDownLoadError(String appId, String error) {
        dismissDownloadProgressBar();
    }

    @Override
    public void onDownLoadFinish(String appId) {
        dismissDownloadProgressBar();
    }

    @Override
    public void onDownLoadProgress(int progress, String appId) {
        // Progress is dropped unless the view exists and its dialog is showing.
        if (downloadProgressBar != null && mDownLoadProgressBarDialog != null &&
                mDownLoadProgressBarDialog.isShowing()) {
            downloadProgressBar.notifyProgressChange(progress);
        }
    }

    public void showDownloadProgressBar(Context context) {
        if (downloadProgressBar == null) {
            // Inflated with a null parent, so layout params are set explicitly: full width and the
            // dp_40 height.
            downloadProgressBar = (DownloadProgressBar) LayoutInflater
                    .from(context)
                    .inflate(R.layout.falcon_download_progress_bar, null);
            ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelOffset(R.dimen.dp_40));
            downloadProgressBar.setLayoutParams(mLayoutParams);
        }
        if (mDownLoadProgressBarDialog == null) {
            // Built once with the first context given. Later calls reuse it even if they pass
            // another context.
            mDownLoadProgressBarDialog = DialogManager.getContentViewDialog(context, downloadProgressBar,
                    context.getResources().getString(R.string.falcon_download_progress_title));
        }
        HandlerUtils.runOnUiThread(() -> mDownLoadProgressBarDialog.show());
    }

    public void showOptionalUpgradeDialog(Context context, OnDialogClickListener listener) {
        // Strings are resolved inside the posted task, and the listener receives the two button
        // clicks.
        HandlerUtils.runOnUiThread(() -> DialogManager.showTwoBtnDialog(context,
                context.getResources().getString(R.string.falcon_optional_upgrade_dialog_title),
                context.getResources().getString(R.string.falcon_optional_upgrade_dialog_description),
                context.getResources().getString(R.string.falcon_optional_upgrade_dialog_left_btn),
                context.getResources().getString(R.string.falcon_optional_upgrade_dialog_right_btn),
                listener));
    }
}
