/*
 * Manages cached files kept under a root directory per tag, each named tag_version. Versions are
 * read back as the text after the last underscore of every entry in that directory. They are
 * ordered as plain strings, which decides the latest, the previous, and which ones
 * deleteOldVersions removes beyond the newest two. needsRefresh is true when the stored app
 * version differs, when no versions exist on disk, or when the latest local version is empty or
 * equal to the asset version. copyAssetToFile writes an asset out to a file path.
 */
package unnamed;

import android.text.TextUtils;

import com.alrivia.sdk.configfile.ConfigFileReader2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VersionedFileUtils {
    // 从assets复制文件到指定路径
    public static void copyAssetToFile(String path, String dest) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(dest)) {
            return;
        }

        // Parent directories and an empty file are created first; an IOException there is logged
        // and the copy is still attempted.
        File file = new File(dest);
        try {
            if (!file.exists()) {
                String directory = file.getParent();
                new File(directory).mkdirs();
                file.createNewFile();
            }
        } catch (IOException e) {
            LogUtil2.printStackTrace(e);
        }

        // The asset name gets the channel prefix. Opening the output stream truncates any existing
        // file, and the copy runs in 1 KB chunks until read returns -1.
        try (InputStream stream = AppContext.getContext().getAssets().open(BuildChannel.withChannelPrefix(path));
             OutputStream outputStream = new FileOutputStream(dest)) {

            byte[] buffer = new byte[1024];
            int len;
            while ((len = stream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        } catch (IOException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    public static void deleteVersionedFile(String filePath) {
        String fullPath = CacheDirResolver.resolvePath(filePath);
        File file = new File(fullPath);

        if (file.exists()) {
            FileUtils4.delete(file);
        }
    }

    // 删除多余的旧版本，只保留最新的2个
    public static void deleteOldVersions(String caTag) {
        List<String> versions = listVersions(caTag);

        // Ordering below is plain string order, so 103, 101 and 102 sort as 103, 102, 101, and
        // only the tag_101 entry is deleted.
        if (versions.size() <= 2) {
            return;
        }

        // 按版本号降序排序
        Collections.sort(versions, Collections.reverseOrder());

        // 删除较旧的版本
        for (int i = 2; i < versions.size(); i++) {
            String rootDir = caTag + "_" + versions.get(i);
            deleteVersionedFile(rootDir);
        }
    }

    /**
     * Produces root/path_version, the same naming that listVersions splits on the last underscore.
     */
    public static String buildVersionedPath(String path, String version) {
        return CacheDirResolver.getRootDir(path) + File.separator + path + "_" + version;
    }

    // 列出所有版本
    public static List<String> listVersions(String caType) {
        List<String> versions = new ArrayList<>();

        if (TextUtils.isEmpty(caType)) {
            return versions;
        }

        String directory = CacheDirResolver.getRootDir(caType);
        if (TextUtils.isEmpty(directory)) {
            return versions;
        }

        List<String> filenames = listFileNames(directory);
        if (filenames.isEmpty()) {
            return versions;
        }

        // Every entry in the root directory counts, not only those named after caType. a_b_3
        // yields 3, and names without an underscore or ending in one are skipped.
        for (String filename : filenames) {
            if (TextUtils.isEmpty(filename) || !filename.contains("_")) {
                continue;
            }

            int index = filename.lastIndexOf("_");
            String version = filename.substring(index + 1);
            if (TextUtils.isEmpty(version)) {
                continue;
            }

            versions.add(version);
        }

        return versions;
    }

    // 获取最新版本
    public static String getLatestVersion(String fileName) {
        List<String> versions = listVersions(fileName);
        if (versions.isEmpty()) {
            return "";
        }

        // The maximum is by string order.
        return Collections.max(versions);
    }

    // 列出文件名
    public static List<String> listFileNames(String filePath) {
        List<String> filenames = new ArrayList<>();

        if (TextUtils.isEmpty(filePath)) {
            return filenames;
        }

        File directory = new File(filePath);
        if (!directory.exists()) {
            return filenames;
        }

        // listFiles gives null when the path is not a readable directory, which is handled like an
        // empty one.
        File[] files = directory.listFiles();
        if (files == null || files.length <= 0) {
            return filenames;
        }

        for (int i = 0; i < files.length; i++) {
            String name = files[i].getName();

            if (TextUtils.isEmpty(name)) {
                continue;
            }

            filenames.add(name);
        }

        return filenames;
    }

    // 获取前一个版本
    public static String getPreviousVersion(String type) {
        List<String> versions = listVersions(type);

        if (versions.size() < 2) {
            return "";
        }

        // The second entry of the descending string order is the previous version.
        Collections.sort(versions, Collections.reverseOrder());

        // 返回第二新的版本
        return versions.get(1);
    }

    // 检查版本是否匹配
    public static boolean isVersionMismatched(String caTag) {
        ConfigFileReader2 configReader = ConfigFileReader2.getInstance();
        String version1 = configReader.getAssetVersion(caTag);
        // The result is false only when a local version exists and differs from the asset version.
        String version2 = getLatestVersion(caTag);

        // 如果本地最新版本为空或 isSameVersion 成立，则返回true
        if (TextUtils.isEmpty(version2) || StringUtils6.isSame(version1, version2)) {
            return true;
        }

        return false;
    }

    // 检查应用版本是否变化
    public static boolean isAppVersionChanged(String type) {
        String version = FallbackIdProvider.getAppVersion();
        // The key is only read here, with an empty default, so a type reports a change until a
        // value equal to the current version is stored.
        String key = "KEY_LAST_APP_VERSION_" + type;

        MmkvManager manager = MmkvManager.getInstance();

        String lastVersion = manager.getDefaultMmkv().getString(key, "");
        if (version.equals(lastVersion)) {
            return false;
        }

        return true;
    }

    // 判断是否需要刷新
    public static boolean needsRefresh(String tag) {
        // The checks short-circuit in this order, so the directory is listed only when the app
        // version is unchanged.
        return VersionedFileUtils.isAppVersionChanged(tag)
                || VersionedFileUtils.listVersions(tag).isEmpty()
                || VersionedFileUtils.isVersionMismatched(tag);
    }
}
