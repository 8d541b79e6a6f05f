/*
 * Appends tab-separated event lines to a text file named for the current day and user, in a
 * directory on external storage, but only while the static enabled flag is set. log builds the
 * line and the file name. write queues a task on the shared scheduled executor, and that task
 * checks storage, creates the directory if needed and appends the bytes. enabled, fileName and
 * dirPath are static, so every instance shares them.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.landevex.moduleapi.ApiManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BuryPointLogger {

    /**
     * Set by the first getInstance call and reused after that.
     */
    public static BuryPointLogger instance;
    public Context context;
    public static String fileName;
    public static String dirPath;
    public static boolean enabled = false;

    public BuryPointLogger(Context context) {
        // Keeps the application context rather than the passed one, so an Activity given here is
        // not held.
        this.context = context.getApplicationContext();
    }

    public static String getDateString() {

        // A new formatter on every call; the result is eight digits for year, month and day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        long time = System.currentTimeMillis();
        return simpleDateFormat.format(new Date(time));
    }

    public static Boolean getEnabled() {
        return enabled;
    }

    public static BuryPointLogger getInstance(Context context) {
        // Later calls return the first instance and ignore their context argument.
        if (instance == null) {
            instance = new BuryPointLogger(context);
        }
        return instance;
    }

    public void log(String eventId, String eventName, @NonNull String params) {
        // While disabled, no line is built and nothing is queued.
        if (getEnabled()) {
            String who = ApiManager.getAppApi().getUserId();
            if (TextUtils.isEmpty(who)) {
                who = "null";
            }
            // The name has the form yyyyMMdd_<user id>.txt, and an empty user id becomes "null".
            // write() reads this static field when its task is queued, not when it runs.
            fileName = getDateString() + "_" + who + ".txt";
            // A null or empty event id is written as "null"; eventName and params go in unchanged.
            String objId = TextUtils.isEmpty(eventId) ? "null" : eventId;
            // one tab separated line: user, event id, event name, params, platform
            StringBuilder sb = new StringBuilder();
            sb.append(who).append('\t').append(objId).append('\t').append(eventName).append('\t').append(params).append('\t')
                    .append("Android").append('\n');
            write(context, sb.toString());
        }
    }

    public final boolean ensureDirectory(File file) {
        boolean exist;
        try {
            // True only if the file is non-null, external storage reports MEDIA_MOUNTED, and the
            // directory already exists or mkdirs succeeds; any exception is logged and yields
            // false.
            exist = (file != null) &&
                    Environment.getExternalStorageState()
                            .equals(Environment.MEDIA_MOUNTED);
            if (exist) {
                exist = file.exists() || file.mkdirs();
            }
        } catch (Exception e) {
            ApiManager.getAppApi().printStackTrace(e);
            exist = false;
        }
        return exist;
    }


    public final String getDirPath() {
        // Stays null while the storage dir is null; the first path it builds is kept in the static
        // field and returned on later calls.
        if (dirPath == null && FileUtils4.getStorageDir(AppContext.getContext()) != null) {
            dirPath = FileUtils4.getStorageDir(AppContext.getContext()).getAbsolutePath()
                    + File.separator + "hexin/burypoint/";
        }
        return dirPath;
    }

    public void write(final Context context, final String str) {
        final String name = getFileName();
        ExecutorUtils.getScheduledExecutor().execute(new Runnable() {

            @Override
            public void run() {
                // Without a storage dir, getDirPath may return null and new File(null) would
                // throw, so the task stops here.
                if (FileUtils4.getStorageDir(AppContext.getContext()) == null) {
                    return;
                }
                File dir = new File(getDirPath());
                boolean exist = ensureDirectory(dir);
                if (!exist) {
                    return;
                }

                appendToFile(getDirPath(), name, str);
            }
        });


    }

    public static String getFileName() {
        return fileName;
    }

    public final void appendToFile(String filePath, String name, String str) {
        String fullPath = filePath + File.separator + name;
        OutputStream out = null;
        try {
            // Opened in append mode, so each call adds to the end; a null str writes zero bytes,
            // but the file is still opened or created.
            out = new FileOutputStream(fullPath, true);

            if (str == null) {
                str = "";
            }
            byte[] b = str.getBytes();
            out.write(b);
            out.close();
        } catch (IOException e) {
            ApiManager.getAppApi().printStackTrace(e);
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                    ApiManager.getAppApi().printStackTrace(e1);
                }
            }
        }

    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(Boolean bol) {
        // Static, so it switches logging for every instance at once.
        enabled = bol;
    }
}
