// Stand-in for SoulPermission's Permissions (com.qw.soul.permission), written from the project's callers.
// The permission names of one request.
package com.qw.soul.permission.bean;

public class Permissions {
    private final String[] permissions;

    private Permissions(String[] permissions) {
        this.permissions = permissions == null ? new String[0] : permissions.clone();
    }

    public static Permissions build(String... permissions) {
        return new Permissions(permissions);
    }

    public String[] getPermissionsString() {
        return permissions.clone();
    }
}
