// Stand-in for the maker's file-logging SDK (xlog, its engine Logan), written from the project's
// callers: it writes the log lines as plain text files in the app's files folder; it neither
// encrypts (the public key is kept, not used) nor uploads.
package com.zenvivo.android.b2c.xlog;

import android.content.Context;

import com.zenvivo.android.b2c.xlog.core.AndroidXLogger;
import com.zenvivo.android.b2c.xlog.core.LogLevel;
import com.zenvivo.android.b2c.xlog.core.LogModel;
import com.zenvivo.android.b2c.xlog.upload.XLogUploadConfigInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The file logger. open() prepares the log folder (files older than maxAliveTime days are
 * deleted), then reports through the init callback; from then on isLoadLibrarySuccess is true and
 * the logger from getXLogger writes each line to the day's file, "prefix_yyyyMMdd.log", until it
 * reaches maxFileSize MB. ASYNC writes on one background thread.
 */
public final class Logan {

    /** Told once open has finished. */
    public interface LoganInitCallback {
        void onInit();
    }

    /** Told about the logger's own problems, such as a file that cannot be written. */
    public interface ReportMonitor {
        void report(String message);
    }

    public static final class XLogConfigBuilder {
        LogModel model = LogModel.ASYNC;
        boolean debug;
        boolean consoleLogOpen;
        LogLevel logLevel = LogLevel.LEVEL_VERBOSE;
        int maxAliveTimeDays = 7;
        int maxFileSizeMb = 10;
        String namePrefix = "log";
        String pubKey;
        LoganInitCallback initCallback;

        public XLogConfigBuilder setModel(LogModel model) {
            this.model = model;
            return this;
        }

        public XLogConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public XLogConfigBuilder setConsoleLogOpen(boolean open) {
            this.consoleLogOpen = open;
            return this;
        }

        public XLogConfigBuilder setLogLevel(LogLevel level) {
            this.logLevel = level;
            return this;
        }

        public XLogConfigBuilder setMaxAliveTime(int days) {
            this.maxAliveTimeDays = days;
            return this;
        }

        public XLogConfigBuilder setMaxFileSize(int megabytes) {
            this.maxFileSizeMb = megabytes;
            return this;
        }

        public XLogConfigBuilder setNamePreFix(String prefix) {
            this.namePrefix = prefix == null || prefix.isEmpty() ? "log" : prefix;
            return this;
        }

        public XLogConfigBuilder setPubKey(String pubKey) {
            this.pubKey = pubKey;
            return this;
        }

        public XLogConfigBuilder setLoganInitCallback(LoganInitCallback callback) {
            this.initCallback = callback;
            return this;
        }
    }

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final Logan INSTANCE = new Logan();

    private volatile boolean opened;
    private XLogConfigBuilder config = new XLogConfigBuilder();
    private File folder;
    private ExecutorService writer;
    private ReportMonitor reportMonitor;
    private AndroidXLogger xLogger = new AndroidXLogger();
    private XLogUploadConfigInfo appInfo;

    private Logan() {
    }

    public static Logan getInstance() {
        return INSTANCE;
    }

    public synchronized void open(Context context, XLogConfigBuilder builder) {
        if (opened) {
            return;
        }
        config = builder == null ? new XLogConfigBuilder() : builder;
        folder = new File(context.getFilesDir(), "xlog");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            report("cannot create " + folder.getPath());
            return;
        }
        deleteExpired();
        writer = config.model == LogModel.ASYNC ? Executors.newSingleThreadExecutor() : null;
        opened = true;
        if (config.initCallback != null) {
            config.initCallback.onInit();
        }
    }

    private void deleteExpired() {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - config.maxAliveTimeDays * DAY_MS;
        for (File file : files) {
            if (file.isFile() && file.lastModified() < oldest && !file.delete()) {
                report("cannot delete " + file.getName());
            }
        }
    }

    /** True once open has prepared the log folder. */
    public boolean isLoadLibrarySuccess() {
        return opened;
    }

    public boolean isConsoleLogOpen() {
        return config.consoleLogOpen;
    }

    public boolean isLoggable(LogLevel level) {
        return level.ordinal() >= config.logLevel.ordinal();
    }

    public AndroidXLogger getXLogger() {
        return xLogger;
    }

    public void setXLoggerDelegate(AndroidXLogger logger) {
        if (logger != null) {
            xLogger = logger;
        }
    }

    public void setReportMonitor(ReportMonitor monitor) {
        reportMonitor = monitor;
    }

    public void setXLogAppInfo(XLogUploadConfigInfo info) {
        appInfo = info;
    }

    public XLogUploadConfigInfo getXLogAppInfo() {
        return appInfo;
    }

    /** Lines written before open are dropped. */
    public void write(final String line) {
        if (!opened) {
            return;
        }
        final String stamped = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + '|' + line + '\n';
        if (writer != null) {
            writer.execute(() -> append(stamped));
        } else {
            append(stamped);
        }
    }

    private synchronized void append(String text) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        File file = new File(folder, config.namePrefix + "_" + day + ".log");
        if (file.length() >= config.maxFileSizeMb * 1024L * 1024L) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            report("cannot write " + file.getName() + ": " + e.getMessage());
        }
    }

    private void report(String message) {
        ReportMonitor monitor = reportMonitor;
        if (monitor != null) {
            monitor.report(message);
        }
    }
}
