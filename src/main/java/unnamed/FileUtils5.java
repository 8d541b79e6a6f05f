package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers under the names some callers use; the work is FileUtils4's. Relative names are
 * resolved against the app's storage root (external files directory, else the files directory),
 * absolute paths are used as they are.
 */
public final class FileUtils5 {

    private FileUtils5() {
    }

    /** The file name under the storage root of the context. */
    @NonNull
    public static File getFile(@Nullable Context context, @NonNull String name) {
        if (new File(name).isAbsolute()) {
            return new File(name);
        }
        File root = FileUtils4.getStorageDir(context);
        if (root == null) {
            root = (context != null ? context : AppContext.getApp()).getFilesDir();
        }
        return new File(root, name);
    }

    /** Creates name under the storage root, with its parent directories; an existing file stays. */
    @NonNull
    public static File createFile(@Nullable Context context, @NonNull String name) {
        return FileUtils4.createFile(context, name, false);
    }

    /** The file that keeps the value stored under key (FileCacheHelper reads and writes it). */
    @NonNull
    public static File buildKey(@NonNull String key) {
        return getFile(AppContext.getApp(), key);
    }

    @NonNull
    public static String getExternalRoot() {
        return FileUtils4.getRootDir();
    }

    @NonNull
    public static String getExternalDir() {
        return FileUtils4.getRootDir();
    }

    /** Where downloaded documents (the policy PDFs) are kept. */
    @NonNull
    public static String getDefaultFileDir() {
        return FileUtils4.getRootDir();
    }

    public static boolean deleteFile(@Nullable String path) {
        return path != null && FileUtils4.deleteFile(resolve(path));
    }

    /** The text of a file, or null when it cannot be read. */
    @Nullable
    public static String readFile(@Nullable String path) {
        return path == null ? null : FileUtils4.readString(resolve(path));
    }

    @Nullable
    public static String readFileAsString(@Nullable String path) {
        return readFile(path);
    }

    /** Copies everything from in to out; neither stream is closed. */
    public static long copyStream(@NonNull InputStream in, @NonNull OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            total += read;
        }
        out.flush();
        return total;
    }

    private static File resolve(String path) {
        File file = new File(path);
        return file.isAbsolute() ? file : FileUtils4.getFile(path);
    }
}
