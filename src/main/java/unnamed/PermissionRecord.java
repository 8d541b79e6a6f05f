/*
 * Converts a Permission to and from a holder of public fields, so PermissionPrefs can store it as
 * JSON and build it back. from copies the array and both texts, and toPermission rebuilds through
 * Permission.builder.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.evtanix.permission.requester.Permission;
import com.evtanix.permission.requester.text.Text;

/**
 * The stored (JSON) form of a Permission in PermissionPrefs: its permissions and its two texts.
 */
public final class PermissionRecord {

    public String[] permissions;
    public Text title;
    public Text content;

    @NonNull
    public static PermissionRecord from(@NonNull Permission permission) {
        PermissionRecord record = new PermissionRecord();
        record.permissions = permission.getPermissions();
        record.title = permission.getTitleText();
        record.content = permission.getContentText();
        return record;
    }

    @NonNull
    public Permission toPermission() {
        // A null permissions field becomes an empty array before it reaches the builder.
        return Permission.builder(permissions == null ? new String[0] : permissions)
                .title(title)
                .content(content)
                .build();
    }
}
