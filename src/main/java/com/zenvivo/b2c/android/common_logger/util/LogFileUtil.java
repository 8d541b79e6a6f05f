/*
 * Chooses the file a new log line goes into and keeps a bounded set of timestamp-named files in
 * one directory. getCurLogFile lists files named prefix_<14 digits>.log, newest first, and deletes
 * those whose name timestamp is past the expiry. It then reuses the newest file if the line fits,
 * or creates a new one, deleting the oldest file when the count limit is reached. Sorting by name
 * works as time order because the yyyyMMddHHmmss stamp sorts the same way as text.
 */
package com.zenvivo.b2c.android.common_logger.util;

import android.util.Log;

import com.zenvivo.b2c.android.common_logger.config.ILog2FileConfig;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 该类用于 log 日志文件的操作
 */
public final class LogFileUtil {

    private LogFileUtil() {
    }

    /**
     * newLength is the line's size in bytes. The result is null when a new file was needed but
     * could not be created.
     */
    public static File getCurLogFile(int newLength, ILog2FileConfig log2FileConfig) {
        List<File> logFileList = getLogFiles(log2FileConfig);
        // 根据时间删除过期的日志文件
        logFileList = deleteExpiredLogFiles(logFileList, log2FileConfig);

        return getOrCreateLogFile(logFileList, newLength, log2FileConfig);
    }

    private static List<File> getLogFiles(ILog2FileConfig log2FileConfig) {
        List<File> logFileList;
        File dirFile = new File(log2FileConfig.getLogFileDirPath());
        File[] files = dirFile.listFiles(new FilenameFilter() {

            private static final String EXTENSION = "\\.log";

            private Pattern pattern = Pattern.compile(log2FileConfig.getLogFileNamePrefix() + "_" + "\\d{14}" + EXTENSION);

            @Override
            public boolean accept(File dir, String name) {
                Matcher matcher = pattern.matcher(name);
                return matcher.matches();
            }
        });

        if (files != null) {
            // Arrays.asList gives a fixed-size list. It can still be sorted in place, but not
            // resized.
            logFileList = Arrays.asList(files);
        } else {
            logFileList = new ArrayList<>();
        }
        // Sorting by name in reverse puts the latest stamp first, so a name ending 235959.log
        // comes before one ending 000000.log from the same day.
        Collections.sort(logFileList, (o1, o2) -> o2.getName().compareTo(o1.getName()));

        return logFileList;
    }

    private static File getOrCreateLogFile(List<File> logFileList, int newLength, ILog2FileConfig log2FileConfig) {
        // The configured size is in KB. For example, 1024 gives 1048576 bytes, and the long cast
        // keeps the product from overflowing int.
        long logFileMaxSizeByte = (long) log2FileConfig.getLogFileMaxSize() * 1024;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String dateTime = simpleDateFormat.format(new Date());
        String logFileName = log2FileConfig.getLogFileNamePrefix() + "_" + dateTime + ".log";
        // 如果日志文件列表不为空
        if (!logFileList.isEmpty()) {
            // 取出其中最新的文件
            File newestLogFile = logFileList.get(0);
            // 日志写入后，日志文件不大于设定大小
            if (newestLogFile.length() + newLength <= logFileMaxSizeByte) {
                return newestLogFile;
            }
            // A new file created in the same second would get this same name, so keep using it.
            if (newestLogFile.getName().equals(logFileName)) {
                return newestLogFile;
            }
            // 日志文件数量达到设定最大值
            if (logFileList.size() >= log2FileConfig.getMaxLogFileCount()) {
                File oldestFile = logFileList.get(logFileList.size() - 1);
                oldestFile.delete();
            }
        }

        File logFile = new File(log2FileConfig.getLogFileDirPath(), logFileName);
        boolean created = false;
        try {
            // createNewFile returns false if a file with this name already exists, so only a newly
            // created file is returned.
            created = logFile.createNewFile();
        } catch (IOException e) {
            Log.e("Logger", "getOrCreateLogFile createNewFile come across exception: " + e.getMessage());
        }

        if (!created) {
            return null;
        }

        return logFile;
    }

    private static List<File> deleteExpiredLogFiles(List<File> logFileList, ILog2FileConfig log2FileConfig) {
        List<File> logFiles = new ArrayList<>();
        long nowDate = System.currentTimeMillis();
        // Converts expiry days to milliseconds. For example, 7 days gives 604800000.
        long limitDate = log2FileConfig.getLogFileExpireDays() * 24L * 60 * 60 * 1000;
        for (File logFile : logFileList) {
            // The 14-digit stamp starts right after the prefix and its underscore. The regex
            // filter in getLogFiles guarantees that the digits are there.
            int dateIndex = log2FileConfig.getLogFileNamePrefix().length() + 1;
            String fileName = logFile.getName();
            String date = fileName.substring(dateIndex, dateIndex + 14);
            int year = Integer.parseInt(date.substring(0, 4));
            // GregorianCalendar months are zero-based, so "03" becomes 2.
            int month = Integer.parseInt(date.substring(4, 6)) - 1;
            int day = Integer.parseInt(date.substring(6, 8));
            int hour = Integer.parseInt(date.substring(8, 10));
            int minute = Integer.parseInt(date.substring(10, 12));
            int second = Integer.parseInt(date.substring(12, 14));
            // Both this calendar and the SimpleDateFormat that names files use the default time
            // zone, so the parsed time matches the time the file was named with.
            GregorianCalendar fixedCalendar = new GregorianCalendar(year, month, day, hour, minute, second);
            long fileDate = fixedCalendar.getTimeInMillis();

            // 当前时间距离日志绑定时间超出保留日期
            if (nowDate - fileDate >= limitDate) {
                logFile.delete();
            } else {
                // 日志存在于文件保留时间内
                logFiles.add(logFile);
            }
        }

        return logFiles;
    }
}
