/*
 * Manages a single floating overlay window showing the GMS data monitor, plus a filter-text input
 * dialog shown over the currently resumed activity. openGmsFloatWindow shows the window if overlay
 * permission is granted, otherwise it opens the system permission screen. The returned request
 * code must then reach onActivityResult, which shows the window after a short delay. Whether the
 * window is open is stored through GmsMonitorHelper, so openGmsFloatWindowIfNeed can reopen it
 * later. notifyResumeActivityChanged must be called as activities resume so showInputDialog has an
 * activity to attach to.
 */
package com.zenvivo.android.b2c.gms.monitor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zenvivo.android.b2c.gms.R;
import com.zenvivo.android.b2c.gms.monitor.widget.FloatingWindowLayout;
import com.zenvivo.android.b2c.gms.monitor.widget.GmsDataMonitorLayout;

import java.lang.ref.WeakReference;

import unnamed.HandlerUtils;

public final class GmsDataMonitorHelper {
    /**
     * Request code linking the permission screen launched in openGmsFloatWindow to the check in
     * onActivityResult.
     */
    private static final int REQUEST_OVERLAY_PERMISSION = 100;
    /**
     * Delay passed to HandlerUtils.postDelayed before the window is shown once the permission
     * result arrives.
     */
    private static final long DELAY = 500;
    private FloatingWindowLayout mFloatingWindowLayout;
    private GmsDataMonitorLayout mGmsDataMonitorLayout;

    /**
     * Weak, so the singleton does not keep a finished activity alive. The referent may be
     * collected, which showInputDialog checks for.
     */
    private WeakReference<Activity> mActivityRef;
    /**
     * Prevents a second input dialog from stacking on the first; only the dialog's dismiss
     * listener resets it.
     */
    private boolean isShowDialog = false;

    /**
     * Inflates the monitor content once and reuses it until the window's dismiss listener sets it
     * to null. Inflating against the container with attachToRoot false gives the view the
     * container's layout params without attaching it.
     */
    private void addContentView(Context context, FloatingWindowLayout layout) {
        if (mGmsDataMonitorLayout == null) {
            mGmsDataMonitorLayout = (GmsDataMonitorLayout) LayoutInflater.from(context)
                    .inflate(R.layout.layout_gms_data_monitor, layout, false);
        }
        layout.setContentView(mGmsDataMonitorLayout);
    }

    private Drawable createDialogBackground(Context context) {
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        // Fill uses dp_12 rounded corners and the float-window text color.
        backgroundDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.dp_12));
        backgroundDrawable.setColor(ContextCompat.getColor(context, R.color.gsc_float_window_text_color));
        return backgroundDrawable;
    }

    /**
     * Holder idiom: INSTANCE is created when Holder is first used, which is the first getInstance
     * call.
     */
    public static class Holder {
        private static GmsDataMonitorHelper INSTANCE = new GmsDataMonitorHelper();

        private Holder() {}
    }

    public static GmsDataMonitorHelper getInstance() {
        return Holder.INSTANCE;
    }

    private GmsDataMonitorHelper() {}

    /**
     * Does nothing while the window is already showing, so repeated calls are harmless. show
     * records STATUS_OPEN. The dismiss listener clears both layouts and records STATUS_CLOSE, so
     * the next call inflates fresh views.
     */
    private void showGmsWindow(Context context) {
        if (mFloatingWindowLayout == null) {
            mFloatingWindowLayout = (FloatingWindowLayout) LayoutInflater.from(context).inflate(R.layout.layout_floating_window_container, null);
        }
        if (mFloatingWindowLayout.isShowing()) {
            return;
        }
        mFloatingWindowLayout.setTitle("GMS数据监控");
        addContentView(context, mFloatingWindowLayout);
        mFloatingWindowLayout.setOnDismissListener(() -> {
            mGmsDataMonitorLayout.clear();
            mGmsDataMonitorLayout = null;
            mFloatingWindowLayout = null;
            GmsMonitorHelper.updateGmsStatus(context, GmsMonitorHelper.STATUS_CLOSE);
        });
        mFloatingWindowLayout.show();
        GmsMonitorHelper.updateGmsStatus(context, GmsMonitorHelper.STATUS_OPEN);
    }

    /**
     * Pass null when the resumed activity goes away, so no dialog is shown on it.
     */
    public void notifyResumeActivityChanged(Activity resumeActivity) {
        if (resumeActivity == null) {
            mActivityRef = null;
        } else {
            mActivityRef = new WeakReference<>(resumeActivity);
        }
    }

    /**
     * Only REQUEST_OVERLAY_PERMISSION is handled. The permission is checked again because the user
     * may leave the settings screen without granting it. The delayed task uses getInstance, which
     * is this same singleton.
     */
    public void onActivityResult(Context context, int requestCode) {
        if (requestCode == REQUEST_OVERLAY_PERMISSION) {
            if (Settings.canDrawOverlays(context)) {
                HandlerUtils.postDelayed(() -> getInstance().showGmsWindow(context), DELAY);
            } else {
                Toast.makeText(context, "悬浮窗权限未获取", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * t must be a Fragment or an Activity to launch the permission screen; for any other type,
     * nothing happens while the permission is missing. Showing the window afterwards depends on
     * that component passing its result to onActivityResult here.
     */
    public <T> void openGmsFloatWindow(Context context, T t) {
        if (Settings.canDrawOverlays(context)) {
            showGmsWindow(context);
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // The package URI opens the permission page for this app instead of the general list.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (t instanceof Fragment) {
                ((Fragment) t).startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
            }
            if (t instanceof Activity) {
                ((Activity) t).startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
            }
        }
    }

    /**
     * Reopens the window only if its stored status is not STATUS_CLOSE and the permission still
     * holds; it never asks for permission.
     */
    public void openGmsFloatWindowIfNeed(Context context) {
        if (context == null) {
            return;
        }
        if (GmsMonitorHelper.getStatus(context) == GmsMonitorHelper.STATUS_CLOSE) {
            return;
        }
        if (Settings.canDrawOverlays(context)) {
            showGmsWindow(context);
        }
    }

    /**
     * Returns silently when there is no live resumed activity or a dialog is already up. Every
     * dismissal, through cancel or otherwise, resets isShowDialog via the dismiss listener.
     */
    public void showInputDialog(GmsDataMonitorLayout.Callback<String> callback) {
        if (mActivityRef == null || mActivityRef.get() == null) {
            return;
        }
        if (isShowDialog) {
            return;
        }
        isShowDialog = true;
        Activity activity = mActivityRef.get();
        final View v = LayoutInflater.from(activity).inflate(R.layout.layout_gms_filter_input_window, null);
        v.setBackground(createDialogBackground(activity));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(v)
                .setOnDismissListener((dialog1) -> isShowDialog = false)
                .create();
        final EditText editText = v.findViewById(R.id.et_content);
        v.findViewById(R.id.tv_cancel)
                .setOnClickListener((view) -> dialog.dismiss());

        v.findViewById(R.id.tv_confirm)
                .setOnClickListener((view) -> {
                    final String message = editText.getText().toString().trim();
                    // Confirm passes the trimmed text to the callback. Input of only spaces, for
                    // example, trims to empty, so the tap is ignored and the dialog stays open.
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    callback.call(message);
                    dialog.dismiss();
                });
        dialog.show();
    }
}
