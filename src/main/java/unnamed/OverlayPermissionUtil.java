package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

public final class OverlayPermissionUtil {

    /**
     * Returns if the app is granted the permission to draw over other apps.
     * @return {@code true} if the app is granted this permission.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean canDrawOverlays(){
        // The context comes from AppContext, so callers pass none.
        // Settings.canDrawOverlays exists only from API 23 on.
        Context context = AppContext.getContext();
        return Settings.canDrawOverlays(context);
    }
}
