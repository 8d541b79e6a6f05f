package com.zenvivo.android.b2c.tools.loggerupload;

import android.os.Handler;
import android.os.HandlerThread;

import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCache;
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage;
import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig;
import com.zenvivo.android.b2c.logger.lognetcore.utils.FileUtils;
import com.zenvivo.android.b2c.tools.loggerupload.configs.ElkServiceConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Collects log messages and sends them to the config's server url. Pushed messages are stamped
 * with the app info and held in memory; once logCacheMaxSize of them are held, and on every
 * upload period, they are written to a new cache file under cacheDir and that file is sent.
 * A file that could not be sent stays until startUploadCached sends it (at most
 * logCacheMaxFileSize files are kept, the newest). A batch of zipMixCount lines or more is sent
 * gzipped. All work runs on the service's own thread.
 */
public class ElkLoggerService {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private final ElkServiceConfig config;
    private final AppInfoConfig appInfoConfig;
    private final List<LogMessage> buffer = new ArrayList<>();
    private final OkHttpClient client = new OkHttpClient();
    private HandlerThread thread;
    private Handler handler;

    private final Runnable scheduledUpload = new Runnable() {
        @Override
        public void run() {
            flush(true);
            if (handler != null && config.getUploadScheduleTime() > 0) {
                handler.postDelayed(this, config.getUploadScheduleTime());
            }
        }
    };

    private ElkLoggerService(ElkServiceConfig config, AppInfoConfig appInfoConfig) {
        this.config = config;
        this.appInfoConfig = appInfoConfig;
    }

    public synchronized void start() {
        if (thread != null) {
            return;
        }
        thread = new HandlerThread("elk-" + config.getAppId());
        thread.start();
        handler = new Handler(thread.getLooper());
        if (config.getUploadScheduleTime() > 0) {
            handler.postDelayed(scheduledUpload, config.getUploadScheduleTime());
        }
    }

    /**
     * Messages pushed before start or after quitSafely are dropped.
     */
    public synchronized void push(final LogMessage message) {
        if (message == null || handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                message.applyLogger(appInfoConfig);
                buffer.add(message);
                if (buffer.size() >= Math.max(1, config.getLogCacheMaxSize())) {
                    flush(true);
                }
            }
        });
    }

    /**
     * Sends the cache files that earlier runs left in cacheDir, after delayMillis.
     */
    public synchronized void startUploadCached(long delayMillis) {
        if (handler == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                File[] files = cacheDir().listFiles();
                if (files == null) {
                    return;
                }
                for (File file : files) {
                    if (file.isFile()) {
                        FileLogCache cache = appInfoConfig.newFileLogCacheFactory().create(file);
                        cache.loadLogCache();
                        if (cache.getSize() == 0 || upload(cache.getLogMessages())) {
                            cache.delete();
                        }
                    }
                }
            }
        }, delayMillis);
    }

    /**
     * Writes what is held to the cache and stops the thread once the work already posted is done.
     */
    public synchronized void quitSafely() {
        if (handler == null) {
            return;
        }
        handler.removeCallbacks(scheduledUpload);
        handler.post(new Runnable() {
            @Override
            public void run() {
                flush(false);
            }
        });
        thread.quitSafely();
        thread = null;
        handler = null;
    }

    private File cacheDir() {
        return new File(config.getCacheDir());
    }

    /** Runs on the service thread. */
    private void flush(boolean send) {
        if (buffer.isEmpty()) {
            return;
        }
        File dir = cacheDir();
        FileUtils.checkAndMakeDir(dir);
        FileLogCache cache = appInfoConfig.newFileLogCacheFactory()
                .create(new File(dir, System.currentTimeMillis() + ".log"));
        for (LogMessage message : buffer) {
            cache.saveLogMessage(message);
        }
        buffer.clear();
        cache.close();
        if (send && upload(cache.getLogMessages())) {
            cache.delete();
        }
        if (config.getLogCacheMaxFileSize() > 0) {
            FileUtils.checkAndDeleteCacheFile(dir.getAbsolutePath(), config.getLogCacheMaxFileSize());
        }
    }

    /** Sends the lines, retrying reTryCount times reTryDelay apart; true once the server took them. */
    private boolean upload(List<LogMessage> messages) {
        if (config.getServerUrl() == null || messages.isEmpty()) {
            return false;
        }
        StringBuilder text = new StringBuilder();
        for (LogMessage message : messages) {
            text.append(message.getLogMessageContent()).append('\n');
        }
        for (int attempt = 0; attempt <= Math.max(0, config.getReTryCount()); attempt++) {
            if (attempt > 0) {
                try {
                    Thread.sleep(config.getReTryDelay());
                } catch (InterruptedException e) {
                    return false;
                }
            }
            try {
                Request.Builder request = new Request.Builder().url(config.getServerUrl())
                        .header("appid", config.getAppId() == null ? "" : config.getAppId());
                if (config.getZipMixCount() > 0 && messages.size() >= config.getZipMixCount()) {
                    request.header("Content-Encoding", "gzip").post(RequestBody.create(gzip(text.toString()), TEXT));
                } else {
                    request.post(RequestBody.create(text.toString(), TEXT));
                }
                try (Response response = client.newCall(request.build()).execute()) {
                    if (response.isSuccessful()) {
                        return true;
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                // Sent again after the retry delay, or kept in the cache.
            }
        }
        return false;
    }

    private static byte[] gzip(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(text.getBytes("UTF-8"));
        }
        return out.toByteArray();
    }

    public static class Builder {
        private ElkServiceConfig config;
        private AppInfoConfig appInfoConfig;

        public Builder setElkServiceConfig(ElkServiceConfig config) {
            this.config = config;
            return this;
        }

        public Builder setAppInfoConfig(AppInfoConfig appInfoConfig) {
            this.appInfoConfig = appInfoConfig;
            return this;
        }

        /** Null without a config, its cache dir or an app info config. */
        public ElkLoggerService build() {
            if (config == null || config.getCacheDir() == null || appInfoConfig == null) {
                return null;
            }
            return new ElkLoggerService(config, appInfoConfig);
        }
    }
}
