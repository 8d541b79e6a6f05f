/*
 * Keeps marker files named "appversion_" plus the running app version: one in the app's internal
 * files directory and one in the passport directory on external storage. It also reads the version
 * back from the external one. initVersionFiles refreshes the internal marker, then the external
 * one, then clears cached third-party user data and passport data on external storage.
 * findVersionName turns a marker name back into its version suffix. getSdcardVersion applies it to
 * the passport directory only when external storage is mounted and an external files directory
 * exists.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class AppVersionFiles {

    public Context context;

    public AppVersionFiles(Context context) {
        this.context = context;
    }

    /**
     * Read once when the class loads; every marker this class writes uses this value as its
     * suffix.
     */
    public static final String versionTag = AppInfoHelper.INSTANCE.getAppVersion();

    public static String getDirPath() {
        return PassportDataManager.getPassportDirPath(AppContext.getContext());
    }

    /**
     * Filter for findVersionName. It compares directories by identity, which matches because
     * File.listFiles passes the listed File itself as the dir argument.
     */
    public static boolean isSameDirAndPrefix(File dir, String prefix, File dir1, String name) {
        return dir1 == dir && name.startsWith(prefix);
    }

    public final void refreshSdcardVersionFile() {
        String sdcardStatus = Environment.getExternalStorageState();
        boolean externalFilesDir = FileUtils4.getExternalFilesDir(AppContext.getContext()) != null;
        // Both conditions must hold; otherwise nothing is deleted or created on external storage.
        if (!externalFilesDir || !Environment.MEDIA_MOUNTED.equals(sdcardStatus)) {
            Logger.info("AppVersionFiles", "checkFileInSdcard failed!!");
            return;
        }
        String dirPath = getDirPath();
        if (PassportDataManager.ensureDir(dirPath)) {
            File dir = new File(dirPath);
            File[] childFiles = dir.listFiles();
            if (childFiles != null) {
                for (int i = 0; i < childFiles.length; i++) {
                    if (childFiles[i] == null) {
                        continue;
                    }
                    // Old markers and passport-prefixed files are deleted before the new marker is
                    // written, so the new marker is the only appversion_ file this pass leaves
                    // behind.
                    if (childFiles[i].getName().startsWith("appversion_")
                        || childFiles[i].getName().startsWith("am_passport_")
                        || childFiles[i].getName().startsWith("passport")) {
                        childFiles[i].delete();
                    }
                }
            }
        }
        String versionFilePath = dirPath + File.separator + "appversion_" + versionTag;
        File vFile = new File(versionFilePath);
        try {
            vFile.createNewFile();
        } catch (IOException e) {
            DebugLog.printStackTrace(e);
        }
    }

    public final void refreshInternalVersionFile(String versionFileName) {
        if(context == null){
            return;
        }
        File filesDir = context.getFilesDir();
        // A file whose name equals versionFileName is kept and stops creation; every other
        // appversion_ file is deleted. For example, with appversion_2.0 requested, appversion_1.9
        // is removed and appversion_2.0 stays.
        boolean needCreate = true;
        File vFile = new File(filesDir, versionFileName);
        File[] files = filesDir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].getName() != null) {
                    if (files[i].getName().equals(versionFileName)) {
                        needCreate = false;
                    } else if (files[i].getName().startsWith("appversion_")) {
                        files[i].delete();
                    }
                }
            }
        }
        if (needCreate) {
            try {
                vFile.createNewFile();
            } catch (IOException e) {
                DebugLog.printStackTrace(e);
            }
        }
    }

    public String getSdcardVersion() {
        boolean externalFilesDir = FileUtils4.getExternalFilesDir(AppContext.getContext()) != null;
        if (externalFilesDir && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File dir = new File(getDirPath());
            return findVersionName(dir, "appversion_");
        }
        return null;
    }

    public final String findVersionName(File dir, final String filePrefix) {
        if (dir.exists()) {
            File[] files = dir.listFiles((File dir1, String name) -> AppVersionFiles.isSameDirAndPrefix(dir, filePrefix, dir1, name));
            // Exactly one match yields the suffix, e.g. appversion_3.1 gives 3.1. Several matches
            // are all deleted and null is returned, as it also is when there is no match or the
            // directory is missing.
            if (files != null && files.length == 1) {
                return files[0].getName().substring(filePrefix.length());
            } else if (files != null && files.length > 1) {
                for (int i = 0; i < files.length; i++) {
                    files[i].delete();
                }
            }
        }
        return null;
    }

    public void initVersionFiles() {
        refreshInternalVersionFile("appversion_" + versionTag);
        refreshSdcardVersionFile();
        ThirdUserInfoManager.INSTANCE.clearCache(context);
        PassportDataManager.deleteChampionsFromSdcard(context);
    }
}
