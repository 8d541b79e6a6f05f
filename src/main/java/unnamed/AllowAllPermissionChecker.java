/*
 * Lets every permission through: check returns true for any Permission without looking at it, and
 * create returns a new instance on each call.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.evtanix.permission.requester.Permission;

/**
 * a permission checker which allows all permissions
 */
public class AllowAllPermissionChecker implements PermissionChecker2 {

    public static AllowAllPermissionChecker create() {
        return new AllowAllPermissionChecker();
    }

    @Override
    public boolean check(@NonNull Permission permission) {
        return true;
    }

}
