/*
 * Detects whether the set of enrolled fingerprints on the device has changed since it was last
 * recorded. saveEnrolledFingerprintIds reads the current IDs from FingerprintManager by reflection
 * and stores them as a JSON array in a file under the app's files directory. hasFingerprintChanged
 * later parses that file and compares it with a fresh reflective read. shouldRefresh combines that
 * check with SettingsManager's own refresh state, and one shared instance from getInstance holds
 * the system services fetched from AppContext in the constructor.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FingerprintUtil {

    private static final String TAG = "FingerprintUtil ";
    public FingerprintManager fingerprintManager;
    public KeyguardManager keyguardManager;

    /**
     * Storage file name, relative to getFilesDir(). It is computed during field initialization by
     * an instance method that reads no fields, so its result does not depend on construction
     * order.
     */
    private final String FINGERPRINT_IDS_FILE = getStorageFileName("fingerprint_ids.bat");
    /**
     * Key under which each ID is stored in the saved JSON objects, e.g.
     * [{"json_fingerprint_key":"1"}].
     */
    private final String JSON_FINGERPRINT_KEY = "json_fingerprint_key";

    public static FingerprintUtil instance;

    public FingerprintUtil() {
        // Either service may come back null. The hardware checks test fingerprintManager for null,
        // while in the reflective read a null ends in the catch and gives null.
        fingerprintManager = AppContext.getContext().getSystemService(FingerprintManager.class);
        keyguardManager = (KeyguardManager) AppContext.getContext().getSystemService(Context.KEYGUARD_SERVICE);
    }

    public static FingerprintUtil getInstance() {
        // Created on the first call; later calls return the same object.
        if (instance == null) {
            instance = new FingerprintUtil();
        }
        return instance;
    }

    public final boolean isHardwareDetected() {
        boolean isDetected = false;
        try {
            // A SecurityException from the manager is logged and reported as false.
            isDetected = fingerprintManager != null && fingerprintManager.isHardwareDetected();
        } catch (SecurityException se) {
            LogUtil.logException(se);
        }
        return isDetected;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isFingerprintAvailable() {
        // True only when hardware is present and at least one fingerprint is enrolled.
        if (isHardwareDetected() && fingerprintManager != null) {
            return fingerprintManager.hasEnrolledFingerprints();
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean shouldRefresh() {
        // A changed fingerprint set answers true at once without touching SettingsManager.
        // Otherwise settings are refreshed for the current context before asking whether a refresh
        // is needed.
        if (hasFingerprintChanged()){
            return true;
        }
        SettingsManager.getInstance().refresh(AppContext.getCurrentContext(), false);
        return SettingsManager.getInstance().isRefreshNeeded();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final List<String> getEnrolledFingerprintIds() {
        try {
            // getEnrolledFingerprints is reached through reflection with setAccessible, and each
            // returned item is read the same way. Any failure, including a null
            // fingerprintManager, lands in the catch and returns null rather than a partial list.
            Method method = fingerprintManager.getClass().getDeclaredMethod("getEnrolledFingerprints");
            method.setAccessible(true);
            List<String> fingerprints = new ArrayList<>();
            List result = (List) method.invoke(fingerprintManager);
            for (int i = 0; i < result.size(); i++) {
                Object object = result.get(i);
                String fingerID;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android 10 (Q) on, the ID comes from the int field mBiometricId, looked
                    // up on the item's superclass by invoking Class.getDeclaredField reflectively.
                    // Earlier versions call the item's getFingerId method instead. Either way the
                    // ID is kept as a string.
                    Field field = ((Field) Class.class.getDeclaredMethod("getDeclaredField", String.class)
                            .invoke(object.getClass().getSuperclass(), "mBiometricId"));
                    if (field != null) {
                        field.setAccessible(true);
                        fingerID = String.valueOf(field.getInt(object));
                        fingerprints.add(fingerID);
                    }
                } else {
                    method = object.getClass().getDeclaredMethod("getFingerId");
                    method.setAccessible(true);
                    fingerID = method.invoke(object).toString();
                    fingerprints.add(fingerID);
                }
            }
            return fingerprints;
        } catch (Exception e) {
            LogUtil.error(TAG, "FingerprintUtil getEnrollFingerprintsId final.");
            e.printStackTrace();
        }
        return null;
    }

    public final List<String> getLocalFingerprintIds() {
        try {
            List<String> fingerprintIds = new ArrayList<>();
            // Expects the array written by saveEnrolledFingerprintIds. Text that does not parse,
            // or an entry without the key, ends in the catch and returns null.
            JSONArray jsonArray = new JSONArray(readSavedIds());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                fingerprintIds.add(jsonObject.getString(JSON_FINGERPRINT_KEY));
            }
            return fingerprintIds;
        } catch (Exception e) {
            LogUtil.error(TAG, "FingerprintUtil getLocalFingerprintsId fail.");
            e.printStackTrace();
        }
        return null;
    }

    public final boolean hasFingerprintChanged() {
        List<String> fingerprintIds = getLocalFingerprintIds();
        List<String> newFingerprintIds = getEnrolledFingerprintIds();

        // If either side is unknown, the answer is "no change", so a failed reflective read or an
        // unparsable saved file never reports a change.
        if (fingerprintIds == null || newFingerprintIds == null) {
            return false;
        }

        if (fingerprintIds.size() != newFingerprintIds.size()) {
            return true;
        }

        // IDs are compared as sorted strings, so order doesn't matter: saved ["3","1"] and
        // enrolled ["1","3"] both become ["1","3"] and count as unchanged. Sorting works in place
        // on the two lists just built.
        Collections.sort(fingerprintIds);
        Collections.sort(newFingerprintIds);
        for (int i = 0; i < fingerprintIds.size(); i++) {
            if (!fingerprintIds.get(i).equals(newFingerprintIds.get(i))) {
                return true;
            }
        }

        return false;
    }

    public boolean saveEnrolledFingerprintIds() {
        if (isFingerprintAvailable()) {
            try {
                List<String> fingerprintIds = getEnrolledFingerprintIds();
                if (fingerprintIds != null) {
                    JSONArray jsonArray = new JSONArray();
                    for (String id : fingerprintIds) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(JSON_FINGERPRINT_KEY, id);
                        jsonArray.put(jsonObject);
                    }
                    // True means the list was handed to writeSavedIds. If the reflective read
                    // returns null, the file is left as it was and false is returned.
                    writeSavedIds(jsonArray.toString());
                    return true;
                }
            } catch (Exception e) {
                LogUtil.error(TAG, "FingerprintUtil saveEnrollFingerprintsId fail");
                e.printStackTrace();
            }
        } else {
            // With no hardware or no enrolled fingerprints, the saved list is deleted and false is
            // returned.
            clearFingerprintIds();
        }
        return false;
    }

    public void clearFingerprintIds() {
        File file = new File(AppContext.getContext().getFilesDir(), FINGERPRINT_IDS_FILE);
        file.delete();
    }

    public final void writeSavedIds(String encrypted) {
        // Empty text is skipped, so an existing file keeps its old contents; the result of
        // FileUtils4.writeText is not checked.
        if (!TextUtils.isEmpty(encrypted)) {
            File file = new File(AppContext.getContext().getFilesDir(), FINGERPRINT_IDS_FILE);
            FileUtils4.writeText(file, encrypted);
        }
    }

    public final String readSavedIds() {
        File file = new File(AppContext.getContext().getFilesDir(), FINGERPRINT_IDS_FILE);
        return FileUtils4.readText(file);
    }

    public final String getStorageFileName(String fileName) {
        // The stored name is this fixed prefix followed by the given name, so
        // "fingerprint_ids.bat" becomes "lhsgfingerprint_ids.bat".
        String encodeString = "lhsg";
        return encodeString + fileName;
    }

}
