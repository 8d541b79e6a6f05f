/*
 * Static helpers that turn path strings into File objects, delete files and directory trees,
 * measure and format sizes, and write bitmaps as JPEG files into cache folders or the public
 * Pictures directory. Each String-path overload only converts through getFileByPath and delegates
 * to the File overload, so a null or empty path arrives there as a null File. Saving to the
 * gallery runs in this order: a storage permission request, then the JPEG write, then a
 * media-scanner broadcast and a toast. When the caller gives no file name, the name comes from the
 * current time formatted with DATE_FORMAT.
 */
package com.welvevik.train.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.welvevik.services.AppUtilProvider;
import com.welvevik.services.MiddlewareProvider;
import com.welvevik.train.common.ImageHelper;
import com.welvevik.util.Log;
import com.welvevik.util.STHexinUtils;
import com.welvevik.util.permission.IMPermissionRequestCallBack;
import com.welvevik.util.permission.IMPermissionRequestHelper;

import java.io.File;

import unnamed.R;

/**
 * Holds no state, and the private constructor keeps it from being instantiated.
 */
public class FileUtils {

    /**
     * Subfolder that the three-argument savePicToGallery creates under the public Pictures
     * directory.
     */
    public static final String APP_PICTURE_FOLDER = "GSJL";

    /**
     * Timestamp pattern for generated file names with one-second resolution, so two saves into the
     * same folder within one second produce the same name.
     */
    public static final String DATE_FORMAT = "yyyyMMddHHmmss";

    private FileUtils() {
    }

    /**
     * Delete the directory.
     * 删除目录
     *
     * @param path The path of directory.
     */
    public static boolean deleteDir(String path) {
        // A null or empty path becomes a null File, which the File overload reports as false.
        return deleteDir(getFileByPath(path));
    }

    /**
     * Delete the file.
     * 删除文件
     *
     * @param path The path of file.
     */
    public static boolean deleteFile(String path) {
        return deleteFile(getFileByPath(path));
    }

    /**
     * Delete the all files in the directory.
     * 删除所有文件夹的所有文件
     *
     * @param path The path of directory.
     * @return {@code true}: success<br>{@code false}: fail
     */
    public static boolean deleteFilesInDir(String path) {
        return deleteFilesInDir(getFileByPath(path));
    }

