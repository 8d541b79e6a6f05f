package com.welvevik.train.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * View helpers of the chat pages.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Dims what lies behind a popup window that is showing, by dimAmount (0 none, 1 black).
     */
    public static void dimPopupWindowBackground(Context context, PopupWindow popupWindow, float dimAmount) {
        if (context == null || popupWindow == null || popupWindow.getContentView() == null) {
            return;
        }
        View container = popupWindow.getContentView().getRootView();
        ViewGroup.LayoutParams params = container.getLayoutParams();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (!(params instanceof WindowManager.LayoutParams) || windowManager == null) {
            return;
        }
        WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) params;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowParams.dimAmount = dimAmount;
        windowManager.updateViewLayout(container, windowParams);
    }

    /**
     * Shows a message in a dialog that an OK button closes.
     */
    public static void showDialog(Context context, String message) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
