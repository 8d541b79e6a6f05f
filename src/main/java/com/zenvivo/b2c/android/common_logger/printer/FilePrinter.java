/*
 * Formats a log line and appends it to a rotating log file on one background thread. print2File
 * checks the config's switch and minimum level on the caller's thread, then queues a task that
 * builds the line, asks LogFileUtil.getCurLogFile for a file with room, and hands the text to the
 * config's write engine. With a single worker thread, queued lines are formatted and written one
 * at a time, in the order they were submitted.
 */
package com.zenvivo.b2c.android.common_logger.printer;

import android.text.TextUtils;

import com.zenvivo.b2c.android.common_logger.config.ILog2FileConfig;
import com.zenvivo.b2c.android.common_logger.config.LoggerConfig;
import com.zenvivo.b2c.android.common_logger.util.LogFileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @Description: 日志文件打印器
 */
public final class FilePrinter {
    /**
     * log2file 对应执行器
     */
    private static final ExecutorService mLog2FileExecutor = Executors.newSingleThreadExecutor();

    /**
     * Log.VERBOSE ——> V，Log.DEBUG ——> D  ......
     */
    private static final char[] LEVEL = new char[]{'V', 'D', 'I', 'W', 'E'};

    private FilePrinter() {
    }

    /**
     * 日志 -> 文件
     */
    public static void print2File(int level, String tag, String subTag, String msg, ILog2FileConfig log2FileConfig) {
        // Filtered messages are dropped here, before any task is queued, so they cost no
        // background work.
        if (log2FileConfig.isLogSwitchOpened() && level >= log2FileConfig.getLogLevel()) {
            mLog2FileExecutor.execute(() -> {
                // The timestamp is taken when the task runs, not when print2File was called, so a
                // line that waits in the queue carries its later write time.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ", Locale.getDefault());
                String curTime = simpleDateFormat.format(new Date());
                StringBuilder logBuilder = new StringBuilder();
                // Android levels map to LEVEL by offset 2, so VERBOSE (2) gives 'V' and ERROR (6)
                // gives 'E'. For INFO (4) the line reads "<time> I/" + tag + subTag + msg, with
                // nothing placed between tag, subTag and msg.
                logBuilder.append(curTime)
                        .append(LEVEL[level - 2]).append("/")
                        .append(tag)
                        .append(!TextUtils.isEmpty(subTag) ? subTag + msg : msg)
                        .append(LoggerConfig.LINE_SEPARATOR);

                // 新的日志内容和换行符加起来的总长度
                int newLogLength = logBuilder.toString().getBytes().length;

                // The length is counted in encoded bytes, not chars, and decides whether the
                // newest file still has room.
                File curLogFile = LogFileUtil.getCurLogFile(newLogLength, log2FileConfig);
                // If no file could be found or created, or no engine is set, the line is discarded
                // without any error.
                if (curLogFile != null && log2FileConfig.getLog2FileEngine() != null) {
                    log2FileConfig.getLog2FileEngine().write2File(curLogFile, logBuilder.toString());
                }
            });
        }
    }
}
