/*
 * Checks whether the app may draw overlays and opens the app's details settings screen through
 * IntentUtils, with both calls using the application from Utils.getApp.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import com.didichuxing.doraemonkit.util.IntentUtils;
import com.didichuxing.doraemonkit.util.Utils;

public final class OverlayPermission {
	/**
	 * Settings.canDrawOverlays exists only from API 23, which the annotation requires of callers.
	 */
	@RequiresApi(api = Build.VERSION_CODES.M)
	public static boolean canDrawOverlays() {
		return Settings.canDrawOverlays(Utils.getApp());
	}

	public static void openOverlaySettings() {
		Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true);
		// Returns without starting anything when IntentUtils.isIntentAvailable rejects the intent.
		if (!IntentUtils.isIntentAvailable(intent)) {
			return;
		}
		Utils.getApp().startActivity(intent);
	}
}
