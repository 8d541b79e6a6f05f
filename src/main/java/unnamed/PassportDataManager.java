package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evtanix.plat.android.CommunicationService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Keeps the login passport that the quote auth answer hands over (AuthManager.readPassport) in
 * the app's files, and reads the CRLF "key=value" lines of it (userid, account, udid), GBK as
 * PassportManager reads them. The passport directory on external storage only holds the version
 * and third-party user-info files that AppVersionFiles and ThirdUserInfoManager manage, plus copies
 * named "am_passport_..." / "passport..." that are cleared from there.
 */
public final class PassportDataManager {
    private static final String PASSPORT_FILE = "passport.dat";
    private static final String PASSPORT_DIR = "passport";
    private static final Charset PASSPORT_CHARSET = Charset.forName("GBK");

    private PassportDataManager() {
    }

    /** Replaces the stored passport; empty or null data leaves it unchanged. */
    public static synchronized boolean savePassport(Context context, byte[] passport) {
        if (context == null || passport == null || passport.length == 0) {
            return false;
        }
        File file = new File(context.getFilesDir(), PASSPORT_FILE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(passport);
            return true;
        } catch (IOException e) {
            DebugLog.printStackTrace(e);
            return false;
        }
    }

    /** The stored passport, or null when there is none. */
    public static synchronized byte[] loadPassport(Context context) {
        if (context == null) {
            return null;
        }
        File file = new File(context.getFilesDir(), PASSPORT_FILE);
        if (!file.isFile() || file.length() == 0) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return read == data.length ? data : null;
        } catch (IOException e) {
            DebugLog.printStackTrace(e);
            return null;
        }
    }

    /** Deletes the stored passport and its copies on external storage. */
    public static synchronized void clearChampions(Context context) {
        if (context == null) {
            return;
        }
        new File(context.getFilesDir(), PASSPORT_FILE).delete();
        deleteChampionsFromSdcard(context);
    }

    /** Deletes the passport, then reconnects so that the next auth runs without it. */
    public static void clearPassportAndReconnect(Context context) {
        clearChampions(context);
        CommunicationService service = CommunicationService.getInstance();
        if (service != null) {
            service.resetSession();
        }
    }

    public static String getUserId(Context context) {
        return getValue(context, "userid");
    }

    public static String getAccount(Context context) {
        return getValue(context, "account");
    }

    public static String getUdid(Context context) {
        return getValue(context, "udid");
    }

    /**
     * The value of the last "key=value" line of the passport, or null. Lines with more or fewer
     * than one "=" are skipped, as PassportManager does.
     */
    private static String getValue(Context context, String key) {
        byte[] passport = loadPassport(context);
        if (passport == null) {
            return null;
        }
        String value = null;
        for (String line : new String(passport, PASSPORT_CHARSET).split("\r\n")) {
            String[] parts = line.split("=");
            if (parts.length == 2 && key.equals(parts[0])) {
                value = parts[1];
            }
        }
        return value;
    }

    /** The passport directory on external storage, or null without one. */
    public static String getPassportDirPath(Context context) {
        File base = FileUtils4.getExternalFilesDir(context);
        return base == null ? null : base.getPath() + File.separator + PASSPORT_DIR;
    }

    /** Creates the directory when missing; true when it stands afterwards. */
    public static boolean ensureDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Deletes one file of the passport directory. */
    public static boolean deletePassportInSdcard(Context context, String fileName) {
        String dirPath = getPassportDirPath(context);
        if (dirPath == null || TextUtils.isEmpty(fileName)) {
            return false;
        }
        return new File(dirPath, fileName).delete();
    }

    /** Deletes the passport copies ("am_passport_...", "passport...") of the passport directory. */
    public static void deleteChampionsFromSdcard(Context context) {
        String dirPath = getPassportDirPath(context);
        if (dirPath == null) {
            return;
        }
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (name.startsWith("am_passport_") || name.startsWith("passport")) {
                file.delete();
            }
        }
    }
}
