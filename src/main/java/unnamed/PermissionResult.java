/*
 * Sums up a map of permission names to statuses as four flags, computed once in the constructor.
 * The flags are plain fields with setters. Later changes to the map are not reflected, and direct
 * setter calls are not checked against it. Statuses are compared with ==.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.evtanix.permission.requester.PermissionStatus;

import java.util.Map;

public final class PermissionResult {
    public boolean allDeniedNotShow = false;
    public boolean allGranted = false;
    public boolean anyDeniedNotShow = false;
    public boolean allDenied = false;
    @NonNull
    public final Map<String, PermissionStatus> permissionStatuses;

    public PermissionResult(@NonNull Map<String, PermissionStatus> permissionStatuses) {
        this.permissionStatuses = permissionStatuses;
        computeFlags(permissionStatuses);
    }

    public static PermissionResult of(@NonNull Map<String, PermissionStatus> permissionStatuses) {
        return new PermissionResult(permissionStatuses);
    }

    public final void computeFlags(@NonNull Map<String, PermissionStatus> permissionStatuses) {
        // Example: {camera: GRANTED, mic: DENIED_NOT_SHOW} gives allGranted, allDenied and
        // allDeniedNotShow false, and anyDeniedNotShow true. An empty map makes the three "all"
        // flags true and anyDeniedNotShow false.
        setAllGranted(allHaveStatus(permissionStatuses, PermissionStatus.GRANTED));
        setAllDenied(allHaveStatus(permissionStatuses, PermissionStatus.DENIED));
        setAllDeniedNotShow(allHaveStatus(permissionStatuses, PermissionStatus.DENIED_NOT_SHOW));
        setAnyDeniedNotShow(containsStatus(permissionStatuses, PermissionStatus.DENIED_NOT_SHOW));
    }

    public final boolean containsStatus(@NonNull Map<String, PermissionStatus> permissionStatuses, @NonNull PermissionStatus status) {
        for (Map.Entry<String, PermissionStatus> entry : permissionStatuses.entrySet()) {
            if (entry.getValue() == status) {
                return true;
            }
        }
        return false;
    }

    public final boolean allHaveStatus(@NonNull Map<String, PermissionStatus> permissionStatuses, @NonNull PermissionStatus status) {
        for (Map.Entry<String, PermissionStatus> entry : permissionStatuses.entrySet()) {
            // Returns on the first mismatch, so only a map with no other status, or an empty map,
            // yields true.
            if (entry.getValue() != status) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    public Map<String, PermissionStatus> getPermissionStatuses() {
        return this.permissionStatuses;
    }

    public boolean isAllDeniedNotShow() {
        return this.allDeniedNotShow;
    }

    public boolean isAllGranted() {
        return this.allGranted;
    }

    public boolean isAnyDeniedNotShow() {
        return this.anyDeniedNotShow;
    }

    public void setAllDeniedNotShow(boolean allDeniedNotShow) {
        this.allDeniedNotShow = allDeniedNotShow;
    }

    public void setAllGranted(boolean allGranted) {
        this.allGranted = allGranted;
    }

    public void setAllDenied(boolean allDenied) {
        this.allDenied = allDenied;
    }

    public void setAnyDeniedNotShow(boolean anyDeniedNotShow) {
        this.anyDeniedNotShow = anyDeniedNotShow;
    }
}
