package com.zenvivo.b2c.android.common_logger.util;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * @Description: 该类用于判断一些条件是否满足，返回 true 或 false
 */
public final class CheckUtil {

    private CheckUtil() {
    }

    /**
     * 判断日志目录路径是否合法。若日志目录不存在，会在此目录创建出日志目录。
     *
     * @param dirPath 日志目录
     * @return 路径合法返回true，不合法返回false
     */
    public static boolean isDirPathLegal(String dirPath) {
        // A null, empty or whitespace-only path is rejected before any file access.
        if (isStringEmpty(dirPath)) {
            return false;
        } else {
            File path = new File(dirPath);
            if (path.exists()) {
                return true;
            } else {
                // A missing directory is created here as a side effect. The method is false only
                // if mkdirs fails.
                return path.mkdirs();
            }
        }
    }

    /**
     * 查看外部存储是否处于安装状态
     *
     * @return 安装状态返回true
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 判断字符串是否为空，或者为一堆空格
     *
     * @param str 需要校验的字符串
     * @return 为空 -> true, 不为空 -> false
     */
    public static boolean isStringEmpty(String str) {
        // Null, "" and whitespace-only strings all count as empty. trim drops only chars up to '
        // '.
        return TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim());
    }

    /**
     * 判断使用日志的等级设置是否合法
     *
     * @param level 需要校验的日志等级
     * @return 日志等级合法返回true，不合法返回false
     */
    public static boolean isLevelLegal(int level) {
        // Accepts 2..6 (VERBOSE to ERROR) and rejects ASSERT (7), which matches the LEVEL table in
        // FilePrinter.
        return level >= Log.VERBOSE && level <= Log.ERROR;
    }

    /**
     * 判断对象是否非空
     *
     * @param obj 需要校验的对象
     * @return 非空返回true，空返回false
     */
    public static boolean nonNull(Object obj) {
        return obj != null;
    }

}
