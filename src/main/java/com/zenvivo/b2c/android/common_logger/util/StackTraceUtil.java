/*
 * Derives a short log tag from a stack frame. getFileName uses the frame's source file name, or
 * builds "SimpleName.java" from the class name when there is none. generateTag then cuts that name
 * at its first dot.
 */
package com.zenvivo.b2c.android.common_logger.util;

import android.text.TextUtils;

/**
 * @Description: 该类有获取 stackTrace 相关的操作
 */
public final class StackTraceUtil {

    private StackTraceUtil() {
    }

    public static String generateTag(StackTraceElement element) {
        String fullName = getFileName(element);

        // For example, "MainActivity.java" becomes "MainActivity". A name with no dot is returned
        // whole.
        int index = fullName.indexOf(".");
        return index != -1 ? fullName.substring(0, index) : fullName;
    }


    public static String getFileName(StackTraceElement element) {
        String fileName = element.getFileName();

        if (TextUtils.isEmpty(fileName)) {
            String className = element.getClassName();
            // For example, "com.a.Foo$Inner" is reduced to "Foo$Inner" here and to "Foo" below,
            // which gives "Foo.java".
            String[] classNameInfo = className.split("\\.");
            if (classNameInfo.length > 0) {
                className = classNameInfo[classNameInfo.length - 1];
            }

            int index = className.indexOf("$");
            if (index != -1) {
                className = className.substring(0, index);
            }

            return className + ".java";
        }

        return fileName;
    }

}
