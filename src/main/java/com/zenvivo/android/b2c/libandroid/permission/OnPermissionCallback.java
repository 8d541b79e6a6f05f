package com.zenvivo.android.b2c.libandroid.permission;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Result of an HXPermission request. A request whose permissions are partly granted gets both
 * calls, onGranted first.
 */
public interface OnPermissionCallback {

    /**
     * @param granted the granted permissions
     * @param quickly true when all were granted already and no system prompt was shown
     */
    void onGranted(@NonNull List<String> granted, boolean quickly);

    /**
     * @param denied        the denied permissions that the system may still ask for (a mutable list)
     * @param never         true when some permission is denied for good
     * @param deniedForever the permissions denied for good ("don't ask again")
     * @param quick         true when the answer came without a system prompt
     */
    void onDenied(@NonNull List<String> denied, boolean never, @NonNull List<String> deniedForever, boolean quick);
}
