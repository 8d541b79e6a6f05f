/*
 * Holds the per-call results that realLog computes once and then shares between the console
 * printer and the file printer. These are the resolved tag, the console head lines, and the
 * single-line prefix for file output.
 */
package com.zenvivo.b2c.android.common_logger.bean;

import java.util.Arrays;

public final class TagHeadInfo {
    // Tag标识，通过Logcat等筛选
    private String mTag;
    // 在控制台的头部信息（堆栈线程等信息）
    private String[] mConsoleHeadInfos;
    // 在文件输出的时候头部信息（只包含堆栈信息头部和线程信息）
    private String mFileHeadInfo;

    /**
     * consoleHeadInfos is null when the head-info switch is off, and fileHeadInfo is then just ":
     * ".
     */
    public TagHeadInfo(String tag, String[] consoleHeadInfos,
                       String fileHeadInfo) {
        mTag = tag;
        mConsoleHeadInfos = consoleHeadInfos;
        mFileHeadInfo = fileHeadInfo;
    }

    /**
     * Returns the stored array itself, so a caller that changes it changes this object.
     */
    public String[] getConsoleHeadInfos() {
        return mConsoleHeadInfos;
    }

    public String getFileHeadInfo() {
        return mFileHeadInfo;
    }

    public String getTag() {
        return mTag;
    }

    @Override
    public String toString() {
        return "TagHeadInfo{" +
                "mTag='" + mTag + '\'' +
                ", mConsoleHeadInfos=" + Arrays.toString(mConsoleHeadInfos) +
                ", mFileHeadInfo='" + mFileHeadInfo + '\'' +
                '}';
    }
}
