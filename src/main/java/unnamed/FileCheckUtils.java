package unnamed;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Path-based file helpers of the offline-package and remote-config code; reading and writing go
 * through FileUtils4. Paths are used as given.
 */
public final class FileCheckUtils {

    private FileCheckUtils() {
    }

    @Nullable
    public static File toFile(@Nullable String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    public static boolean isFileExists(@Nullable String path) {
        File file = toFile(path);
        return file != null && file.exists();
    }

    /** The bytes of the file at path, or null when it cannot be read. */
    @Nullable
    public static byte[] readFile(@Nullable String path) {
        return FileUtils4.readBytes(toFile(path));
    }

    /** The UTF-8 text of the file at path, or null when it cannot be read. */
    @Nullable
    public static String readFileAsString(@Nullable String path) {
        return FileUtils4.readString(toFile(path));
    }

    /** Writes text to the file at path, creating its folders; true on success. */
    public static boolean writeFileFromString(@Nullable String path, @Nullable String text) {
        File file = toFile(path);
        return file != null && FileUtils4.prepareFile(path) && FileUtils4.writeString(file, text);
    }

    /** Copies the stream into the file at path (replacing it) and closes the stream; true on success. */
    public static boolean writeFileFromIS(@Nullable String path, @Nullable InputStream in) {
        File file = toFile(path);
        if (file == null || in == null) {
            closeQuietly(in);
            return false;
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(prepare(file))) {
            FileUtils5.copyStream(input, out);
            return true;
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
            return false;
        }
    }

    private static File prepare(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        return file;
    }

    private static void closeQuietly(@Nullable InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing to release beyond the stream
            }
        }
    }
}
