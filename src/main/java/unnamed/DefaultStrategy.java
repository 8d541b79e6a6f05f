package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evtanix.permission.requester.Permission;

/**
 * The strategy of PermissionRequester when none is set: a Permission passes once the user has
 * granted all of it through the requester before (PermissionRequester stores it in PermissionPrefs
 * then).
 */
public class DefaultStrategy implements PermissionChecker2 {

    @NonNull
    private final Context context;

    public DefaultStrategy(@NonNull Context context) {
        this.context = context;
    }

    public static DefaultStrategy create(@NonNull Context context) {
        return new DefaultStrategy(context);
    }

    @Override
    public boolean check(@NonNull Permission permission) {
        return PermissionPrefs.getPermissions(context).contains(permission);
    }
}
