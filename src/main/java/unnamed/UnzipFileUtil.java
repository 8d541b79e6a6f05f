/*
 * Extracts a zip archive into a directory through a temporary directory. unzipFile opens the file
 * and calls unzipStreamToDir, which extracts into destPath plus "_temp" with unzipStream and then
 * renames that directory to destPath. unzipStream walks the entries, creating directories or
 * writing files through extractEntry, and checkInsideDir rejects any entry whose canonical path
 * leaves the target directory. On failure unzipStream deletes its target directory and returns
 * null.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * <pre>
 *     desc   : 把 .zip 文件解压成文件.
 * </pre>
 */
public final class UnzipFileUtil {

    public static final Logger18 logger = Logger18.ofDefault();

    /**
     * Writes the entry currently open in zis to a file under pathDir and returns that file. zis
     * stays open, and closeEntry moves it on, so the caller can keep reading entries.
     */
    public static File extractEntry(String pathDir, ZipEntry zipEntry, ZipInputStream zis) throws IOException {
        final File file = new File(pathDir + File.separator + zipEntry.getName());
        checkInsideDir(pathDir, file);

        // 如果指定文件不存在，则创建之
        if (!file.exists()) {
            final String parentPath = file.getParent();
            final File parentDir = new File(parentPath);
            parentDir.mkdirs();
        }

        // Returns false when the file already exists; that is only logged, and the
        // FileOutputStream below then truncates the file.
        boolean success = file.createNewFile();
        if (!success) {
            logger.d("UnzipFileUtil", "createNewFile failed");
        }

        try(FileOutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the current entry, not of the whole archive.
            while ((length = zis.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            zis.closeEntry();
            return file;
        }
    }

    // 拒绝解压到目标目录之外的条目
    private static void checkInsideDir(String dirPath, File target) throws IOException {
        // The trailing separator stops sibling paths from passing: with base "/data/out/",
        // "/data/out_x/a" is rejected, while "/data/out/a" passes.
        final String base = new File(dirPath).getCanonicalPath() + File.separator;
        if (!target.getCanonicalPath().startsWith(base)) {
            throw new IOException("zip entry outside of target dir: " + target.getPath());
        }
    }

    /**
     * Returns the path of the first entry: the joined string for a directory entry, or the
     * absolute path for a file entry. An archive with no entries returns null without any
     * deletion. Any IOException deletes destDirPath and returns null, so callers cannot tell an
     * empty archive from a failure.
     */
    public static String unzipStream(InputStream inputStream, String destDirPath) {
        final File destDir = new File(destDirPath);

        try(ZipInputStream zipInputStream = new ZipInputStream(inputStream)) {
            String first = null;
            boolean flag = true;

            while (true) {
                final ZipEntry zipEntry = zipInputStream.getNextEntry();
                if (zipEntry == null) {
                    break;
                }

                if (zipEntry.isDirectory()) {
                    final String mkdir = destDirPath + File.separator + zipEntry.getName();
                    checkInsideDir(destDirPath, new File(mkdir));
                    // Example: the entries "res/", "res/a.png" give first "dest/res/", since flag
                    // is then false for every later entry.
                    if (flag) {
                        first = mkdir;
                    }

                    new File(mkdir).mkdirs();
                    flag = false;
                } else {
                    // extract entry
                    File file = extractEntry(destDirPath, zipEntry, zipInputStream);

                    if (flag) {
                        first = file.getAbsolutePath();
                        flag = false;
                    }
                }
            }

            return first;
        } catch (IOException ex) {
            logger.e("UnzipFileUtil", "unzip failed", ex);
            FileUtils4.deletePath(destDir);
            return null;
        }
    }

    /**
     * 把源压缩文件解压到目标目录下.
     *
     * @param fileZip  源压缩包
     * @param destPath 解压目录
     * @return 成功返回true, 失败返回false
     */
    public static boolean unzipFile(File fileZip, String destPath) {
        // Creates destPath first, though unzipStreamToDir later deletes it and puts the renamed
        // temp directory in its place.
        final File destDir = new File(destPath);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        final String destTemp = destPath + "_temp";

        // unzipStream catches its own IOExceptions, so this catch mainly receives the
        // FileNotFoundException from opening fileZip.
        try {
            final FileInputStream inputStream = new FileInputStream(fileZip);
            return unzipStreamToDir(inputStream, destPath);
        } catch (IOException ex) {
            logger.e("UnzipFileUtil", "unzipFile failed", ex);
            FileUtils4.deleteDirectory(new File(destTemp));
            return false;
        }
    }

    public static boolean unzipStreamToDir(InputStream inputStream, String destPath) {
        final String destTemp = destPath + "_temp";
        // null here means a failure or an empty archive, and both lead to false.
        final String unzipDir = unzipStream(inputStream, destTemp);

        if (unzipDir == null) {
            return false;
        }

        // 把 _temp 更名为 destPath.
        FileUtils4.deleteDirectory(new File(destPath));
        // destPath is deleted before renameTo runs, so if the rename returns false the old
        // contents are already gone and the files remain under the _temp name.
        final File tempDir = new File(destTemp);
        final File dir = new File(destPath);

        if (tempDir.exists()) {
            return tempDir.renameTo(dir);
        } else {
            return false;
        }
    }
}
