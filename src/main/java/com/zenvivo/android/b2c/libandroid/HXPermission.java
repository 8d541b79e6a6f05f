/*
 * Checks each requested permission against the activity and either answers at once or starts a
 * system prompt. request splits the set into granted and missing; when nothing is missing, the
 * callback receives onGranted with all of them and true. Otherwise a RequestFragment receives the
 * whole set and the callback, prompts in its onCreate, and in onRequestPermissionsResult removes
 * itself before reporting. A builder's set only grows, so calling request again asks for every
 * permission added so far.
 */
package com.zenvivo.android.b2c.libandroid;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvivo.android.b2c.libandroid.permission.OnPermissionCallback;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Asks the system for dangerous (runtime) permissions of an activity:
 * {@code HXPermission.with(activity).dangerousPermission(...).request(callback)}. Permissions
 * already granted are answered at once; the others go to the system prompt through a fragment
 * without view that the request adds to the activity and removes with the answer.
 */
public final class HXPermission {

    private static final String FRAGMENT_TAG = "HXPermission";

    @NonNull
    private final FragmentActivity activity;
    @NonNull
    private final Set<String> permissions = new LinkedHashSet<>();

    private HXPermission(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    public static HXPermission with(@NonNull FragmentActivity activity) {
        return new HXPermission(activity);
    }

    @NonNull
    public HXPermission dangerousPermission(@NonNull String... permissions) {
        for (String permission : permissions) {
            if (permission != null) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public void request(@Nullable OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        // With no permissions added, missing is empty as well, so the callback gets onGranted with
        // an empty list and true.
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(granted, true);
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // The whole set is passed, not just the missing permissions, so the answer lists the
        // already granted ones as well.
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.callback = callback;
        // commitNow adds the fragment within this call instead of on a later pass, and the
        // AllowingStateLoss form does not throw when the activity has already saved its state.
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitNowAllowingStateLoss();
    }

    /**
     * Shows the system prompt once it is added and splits the answer into granted, denied and
     * denied for good (denied with no rationale to show, so the system will not ask again).
     */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x4850;

        @Nullable
        String[] permissions;
        @Nullable
        OnPermissionCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to ask or answer.
                removeSelf();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> deniedForever = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                // An index with no result, as when the results array is shorter than names, counts
                // as not granted.
                boolean ok = i < results.length && results[i] == PackageManager.PERMISSION_GRANTED;
                if (ok) {
                    granted.add(names[i]);
                } else if (shouldShowRequestPermissionRationale(names[i])) {
                    denied.add(names[i]);
                } else {
                    deniedForever.add(names[i]);
                }
            }
            // The callback is cleared before anything is reported, so it is called at most once
            // per fragment.
            OnPermissionCallback target = callback;
            callback = null;
            removeSelf();
            if (target == null) {
                return;
            }
            // A mixed answer calls both methods; for example, CAMERA granted and LOCATION denied
            // with a rationale give onGranted([CAMERA], false) and then onDenied([LOCATION],
            // false, [], false).
            if (!granted.isEmpty()) {
                target.onGranted(granted, false);
            }
            if (!denied.isEmpty() || !deniedForever.isEmpty()) {
                target.onDenied(denied, !deniedForever.isEmpty(), deniedForever, false);
            }
        }

        private void removeSelf() {
            // Only an added fragment has a parent manager to remove it from, since
            // getParentFragmentManager throws otherwise.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
