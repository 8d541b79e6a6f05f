package unnamed;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import com.didichuxing.doraemonkit.util.i;
import com.didichuxing.doraemonkit.util.k;

public final class OverlayPermission {
	/**
	 * Settings.canDrawOverlays exists only from API 23, so callers must check the SDK level first.
	 */
	@RequiresApi(api = Build.VERSION_CODES.M)
	public static boolean canDrawOverlays() {
		return Settings.canDrawOverlays(i.a());
	}

	public static void openOverlaySettings() {
		Intent intent = k.p(i.a().getPackageName(), true);
		// Returns without starting anything when k.D rejects the intent.
		if (!k.D(intent)) {
			return;
		}
		i.a().startActivity(intent);
	}
}
