package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evtanix.permission.requester.Permission;

import java.util.HashMap;
import java.util.Map;

/**
 * Strategy of PermissionRequester for permissions wanted for one or more purposes (GrantorBranch).
 * A Permission passes when each of its permissions has been granted for these purposes before:
 * PermissionRequester records the key of the purposes under each permission it sees granted
 * (PermissionPrefs.addBranch), with the keys that update set up.
 */
public class GrantorFactory implements PermissionChecker2 {

    @NonNull
    private final Context context;
    @NonNull
    private final String branchKey;
    @NonNull
    private final Map<String, String> branchKeys = new HashMap<>();

    public GrantorFactory(@NonNull Context context, @NonNull GrantorBranch... branches) {
        this.context = context;
        StringBuilder key = new StringBuilder();
        for (GrantorBranch branch : branches) {
            // "|" and not ",": PermissionPrefs keeps the keys of one permission comma-joined.
            if (key.length() > 0) {
                key.append('|');
            }
            key.append(branch.name());
        }
        this.branchKey = key.length() > 0 ? key.toString() : GrantorBranch.DEFAULT.name();
    }

    public static GrantorFactory create(@NonNull Context context, @NonNull GrantorBranch branch) {
        return new GrantorFactory(context, branch);
    }

    public static GrantorFactory createGrantor(@NonNull Context context, @NonNull GrantorBranch... branches) {
        return new GrantorFactory(context, branches);
    }

    /**
     * Sets up the purpose key of each permission of a request, read back with getBranchKeys.
     */
    public void update(@NonNull String[] permissions) {
        branchKeys.clear();
        for (String permission : permissions) {
            branchKeys.put(permission, branchKey);
        }
    }

    @NonNull
    public Map<String, String> getBranchKeys() {
        return branchKeys;
    }

    @Override
    public boolean check(@NonNull Permission permission) {
        for (String name : permission.getPermissions()) {
            if (!PermissionPrefs.getBranches(context, name).contains(branchKey)) {
                return false;
            }
        }
        return true;
    }
}
