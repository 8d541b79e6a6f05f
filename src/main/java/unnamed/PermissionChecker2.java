/*
 * Single-method contract that answers true or false for a non-null Permission.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.evtanix.permission.requester.Permission;

public interface PermissionChecker2 {

    boolean check(@NonNull Permission permission);
}
