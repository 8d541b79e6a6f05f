/*
 * Stores permission data in three SharedPreferences files. One holds a JSON list of permission
 * records, one holds comma-joined name lists keyed by branch, and one holds each permission's
 * status as an enum ordinal. Reads fall back to defaults: an empty list, a single "default" entry,
 * or NOT_REQUEST. The add methods read the stored list, append only if the item is absent, and
 * write the whole list back. Every write uses apply, which commits asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.evtanix.permission.requester.Permission;
import com.evtanix.permission.requester.PermissionStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Shared-preferences storage for permission data: default permissions,
 * branches and permission statuses.
 */
public class PermissionPrefs {

    @NonNull
    public static List<Permission> getPermissions(@NonNull Context ctx) {
        String jsonSaved = ctx.getSharedPreferences("permission:PermissionDefault", Context.MODE_PRIVATE)
                .getString("permission", "default");
        // The "default" sentinel means nothing was saved, so an empty list is returned. Otherwise
        // the JSON is parsed into records and each is converted.
        if (jsonSaved == null || "default".equals(jsonSaved)) {
            return new ArrayList<>();
        }
        List<PermissionRecord> records = GsonUtil2.fromJsonToList(jsonSaved, PermissionRecord.class);
        List<Permission> permissions = new ArrayList<>();
        for (PermissionRecord r : records) {
            permissions.add(r.toPermission());
        }
        return permissions;
    }

    @NonNull
    public static List<String> getBranches(@NonNull Context ctx, @NonNull String key) {
        // An absent key yields a list holding the single string "default", because the fallback is
        // split like a saved value. A saved "a,b" gives [a, b].
        String value = ctx.getSharedPreferences("permission:PermissionBranch", Context.MODE_PRIVATE).getString(key, "default");
        if (value == null) {
            value = "default";
        }
        return splitList(value);
    }

    @NonNull
    public static PermissionStatus getStatus(@NonNull Context ctx, @NonNull String permission) {
        // Status is stored as an enum ordinal, with NOT_REQUEST when none was saved.
        int ordinal = ctx.getSharedPreferences("permission:PermissionStatus", Context.MODE_PRIVATE)
                .getInt(permission, PermissionStatus.NOT_REQUEST.ordinal());
        return PermissionStatus.fromOrdinal(ordinal);
    }

    @NonNull
    public static <E> String join(@NonNull List<E> list) {
        StringBuilder sb = new StringBuilder();
        for (E item : list) {
            // A comma goes before every item but the first, so ["a", "b"] becomes "a,b".
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(item);
        }
        return sb.toString();
    }

    public static void addPermission(@NonNull Context ctx, @NonNull Permission permission) {
        List<Permission> newList = getPermissions(ctx);
        // Duplicates are detected through Permission.equals. The list is saved under "permission",
        // the key getPermissions reads.
        if (!newList.contains(permission)) {
            newList.add(permission);
        }
        savePermissions(ctx, "permission", newList);
    }

    public static void addBranch(@NonNull Context ctx, @NonNull String branch, String name) {
        // When nothing is stored yet, the list starts as ["default"], so a first add of "x" saves
        // "default,x".
        List<String> newList = getBranches(ctx, branch);
        if (!newList.contains(name)) {
            newList.add(name);
        }
        saveBranches(ctx, branch, newList);
    }

    public static void saveBranches(@NonNull Context ctx, @NonNull String key, @NonNull List<String> list) {
        SharedPreferences prefs = ctx.getSharedPreferences("permission:PermissionBranch", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, join(list));
        editor.apply();
    }

    public static void saveStatuses(@NonNull Context ctx, @NonNull Map<String, PermissionStatus> statuses) {
        for (Map.Entry<String, PermissionStatus> entry : statuses.entrySet()) {
            // Opens one editor per entry and applies each separately.
            SharedPreferences.Editor editor = ctx
                    .getSharedPreferences("permission:PermissionStatus", Context.MODE_PRIVATE)
                    .edit();
            editor.putInt(entry.getKey(), entry.getValue().ordinal());
            editor.apply();
        }
    }

    public static void savePermissions(@NonNull Context ctx, @NonNull String key, @NonNull List<Permission> list) {
        SharedPreferences.Editor editor = ctx
                .getSharedPreferences("permission:PermissionDefault", Context.MODE_PRIVATE)
                .edit();
        List<PermissionRecord> records = new ArrayList<>();
        for (Permission p : list) {
            records.add(PermissionRecord.from(p));
        }
        editor.putString(key, GsonUtil2.toJson(records));
        editor.apply();
    }

    @NonNull
    public static List<String> splitList(@NonNull String raw) {
        // String.split keeps empty middle parts and drops trailing ones: "a,,b" gives [a, "", b].
        // The result is copied into an ArrayList because Arrays.asList is fixed-size and the add
        // methods append to it.
        String[] parts = raw.split(",");
        return new ArrayList<>(Arrays.asList(parts));
    }
}
