/*
 * Shows a Toast made with Toast.makeText on f.a and passes it through customizeToast before show,
 * so styling placed there reaches every toast; showToastOnMainThread runs the same call via
 * HandlerUtils.runOnMainThread.
 */
package unnamed;

import android.widget.Toast;

import com.didi.hummer.f;

public class ToastUtils3 {
	public static void showToast(String tips, int duration) {
		Toast toast = Toast.makeText(f.a, tips, duration);
		customizeToast(toast);

		toast.show();
	}

	public static void showToastOnMainThread(final String tips, final int duration) {
			HandlerUtils.runOnMainThread(() -> showToast(tips, duration));
	}

	/**
	 * 自定义Toast样式
	 */
	public static void customizeToast(Toast toast) {
	}

}
