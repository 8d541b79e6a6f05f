/*
 * Reads, writes, checks and deletes files in two cache folders, kline4 and netFile, placed under
 * the storage directory that FileUtils4 reports, and lists matching names in the context cache
 * directory. The open methods return a plain stream, or null when the name is null, the file is
 * absent or opening fails, and the caller must close any stream it gets. The folder getters return
 * null when there is no storage directory.
 */
package unnamed;

import android.content.Context;

import com.evtanix.plat.android.HexinApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * KLine 与网络文件缓存的读写工具
 */
public class CacheFileUtils {

    /**
     * The folder is created only while external storage is mounted; mkdirs also makes missing
     * parents, and its result is not checked.
     */
    public static void ensureCacheDir() {
        if (StorageUtils2.isExternalStorageMounted()) {
            File cacheFile = new File(getKlineCacheDir());
            if (!cacheFile.exists()) {
                cacheFile.mkdirs();
            }
        }
    }

    public static boolean deleteCacheFile(String url) {
        // The stored name is derived from the url by BitmapUtils3, so pass the url itself; false
        // when the file is absent, the delete fails or anything throws.
        String cacheName = BitmapUtils3.buildCacheName(url, null);
        try {
            String cacheDir = getKlineCacheDir();
            File file = new File(cacheDir + cacheName);
            if (file.exists()) {
                return file.delete();
            }
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
        return false;
    }

    /**
     * Returns a path that already ends in a slash, or null when no storage directory exists.
     */
    public static String getKlineCacheDir() {
        if (FileUtils4.getStorageDir(HexinApplication.getApp()) != null) {
            return FileUtils4.getStorageDir(HexinApplication.getApp()).getAbsolutePath() + "/hexin/kline4/";
        }
        return null;
    }

    public static String getNetFileDir() {
        if (FileUtils4.getStorageDir(HexinApplication.getApp()) != null) {
            return FileUtils4.getStorageDir(HexinApplication.getApp()).getAbsolutePath() + "/hexin/netFile/";
        }
        return null;
    }


    /**
     * Matching is by substring, so "chart" matches both "chart_1" and "mychart"; the list is empty
     * for a null context or an empty or unreadable cache directory.
     */
    public static List<String> listCacheFiles(Context context, String fileName) {
        String name;
        List<String> listFile = new ArrayList<String>();
        File[] files;
        if (null != context) {
            files = context.getCacheDir().listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    name = f.getName();
                    if (name.contains(fileName)) {
                        listFile.add(name);
                    }
                }
            }
        }
        return listFile;
    }

    /**
     * The url is used directly as a file name; false whenever external storage is not mounted.
     */
    public static boolean cacheFileExists(String url) {
        if (StorageUtils2.isExternalStorageMounted()) {
            File file = new File(getKlineCacheDir() + File.separator + url);
            return file.exists();
        }
        return false;
    }

    /**
     * The storage directory is checked first, so the path is never built from a null folder here.
     */
    public static InputStream openNetFileInput(String url) {
        if (FileUtils4.getStorageDir(HexinApplication.getApp()) == null || url == null)
            return null;
        String filePath = getNetFileDir() + File.separator + url;
        File f = new File(filePath);
        if (!f.exists())
            return null;
        InputStream is = null;
        try {
            is = new FileInputStream(f);
        } catch (FileNotFoundException e) {
            LogUtil2.printStackTrace(e);
        }
        return is;
    }

    public static InputStream openKlineInput(String url) {
        if (url == null)
            return null;
        String filePath = getKlineCacheDir() + File.separator + url;
        File f = new File(filePath);
        if (!f.exists())
            return null;
        InputStream is = null;
        try {
            is = new FileInputStream(f);
        } catch (FileNotFoundException e) {
            LogUtil2.printStackTrace(e);
        }
        return is;
    }

    /**
     * An existing file is opened for overwrite, not append; the kline folder must already exist,
     * e.g. through ensureCacheDir, or createNewFile throws and null is returned.
     */
    public static OutputStream openKlineOutput(String url) {
        if (url == null)
            return null;
        String dirPath = getKlineCacheDir();
        File f = new File(dirPath, url);
        try {
            if (!f.exists())
                f.createNewFile();
            return new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            LogUtil2.printStackTrace(e);
        } catch (IOException e) {
            LogUtil2.printStackTrace(e);
        }
        return null;
    }

}
