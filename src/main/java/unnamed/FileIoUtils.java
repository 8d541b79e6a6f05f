/*
 * Static helpers for checking paths, creating directories and files, and reading or writing whole
 * text files and assets. Writing builds on creation: writeFileText calls createFileIfAbsent, which
 * calls ensureDirectory on the parent, so missing directories are made first. Failures become null
 * or false rather than exceptions, and file I/O errors are logged through LogWriter2. The two
 * readers join lines differently: asset text drops line breaks, while file text rejoins lines with
 * the platform separator.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileIoUtils {

    private static final String TAG = "Monitor.FileIOUtils";
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * True when the directory already exists or mkdirs succeeds; false for null, for a path that
     * exists as a regular file, or when mkdirs fails.
     */
    public static boolean ensureDirectory(File dir) {
        if (dir == null) {
            return false;
        } else if (dir.exists()) {
            return dir.isDirectory();
        } else {
            return dir.mkdirs();
        }
    }

    /**
     * An existing path returns true only if it is a regular file, so an existing directory yields
     * false. A path with no parent component makes getParentFile return null, and then this method
     * returns false.
     */
    public static boolean createFileIfAbsent(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            // createNewFile returns false if the file appeared between the exists check and this
            // call.
            return file.createNewFile();
        } catch (IOException e) {
            LogWriter2.errorWithThrowable(TAG, e, e.getMessage());
            return false;
        }
    }

    /**
     * A null, empty or whitespace-only path gives null, which readFileText then treats as a
     * missing file.
     */
    public static File toFile(String filePath) {
        return isBlank(filePath) ? null : new File(filePath);
    }


    /**
     * 从assets目录中读取配置文件
     *
     * @param context   上下文
     * @param assetName assets目录中的配置文件地址
     * @return 配置文件内容
     */
    public static String readAssetText(Context context, String assetName) {
        // A null context or asset name, or any exception while opening or reading, yields null.
        // Lines are appended with no separator, so an asset holding "a", a line break and "b"
        // returns "ab".
        if (context != null && assetName != null) {
            try (
                    InputStreamReader inputStreamReader =
                            new InputStreamReader(context.getResources().getAssets().open(assetName));
                    BufferedReader bufReader = new BufferedReader(inputStreamReader)
            ) {
                StringBuilder result = new StringBuilder();
                String line;
                while ((line = bufReader.readLine()) != null) {
                    result.append(line);
                }

                return result.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /**
     * Uses Character.isWhitespace, so tabs and line breaks count as blank just like spaces.
     */
    public static boolean isBlank(String filePath) {
        if (filePath == null) {
            return true;
        }
        for (int idx = 0, sz = filePath.length(); idx < sz; ++idx) {
            if (!Character.isWhitespace(filePath.charAt(idx))) {
                return false;
            }
        }
        return true;
    }

    public static String readFileText(File file) {
        if (!exists(file)) {
            return null;
        }

        StringBuilder result = new StringBuilder();
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            // Reading the first line separately puts separators only between lines: an empty file
            // gives "", and "a", break, "b", break gives "a" + separator + "b" with no trailing
            // separator.
            String line = bufReader.readLine();
            if (line == null) {
                return result.toString();
            }
            result.append(line);
            while ((line = bufReader.readLine()) != null) {
                result.append(LINE_SEPARATOR).append(line);
            }
            return result.toString();
        } catch (IOException e) {
            LogWriter2.errorWithThrowable(TAG, e, e.getMessage());
            return null;
        }
    }

    public static String readFileTextByPath(String filepath) {
        return readFileText(toFile(filepath));
    }

    public static boolean writeFileText(File file, String text) {
        if (file == null || text == null) {
            return false;
        }

        if (!createFileIfAbsent(file)) {
            return false;
        }

        // Opening with append set to false truncates any existing content before writing;
        // FileWriter uses the platform default charset.
        try (BufferedWriter bufWriter = new BufferedWriter(new FileWriter(file, false))) {
            bufWriter.write(text);
            return true;
        } catch (IOException e) {
            LogWriter2.errorWithThrowable(TAG, e, e.getMessage());
            return false;
        }
    }
}
