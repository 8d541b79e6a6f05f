package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.evtanix.plat.android.HexinApplication;

/**
 * Short toasts with the application context, shown on the main thread whatever thread calls.
 * Empty text shows nothing.
 */
public final class ToastUtils2 {

    private ToastUtils2() {
    }

    public static void show(CharSequence text) {
        final Context context = HexinApplication.getApp();
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        ThreadUtils2.runOnUiThread(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }

    public static void show(int resId) {
        Context context = HexinApplication.getApp();
        if (context != null) {
            show(context.getText(resId));
        }
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showToastMessage(CharSequence text) {
        show(text);
    }

    public static void showSuccess(CharSequence text) {
        show(text);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showTextRes(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    public static void showResString(int resId) {
        show(resId);
    }

    public static void showToastById(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showById(int resId) {
        show(resId);
    }

    /** A toast with the text of {@code resId}, for the caller to show. */
    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    /** The app's own toast with an icon, placed by {@code gravity}, for the caller to show. */
    public static HexinToast makeIconToast(Context context, int duration, CharSequence text, int gravity) {
        return HexinToast.makeIconToast(context, duration, text, gravity);
    }
}