    @Nullable
    private static FragmentActivity fragmentActivityFrom(@Nullable Context context) {
        if (context instanceof Activity) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            } else {
                return null;
            }
        } else {
            Object current = MiddlewareProvider.getCurrentActivity();
            return current instanceof FragmentActivity ? (FragmentActivity) current : null;
        }
    }


    /**
     * Get the size of directory from specified path.
     * 获取目录大小
     *
     * @param path The path of file.
     */
    public static String getDirSize(Context context, String path) {
        return getDirSize(context, getFileByPath(path));
    }

    /**
     * Get the file by path.
     * 通过路径获取文件
     *
     * @param path The path.
     * @return the file
     */
    public static File getFileByPath(String path) {
        // TextUtils.isEmpty treats null and "" alike, so both give null rather than a File for the
        // working directory.
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    /**
     * Get the size of file from specified path.
     * 获取磁盘文件大小
     *
     * @param path The path of file.
     */
    public static String getFileSize(Context context, String path) {
        return getFileSize(context, getFileByPath(path));
    }

    public static boolean isFileExists(String path) {
        return isFileExists(getFileByPath(path));
    }

    /**
     * 发送广播通知系统相册更新
     *
     * @param context 上下文
     * @param file    图片文件
     */
    public static void notifyPictureGalleryUpdate(Context context, File file) {
        if (context == null || file == null) {
            return;
        }

        // The scan broadcast carries a file URI so the system media scanner indexes the new image
        // and gallery apps list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);

        // The client type chooses the confirmation. The matching client gets a short toast built
        // from a string resource, and every other client gets a long toast that includes the saved
        // file's absolute path.
        if ("CLIENT_ALRIVIA".equals(AppUtilProvider.getClientType())) {
            ToastUtils.showShortToast(context, context.getString(R.string.alrivia_share_success));
        } else {
            Toast.makeText(context, "图片已保存至SD卡 : " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 将bitmap保存到外部缓存目录
     *
     * @return 保存后的文件路径
     */
    public static String saveBitmapToGallery(Context context, Bitmap bitmap) {
        // Writes into an "imagecompress" folder under the app's external cache directory, sends no
        // scan broadcast, and mkdir creates only that one folder level.
        File externalCache = context.getExternalCacheDir();
        File tempPath = new File(externalCache, "imagecompress");
        if (!tempPath.exists()) {
            tempPath.mkdir();
        }
        String picName = STHexinUtils.getFormatTime(System.currentTimeMillis(), DATE_FORMAT) + ".jpg";
        File targetPicPath = new File(tempPath, picName);
        STHexinUtils.saveImageJPGToCache(bitmap, targetPicPath);
        return targetPicPath.getAbsolutePath();
    }

    /**
     * Works like saveBitmapToGallery, except that the folder comes from ImageHelper.getCacheDir
     * and no subfolder is created here.
     */
    public static String saveImageToCache(Context context, Bitmap bitmap) {
        File externalCache = ImageHelper.getCacheDir(context);
        String picName = STHexinUtils.getFormatTime(System.currentTimeMillis(), DATE_FORMAT) + ".jpg";
        File targetPicPath = new File(externalCache, picName);
        STHexinUtils.saveImageJPGToCache(bitmap, targetPicPath);
        return targetPicPath.getAbsolutePath();
    }

    public static void savePicToGallery(final Context context, final Bitmap bitmap) {
        FragmentActivity activity = fragmentActivityFrom(context);
        // Without a FragmentActivity the permission helper cannot be called, so the save is
        // dropped after logging.
        if (activity == null) {
            Log.e("FileUtils", "No FragmentActivity instance for requesting permission.");
            return;
        }

        // Only onSucceeded is overridden. It saves with an empty name, so the three-argument
        // overload picks a timestamp name.
        IMPermissionRequestHelper.INSTANCE.requireStoragePermission(activity, new IMPermissionRequestCallBack() {
            @Override
            public void onSucceeded() {
                savePicToGallery(context, bitmap, "");
            }
        });
    }

    /**
     * Delete the directory.
     * 删除目录
     *
     * @param file The file.
     */
    public static boolean deleteDir(File file) {
        // Removes the tree depth-first: files through deleteFile, subdirectories by recursion,
        // then the emptied directory itself. A missing directory counts as success, and a regular
        // file at the path counts as failure.
        if (file == null) {
            return false;
        }
        // 目录不存在返回true
        if (!file.exists()) {
            return true;
        }
        // 不是目录返回false
        if (!file.isDirectory()) {
            return false;
        }
        // 现在文件存在且是文件夹
        File[] files = file.listFiles();
        // listFiles returns null on an I/O error. In that case the loop is skipped and the final
        // delete decides the result. The first child that fails aborts with false, and entries
        // already deleted stay gone. Entries that are neither a file nor a directory are skipped.
        if (files != null && files.length != 0) {
            for (File aFile : files) {
                if (aFile.isFile()) {
                    boolean success = deleteFile(aFile);
                    if (!success) {
                        return false;
                    }
                } else if (aFile.isDirectory()) {
                    boolean success = deleteDir(aFile);
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }

    /**
     * Delete the file.
     * 删除文件
     *
     * @param file The file.
     */
    public static boolean deleteFile(File file) {
        // True for a missing file and for a regular file that was deleted; false for null, for a
        // directory, or when delete fails.
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }

    /**
     * Delete the all files in the directory.
     * 删除所有文件夹的所有文件
     *
     * @param file The file.
     * @return {@code true}: success<br>{@code false}: fail
     */
    public static boolean deleteFilesInDir(File file) {
        // Walks the tree like deleteDir but keeps the directory itself, ending with true instead
        // of deleting the root.
        if (file == null) {
            return false;
        }
        // 目录不存在返回true
        if (!file.exists()) {
            return true;
        }
        // 不是目录返回false
        if (!file.isDirectory()) {
            return false;
        }
        // 现在文件存在且是文件夹
        File[] files = file.listFiles();
        if (files != null && files.length != 0) {
            for (File aFile : files) {
                if (aFile.isFile()) {
                    boolean success = deleteFile(aFile);
                    if (!success) {
                        return false;
                    }
                } else if (aFile.isDirectory()) {
                    boolean success = deleteDir(aFile);
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Get the size of directory from specified path.
     * 获取目录大小
     *
     * @param file The file.
     */
    public static String getDirSize(Context context, File file) {
        // Returns "" for a null or missing file. Otherwise the recursive byte total is rendered by
        // Formatter as a localized, human-readable size.
        if (!isFileExists(file)) {
            return "";
        }
        long len = getDirSize(file);
        return Formatter.formatFileSize(context, len);
    }

    /**
     * Get the size of file from specified path.
     * 获取磁盘文件大小
     *
     * @param file The file.
     */
    public static String getFileSize(Context context, File file) {
        if (!isFileExists(file)) {
            return "";
        }
        // File.length() does not give a directory's content size, so folders need getDirSize.
        return Formatter.formatFileSize(context, file.length());
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static long getDirSize(File dir) {
        // Sums regular-file lengths recursively, and a missing path, a non-directory or a null
        // listing contributes 0. Example: a folder with a 100-byte file and a subfolder holding a
        // 50-byte file yields 150.
        if (!isFileExists(dir) || !dir.isDirectory()) {
            return 0;
        }
        long len = 0;
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            if (file.isFile()) {
                len += file.length();
            } else {
                len += getDirSize(file);
            }
        }
        return len;
    }

    public static void savePicToGallery(Context context, Bitmap bitmap, String fileName) {

        // mkdir creates only the last folder level, so this relies on the public Pictures
        // directory already existing.
        File tempPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), APP_PICTURE_FOLDER);
        if (!tempPath.exists()) {
            tempPath.mkdir();
        }
        // A null or empty name is replaced by the current time, so a save through the two-argument
        // overload stores a file named with 14 digits plus ".jpg".
        if (TextUtils.isEmpty(fileName)) {
            fileName = STHexinUtils.getFormatTime(System.currentTimeMillis(), DATE_FORMAT);
        }
        String picName = fileName + ".jpg";
        File targetPicPath = new File(tempPath, picName);
        STHexinUtils.saveImageJPGToCache(bitmap, targetPicPath);
        // The scan broadcast and the toast come only after the write call returns.
        FileUtils.notifyPictureGalleryUpdate(context, targetPicPath);

    }
}
