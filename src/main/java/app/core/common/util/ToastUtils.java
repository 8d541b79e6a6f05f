package app.core.common.util;

import android.content.Context;

import unnamed.AppContext;

/**
 * Short toasts of the screener's pages, by text or string resource; shown as the IM pages show
 * theirs (com.welvevik.train.utils.ToastUtils: any thread, nothing for a null context or empty
 * text).
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        com.welvevik.train.utils.ToastUtils.showShortToast(context, text);
    }

    public static void show(Context context, int resId) {
        com.welvevik.train.utils.ToastUtils.showShortToast(context, resId);
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showText(Context context, String text) {
        show(context, text);
    }

    /** Shown with the application's context. */
    public static void showText(String text) {
        show(AppContext.get(), text);
    }

    public static void showRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showToastRes(Context context, int resId) {
        show(context, resId);
    }
}
