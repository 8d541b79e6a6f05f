/*
 * Finds which of the asked permissions the front activity lacks. It answers at once when none are
 * missing, or when no FragmentActivity can host a request. Otherwise it hands the missing ones to
 * a RequestFragment that is added without a view. That fragment asks the system in onStart, then
 * clears its fields, removes itself and reports to the listener.
 */
package app.permission.core.request;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.soul.permission.bean.Permissions;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;

/**
 * Asks for runtime permissions from the activity in front: the listener hears onAllPermissionOk
 * when all are held (at once when they already are), else onPermissionDenied with those refused.
 * The request runs through a headless fragment, so the caller needs no result hook of its own.
 */
public final class PermissionManager {

    /** The answer to one request. */
    public interface PermissionListener {
        void onAllPermissionOk();

        void onPermissionDenied(String[] refused);
    }

    private static final String TAG = "PermissionManager.request";
    private static final PermissionManager INSTANCE = new PermissionManager();

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void requestPermissions(Permissions permissions, PermissionListener listener) {
        String[] wanted = permissions.getPermissionsString();
        Activity activity = ActivityUtils.getTopActivity();
        List<String> missing = new ArrayList<>();
        // With no front activity every permission counts as missing, so this path ends in a denial
        // of the whole list.
        for (String permission : wanted) {
            if (activity == null || ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permission list also lands here and reports onAllPermissionOk.
        if (missing.isEmpty()) {
            listener.onAllPermissionOk();
            return;
        }
        // A finishing or non-fragment activity cannot host the fragment, so the listener hears
        // every missing permission as refused, though the user was never asked.
        if (!(activity instanceof FragmentActivity) || ((FragmentActivity) activity).isFinishing()) {
            listener.onPermissionDenied(missing.toArray(new String[0]));
            return;
        }
        // Added by tag with commitAllowingStateLoss, so the add still goes through after the
        // activity has saved its state.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    /** Holds one request while the system dialog is up, then removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionListener listener;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) {
                // The request code is fixed at 1, and the result handler does not check it;
                // permissions is null once answered, so a later onStart asks nothing.
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> refused = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                // A name without a matching result counts as refused: with three names and two
                // results, the third is refused.
                if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                    refused.add(names[i]);
                }
            }
            // The listener is taken and the fields cleared before removal, so each request is
            // answered once; a null listener ends the call silently.
            PermissionListener answer = listener;
            permissions = null;
            listener = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (answer == null) {
                return;
            }
            if (refused.isEmpty()) {
                answer.onAllPermissionOk();
            } else {
                answer.onPermissionDenied(refused.toArray(new String[0]));
            }
        }
    }
}
