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

    /** The longest side of a chat image, in units of tg_def_360dp_of_1. */
    private static final int MAX_IMAGE_SIDE = 140;
    /** The shortest side that a very long or wide image keeps. */
    private static final int MIN_IMAGE_SIDE = 40;

    /**
     * The size, in units of tg_def_360dp_of_1, at which a width by height image is shown in a chat
     * row: scaled so that its longer side is MAX_IMAGE_SIDE, keeping the aspect ratio, with the
     * shorter side kept at MIN_IMAGE_SIDE or more. An unknown size gives {0, 0}.
     */
    public static int[] getScaleImageSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return new int[]{0, 0};
        }
        int longSide = Math.max(width, height);
        int shortSide = Math.max(MIN_IMAGE_SIDE,
                Math.round((float) Math.min(width, height) * MAX_IMAGE_SIDE / longSide));
        return width >= height ? new int[]{MAX_IMAGE_SIDE, shortSide} : new int[]{shortSide, MAX_IMAGE_SIDE};
    }
}
