package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evtanix.permission.requester.PermissionStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The status of each permission: GRANTED while the system grants it, else the status that the
 * last request stored in PermissionPrefs (NOT_REQUEST when it was never asked).
 */
public final class PermissionStatusReader {

    private PermissionStatusReader() {
    }

    @NonNull
    public static Map<String, PermissionStatus> getStatuses(@NonNull Context context, @NonNull List<String> permissions) {
        Map<String, PermissionStatus> statuses = new HashMap<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                statuses.put(permission, PermissionStatus.GRANTED);
            } else {
                statuses.put(permission, PermissionPrefs.getStatus(context, permission));
            }
        }
        return statuses;
    }
}
