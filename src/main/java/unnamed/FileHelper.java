/*
 * Reads, writes and deletes text files in two places: the app's private internal files directory,
 * through Context file methods, and the primary external Documents directory from
 * getExternalDocumentsDir. Every external method resolves that directory first. Strings are
 * encoded with the platform default charset on write and decoded the same way on read. Null
 * arguments are logged and answered with false, null or no action. I/O failures are reported and
 * swallowed, so callers see only a null, a false or a write that silently did not happen.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileHelper {

    /**
     * 删除内部存储中的文件
     * <p>
     * 删除内部存储中的文件: /data/data/package_name/files/fileName
     */
    public static boolean deleteFile(Context context, String fileName) {
        if (fileName == null || context == null) {
            DebugLog3.warn("FileHelper_deleteFile(): params is null");
            return false;
        }
        // Context.deleteFile removes the name from the private files directory and returns false
        // if nothing was deleted.
        return context.deleteFile(fileName);
    }

    /**
     * 删除外部存储中的文件
     * <p>
     * 清除存储卡文件
     */
    public static boolean deleteExternalFile(Context context, String fileName) {
        if (fileName == null || context == null) {
            DebugLog3.warn("FileHelper_deleteSDFile(): params is null");
            return false;
        }

        // Resolves the same directory that saveExternalFile writes to, so file names match between
        // the two methods.
        File sdRoot = getExternalDocumentsDir(context);
        if (sdRoot != null) {
            File file = new File(sdRoot.getAbsoluteFile(), fileName);
            if (file.exists()) {
                return file.delete();
            }
        }

        // Reached when no external directory is available or the file does not exist; both cases
        // are reported as false.
        return false;
    }

    /**
     * Returns the first entry of getExternalFilesDirs for DIRECTORY_DOCUMENTS, which is the
     * primary external storage, or null. The ContextCompat call is tried first; if it gives no
     * array, an empty one or a null first entry, the platform Context method is asked again. Any
     * exception is logged and null is returned, so every caller must handle null.
     */
    public static File getExternalDocumentsDir(Context context) {
        File res = null;
        try {
            if (context != null) {
                File[] resArray = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DOCUMENTS);
                if ((resArray != null) && (resArray.length > 0)) {
                    res = resArray[0];
                }
                if (res == null) {
                    resArray = context.getExternalFilesDirs(Environment.DIRECTORY_DOCUMENTS);
                    if ((resArray != null) && (resArray.length > 0)) {
                        res = resArray[0];
                    }
                }
            }
        } catch (Exception e) {
            DebugLog3.printException(e);
        }
        return res;
    }

    /**
     * 往内部存储写文件
     * <p>
     * 文件:/data/data/package_name/files/fileName
     */
    public static void saveFile(Context context, String fileName, String content) {
        if (content == null || fileName == null || context == null) {
            DebugLog3.warn("FileHelper_save2File(): params is null");
            return;
        }

        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE replaces any existing content of the file rather than appending to it.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // getBytes uses the platform default charset; readFile decodes with the same default.
            fos.write(content.getBytes());
            fos.flush();
        } catch (IOException e) {
            DebugLog3.printException(e);
            DebugLog3.warnFormatted("FileHelper_save2File(): exception -> {}", e.getMessage());
        } finally {
            // Close errors are ignored because the data was already flushed above.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 往外部存储写文件
     * <p>
     * 文件: 外部存储/Android/data/package_name/files/Documents/fileName
     */
    public static void saveExternalFile(Context context, String fileName, String content) {
        if (content == null || fileName == null || context == null) {
            DebugLog3.warn("FileHelper_save2SDFile(): params is null");
            return;
        }

        FileOutputStream fos = null;
        try {
            // With no external directory the method returns and writes nothing; the finally block
            // still runs, with fos null.
            File sdRoot = getExternalDocumentsDir(context);
            if (sdRoot == null) {
                return;
            }

            File file = new File(sdRoot.getAbsoluteFile(), fileName);
            // An existing file is deleted and then recreated. A failed delete or create only logs,
            // and the FileOutputStream below still creates or truncates the file.
            if (file.exists()) {                // firstly: delete the file
                if (!file.delete()) {
                    DebugLog3.warn("FileHelper_save2SDFile(): delete file failed.");
                }
            }

            if (!file.createNewFile()) {
                DebugLog3.warn("FileHelper_save2SDFile(): create file failed.");
            }

            if (!file.setWritable(true)) {
                DebugLog3.warn("FileHelper_save2SDFile(): setWritable failed.");
            }

            fos = new FileOutputStream(file);
            fos.write(content.getBytes());
            fos.flush();

        } catch (IOException e) {
            DebugLog3.printException(e);
            DebugLog3.warnFormatted("FileHelper_save2SDFile(): exception -> {}", e.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 从内部存储读取文件
     * <p>
     * 文件:/data/data/package_name/files/fileName
     */
    public static String readFile(Context context, String fileName) {
        if (fileName == null || context == null) {
            DebugLog3.warn("FileHelper_readFromFile(): params is null");
            return null;
        }

        FileInputStream fis = null;
        try {
            fis = context.openFileInput(fileName);
            // available() sizes the buffer, which is passed to a single read call; readCnt is only
            // logged, and the whole buffer is decoded.
            int length = fis.available();
            byte[] buffer = new byte[length];
            int readCnt = fis.read(buffer);

            DebugLog3.infoFormatted("FileHelper_readFromFile(): available = {}, read length = {}", length, readCnt);
            return new String(buffer);
        } catch (IOException e) {
            // Unlike the other methods, this one prints the stack trace directly. A missing file
            // lands here as FileNotFoundException and yields null.
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    /**
     * 从外部存储读取文件
     * <p>
     * 文件: 外部存储/Android/data/package_name/files/Documents/fileName
     */
    public static String readExternalFile(Context context, String fileName) {
        if (fileName == null || context == null) {
            DebugLog3.warn("FileHelper_readFromSDFile(): params is null");
            return null;
        }

        FileInputStream in = null;
        ByteArrayOutputStream bos = null;
        try {
            File sdRoot = getExternalDocumentsDir(context);
            // A missing directory or a missing file returns null before any stream is opened.
            if (sdRoot == null) {
                return null;
            }

            File file = new File(sdRoot.getAbsoluteFile(), fileName);
            if (!file.exists()) {
                return null;
            }

            bos = new ByteArrayOutputStream();
            in = new FileInputStream(file);
            // Copies in 1 KB chunks until read returns -1 at end of stream, so a file of any size
            // is read whole.
            byte[] buff = new byte[1024];
            int n = 0;
            while ((n = in.read(buff)) > 0) {
                bos.write(buff, 0, n);
            }
            bos.flush();

            // Decodes with the platform default charset, matching the encoding used by
            // saveExternalFile.
            return new String(bos.toByteArray());
        } catch (Exception e) {
            // Catches every Exception, not just IOException, so any failure here returns null.
            DebugLog3.printException(e);
            DebugLog3.warnFormatted("FileHelper_readFromSDFile(): exception -> {}", e.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

}
