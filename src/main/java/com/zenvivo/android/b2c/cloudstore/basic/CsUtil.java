/*
 * Builds the storage keys for cloud-store files and their versions from a context's user id, cloud
 * app name and store path, and validates contexts. Each key builder drops one leading "/" from the
 * store path. For example, user "u1", app "a", path "/docs" and file "f.json" give
 * "cloud_store_u1_a_docs_f.json".
 */
package com.zenvivo.android.b2c.cloudstore.basic;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext;
import com.zenvivo.android.b2c.cloudstore.service.ICloudStoreStrategy;
import com.zenvivo.android.b2c.cloudstore.store.VersionPersistManager;

import unnamed.TextHelper;

public class CsUtil {
    private final static String TAG = "CsUtil";

    /**
     * Only a single leading slash is removed, so "//docs" becomes "/docs". A null store path
     * throws here; isParamValid rejects such contexts.
     */
    @NonNull
    public static String getFilePath(HxCloudStoreContext context, String fileName) {
        // 清除开头的路径"/"
        String storePath = context.getCloudStorePath().startsWith("/")
                ? context.getCloudStorePath().substring(1)
                : context.getCloudStorePath();

        return "cloud_store_" + context.getUserId() + "_" + context.getCloudAppName() + "_"
                + storePath + "_" + fileName;
    }

    /**
     * Returns the getFilePath key with the file name left off, so it is a prefix of every file key
     * for the same context, e.g. "cloud_store_u1_a_docs_".
     */
    @NonNull
    public static String getFilePathPrefix(HxCloudStoreContext context) {
        // 清除开头的路径"/"
        String storePath = context.getCloudStorePath().startsWith("/")
                ? context.getCloudStorePath().substring(1)
                : context.getCloudStorePath();

        return "cloud_store_" + context.getUserId() + "_" + context.getCloudAppName() + "_"
                + storePath + "_";
    }

    /**
     * Looks up the stored version under the key built by getVersionPath for this context and file.
     */
    public static long getLocalFileVersion(HxCloudStoreContext context, String fileName) {
        String versionPath = getVersionPath(context, fileName);
        VersionPersistManager persistManager = VersionPersistManager.getInstance();
        return persistManager.getVersion(versionPath);
    }

    /**
     * An empty or null fileName drops the trailing "_" segment, e.g.
     * "cloud_store_version_u1_a_docs", which gives one version key for the whole store path.
     */
    @NonNull
    public static String getVersionPath(HxCloudStoreContext context, String fileName) {
        // 清除开头的路径"/"
        String storePath = context.getCloudStorePath().startsWith("/")
                ? context.getCloudStorePath().substring(1)
                : context.getCloudStorePath();

        return "cloud_store_version_" + context.getUserId() + "_" + context.getCloudAppName() + "_"
                + storePath + (TextUtils.isEmpty(fileName) ? "" : "_" + fileName);
    }

    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * Request mode 0 needs a non-null strategy; unlike an invalid context, that failure is not
     * logged.
     */
    public static boolean isParamValid(HxCloudStoreContext context, ICloudStoreStrategy callback) {
        if (!CsUtil.isParamValid(context)) {
            CsLog.CS().error(TAG, "hxCloudStoreContext is invalid");
            return false;
        } else if (context.getRequestMode() == 0 && callback == null) {
            // 请求模式为0时必须提供策略
            return false;
        } else {
            return true;
        }
    }

    /**
     * A context is valid only when it is non-null and its cloud app name, store path and user id
     * are all non-empty.
     */
    public static boolean isParamValid(HxCloudStoreContext context) {
        if (context == null || TextUtils.isEmpty(context.getCloudAppName())
                || TextUtils.isEmpty(context.getCloudStorePath()) || TextUtils.isEmpty(context.getUserId())) {
            return false;
        }
        return true;
    }
}
