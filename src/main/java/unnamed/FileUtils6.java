/*
 * Helpers for offline resource packages that create directories, empty or remove directories and
 * files, and prune version directories. The actual removal is handed to FileUtils4.deleteDir. Each
 * entry point turns a null or empty path into false or a no-op.
 */
package unnamed;

import java.io.File;

/**
 * 离线资源包的文件操作: 建目录, 清空/删除目录与文件, 清理旧版本目录.
 */
public final class FileUtils6 {

    private FileUtils6() {
    }

    /**
     * 创建目录(含父目录), 目录已存在或创建成功返回 true.
     */
    public static boolean createDir(String dirPath) {
        if (StringUtils6.isEmpty(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        // An existing directory counts as success without calling mkdirs; a regular file at the
        // path makes both checks fail.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 清空目录下的全部内容, 目录本身保留. 路径为空或不是目录时返回 false.
     */
    public static boolean deleteDir(String dirPath) {
        if (StringUtils6.isEmpty(dirPath)) {
            return false;
        }
        File[] children = new File(dirPath).listFiles();
        if (children == null) {
            return false;
        }
        boolean result = true;
        for (File child : children) {
            // The non-short-circuit &= still tries every child after one fails; an empty directory
            // returns true.
            result &= FileUtils4.deleteDir(child);
        }
        return result;
    }

    /**
     * 删除文件, 或目录及其全部内容. 删除后不存在返回 true.
     */
    public static boolean deleteFile(File file) {
        // A file that no longer exists also gives true, through !file.exists().
        return file != null && (FileUtils4.deleteDir(file) || !file.exists());
    }

    /**
     * 文件存在时删除.
     */
    public static boolean deleteFileIfExists(File file) {
        // Unlike deleteFile, a file that is already missing gives false here.
        return file != null && file.exists() && deleteFile(file);
    }

    public static boolean deleteByPath(String path) {
        return !StringUtils6.isEmpty(path) && deleteFile(new File(path));
    }

    /**
     * 业务目录下只保留与 keepVersion 相同的版本目录, 其余数字版本目录删除.
     */
    public static void renameVersionDir(String bizDirPath, String keepVersion) {
        File[] children = StringUtils6.isEmpty(bizDirPath) ? null : new File(bizDirPath).listFiles();
        if (children == null) {
            return;
        }
        // Versions compare as doubles, so with keepVersion "2" a directory named "2.0" is kept and
        // "1" is deleted; plain files and non-numeric names are left alone.
        double keep = NumberParser.parseDoubleOrZero(keepVersion);
        for (File child : children) {
            if (child.isDirectory() && NumberParser.isNumeric(child.getName())
                    && Double.compare(NumberParser.parseDoubleOrZero(child.getName()), keep) != 0) {
                FundLogger.info("IFundNativeWebClient", "删除旧版本目录：" + child.getPath());
                deleteFile(child);
            }
        }
    }
}
