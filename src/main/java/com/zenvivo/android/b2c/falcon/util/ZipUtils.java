/*
 * Unpacks a package zip into a folder and sizes it up beforehand. buildFileMessageList lists the
 * file entries with their declared sizes, isInsufficientStorageSpace adds those sizes and compares
 * the total with the usable space where the files would go, and unzipFile then writes each entry
 * out, creating folders as it goes.
 */
package com.zenvivo.android.b2c.falcon.util;

import com.zenvivo.android.b2c.falcon.version.bean.FileMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads and unpacks mini-app package zips.
 */
public class ZipUtils {

    /**
     * Unpacks every entry below destDir; an entry that would land outside it is refused.
     */
    public static void unzipFile(String zipPath, String destDir) throws IOException {
        File dest = new File(destDir);
        // The trailing separator makes the prefix test exact: with destDir /data/app, an entry
        // resolving to /data/app2/x fails it, and so does "../x", which resolves to /data/x.
        String destRoot = dest.getCanonicalPath() + File.separator;
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(dest, entry.getName());
                if (!target.getCanonicalPath().startsWith(destRoot)) {
                    throw new IOException("zip entry outside target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    // mkdirs returns false for a folder that already exists, so the isDirectory
                    // check comes first to keep an existing folder from counting as a failure.
                    if (!target.isDirectory() && !target.mkdirs()) {
                        throw new IOException("can't create " + target);
                    }
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("can't create " + parent);
                }
                // FileOutputStream replaces any file already at target, and the loop copies the
                // entry in 8 KB pieces until read returns -1.
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /**
     * The file entries of a zip with their sizes; null when the zip can't be read.
     */
    public static List<FileMessage> buildFileMessageList(String zipPath) {
        List<FileMessage> list = new ArrayList<>();
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory()) {
                    list.add(new FileMessage(entry.getName(), entry.getSize()));
                }
            }
        } catch (IOException e) {
            return null;
        }
        return list;
    }

    /**
     * True when the disk holding dir has room for all the entries unpacked.
     */
    public static boolean isInsufficientStorageSpace(String dir, List<FileMessage> files) {
        long needed = 0;
        if (files != null) {
            for (FileMessage file : files) {
                // A size of -1 (unknown) counts as 0; for example, sizes 100, -1 and 50 need 150
                // bytes.
                needed += Math.max(file.getSize(), 0);
            }
        }
        File target = new File(dir);
        // Walks up to the nearest folder that exists, since the target may not be created yet and
        // getUsableSpace gives 0 for a path that doesn't exist; with no existing ancestor the
        // result is false.
        while (target != null && !target.exists()) {
            target = target.getParentFile();
        }
        return target != null && target.getUsableSpace() >= needed;
    }
}
