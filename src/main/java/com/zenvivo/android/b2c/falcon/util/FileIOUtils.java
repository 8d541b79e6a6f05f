/*
 * Reads, writes and copies files for the package manager through one 8 KB copy loop, using
 * try-with-resources so every stream opened here is closed. Writers first create the target's
 * parent folders with createParent and replace any existing file. moveAssetsToFile builds on
 * writeFileFromIS to copy asset trees into local storage.
 */
package com.zenvivo.android.b2c.falcon.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File reads and writes of the mini-app package manager. Writers create missing parent folders
 * and answer false on failure; readers answer null for a missing or unreadable file.
 */
public class FileIOUtils {

    public static File getFileByPath(String path) {
        return path == null ? null : new File(path);
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Counts the files below a folder, its subfolders included; 0 for a missing folder.
     */
    public static int getFilesChildrenCount(File dir) {
        // Only files are counted, not folders: a folder holding a.js and sub/b.js gives 2.
        // listFiles gives null for a missing path or a plain file, which counts as 0.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return 0;
        }
        int count = 0;
        for (File child : children) {
            count += child.isDirectory() ? getFilesChildrenCount(child) : 1;
        }
        return count;
    }

    public static byte[] readFile2BytesByStream(String path) {
        File file = getFileByPath(path);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public static String readFile2String(String path) {
        byte[] bytes = readFile2BytesByStream(path);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Writes the stream to the file and closes the stream.
     */
    public static boolean writeFileFromIS(String path, InputStream in) {
        File file = getFileByPath(path);
        // The stream is closed here too, since the caller hands over ownership even when nothing
        // is written.
        if (file == null || in == null || !createParent(file)) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
        // Declaring in as a resource closes it along with the output stream, whether the copy
        // succeeds or throws.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            copy(input, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean writeFileFromString(String path, String content) {
        File file = getFileByPath(path);
        if (file == null || content == null || !createParent(file)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies an asset file, or an asset folder with everything below it, into localDir.
     */
    public static boolean moveAssetsToFile(Context context, String assetsPath, String localDir) throws IOException {
        AssetManager assets = context.getAssets();
        // list gives an empty array for a plain asset file, which is how a file is told apart from
        // a folder.
        String[] children = assets.list(assetsPath);
        // The asset's last name is kept under localDir: copying app/pkg into /data/x writes
        // app/pkg/a.js to /data/x/pkg/a.js.
        File target = new File(localDir, new File(assetsPath).getName());
        if (children == null || children.length == 0) {
            return writeFileFromIS(target.getPath(), assets.open(assetsPath));
        }
        boolean result = true;
        for (String child : children) {
            // The &= keeps copying the other children after one fails and reports false at the
            // end.
            result &= moveAssetsToFile(context, assetsPath + File.separator + child, target.getPath());
        }
        return result;
    }

    private static boolean createParent(File file) {
        File parent = file.getParentFile();
        // mkdirs creates the whole missing chain of folders; a path with no parent needs none.
        return parent == null || parent.exists() || parent.mkdirs();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        // read returns -1 only at the end of the stream, so a short read just writes fewer bytes.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
