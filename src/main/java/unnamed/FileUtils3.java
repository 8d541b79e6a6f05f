package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File checks and reads used by the share and OCR code: whether a file exists, whether two paths
 * name the same file, and a file's whole content.
 */
public final class FileUtils3 {

    private FileUtils3() {
    }

    /** A file that is given and exists. */
    public static boolean isValid(File file) {
        return file != null && file.exists();
    }

    /**
     * Whether both paths name the same file, compared in canonical form ("a/../b" and "b" match).
     * A null path matches nothing.
     */
    public static boolean isSamePath(String path1, String path2) {
        if (path1 == null || path2 == null) {
            return false;
        }
        try {
            return new File(path1).getCanonicalPath().equals(new File(path2).getCanonicalPath());
        } catch (IOException e) {
            return new File(path1).getAbsolutePath().equals(new File(path2).getAbsolutePath());
        }
    }

    /** Equal texts; two nulls count as equal only when bothIsNull is true, one null never. */
    public static boolean isSame(String v1, String v2, boolean bothIsNull) {
        if (v1 == null && v2 == null) {
            return bothIsNull;
        }
        return v1 != null && v1.equals(v2);
    }

    /** The whole content of the file. */
    public static byte[] readFileToByteArray(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.max(0, Math.min(file.length(), Integer.MAX_VALUE)));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
