/*
 * Builds the temporary file for a download in progress by dropping the last extension from the
 * file name and adding .rbd inside the save directory.
 */
package com.zenvivo.android.b2c.falcon.version.dowmload;

import android.text.TextUtils;

import java.io.File;

public final class DownloadUtils {
    private static final String TMP_FILE_SUFFIX = ".rbd";
    private static final String TEMP_FILE_HEXIN = "hexin";

    private DownloadUtils() {

    }

    public static File createDownLoadTmpFile(String saveDir, String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            // Only the last dot counts: with directory "/d", "a.b.zip" gives "/d/a.b.rbd", and
            // "pkg" (no dot) gives "/d/pkg.rbd".
            int typeStartIndex = fileName.lastIndexOf('.');
            if (typeStartIndex != -1) {
                fileName = fileName.substring(0, typeStartIndex);
            }
            return new File((saveDir + File.separator + fileName) + TMP_FILE_SUFFIX);
        } else {
            // A null or empty name falls back to one fixed base name, so all unnamed downloads in
            // a directory share one temp path.
            return new File((saveDir + File.separator + TEMP_FILE_HEXIN) + TMP_FILE_SUFFIX);
        }
    }
}
