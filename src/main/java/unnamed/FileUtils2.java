/*
 * Static helpers that move whole files to and from memory as text or bytes, creating missing
 * parent directories before writes. Every method catches IOException itself and reports failure
 * through its return value, null for reads and false for writes, so callers never see an exception
 * from file access. Each opened stream is closed in a finally block whether or not the read or
 * write succeeded.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtils2 {

    @Nullable
    public static String readText(File file) {
        // Defaults to UTF-8; see the two-argument form for when null comes back.
        return readText(file, "UTF-8");
    }

    public static String readText(File file, String charset) {
        FileInputStream fin = null;

        // A null or missing file returns null before any stream is opened, so nothing needs
        // closing on this path.
        if (file == null || !file.exists()) {
            return null;
        }

        try {
            fin = new FileInputStream(file);
            // The buffer is sized from available() and filled by a single read call, so the text
            // covers what that one read returned. An empty file gives length 0 and falls through
            // to return null, not an empty string.
            int length = fin.available();
            if (length > 0) {
                byte[] bts = new byte[length];
                int read = fin.read(bts);
                // An empty or null charset falls back to UTF-8. An unknown charset name throws
                // UnsupportedEncodingException, which is an IOException, so it is caught and also
                // yields null.
                if (TextUtils.isEmpty(charset)) {
                    charset = "UTF-8";
                }
                if (read >= 0) return new String(bts, 0, read, charset);
            }
        } catch (IOException e) {
            // ignore
        } finally {
            if (fin != null) {
                try { fin.close(); } catch (IOException e) { /* ignore */ }
            }
        }

        return null;
    }

    public static boolean writeText(File file, String text) {
        // Overwrites rather than appends.
        return writeText(file, text, false);
    }

    public static boolean writeText(File file, String text, boolean append) {
        // A null file or null text returns false without touching the disk; an empty string still
        // creates or truncates the file.
        if (file == null || text == null)
            return false;

        boolean res = false;

        BufferedWriter bw = null;
        try {
            // create parent directory
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                // The result of mkdirs is not checked; if the directory still can't be made, the
                // FileWriter constructor throws and the method returns false.
                file.getParentFile().mkdirs();
            }

            // create new file
            if (!file.exists()) {
                file.createNewFile();
            }

            // buffered writer
            bw = new BufferedWriter(new FileWriter(file, append));
            bw.write(text);
            bw.flush();
            // Set only after both write and flush succeed, so any earlier IOException leaves
            // false.
            res = true;
        } catch (IOException e) {
            // ignore
        } finally {
            if (bw != null) {
                try { bw.close();} catch (IOException e) {}
            }
        }

        return res;
    }

    @Nullable
    public static byte[] readBytes(File file) {
        if (file == null || !file.exists()) {
            return null;
        }

        FileInputStream fin = null;
        try {
            fin = new FileInputStream(file);
            // The buffer is sized from file.length() when the file is opened. The loop keeps
            // reading because one read may return fewer bytes than asked, and it stops at end of
            // stream. An empty file gives a zero-length array, not null.
            byte[] bts = new byte[(int) file.length()];
            int off = 0;
            while (off < bts.length) {
                int read = fin.read(bts, off, bts.length - off);
                if (read < 0) break;
                off += read;
            }
            // If the file shrank after its length was taken, for example length 100 but only 60
            // bytes arrive, the first 60 are copied into a right-sized array.
            if (off == bts.length) return bts;
            byte[] part = new byte[off];
            System.arraycopy(bts, 0, part, 0, off);
            return part;
        } catch (IOException e) {
            // ignore
        } finally {
            if (fin != null) {
                try { fin.close(); } catch (IOException e) { /* ignore */ }
            }
        }

        return null;
    }

    public static boolean writeBytes(File file, byte[] bytes, boolean append) {
        if (file == null || bytes == null)
            return false;

        boolean res = false;

        FileOutputStream fout = null;
        try {
            // create parent directory
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            fout = new FileOutputStream(file, append);
            fout.write(bytes);
            fout.flush();
            res = true;
        } catch (IOException e) {
            // ignore
        } finally {
            if (fout != null) {
                try { fout.close();} catch (IOException e) {}
            }
        }

        return res;
    }

}
