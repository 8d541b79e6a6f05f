package com.zenvivo.android.b2c.tools.loggerupload;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCache;
import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCacheFactory;
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogCache;
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage;
import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig;
import com.zenvivo.android.b2c.logger.lognetcore.utils.FileUtils;
import com.zenvivo.android.b2c.tools.loggerupload.configs.ElkServiceConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Collects log messages of one app id and uploads them to the ELK trace server. Pushed messages
 * are stamped with the app info and written to a cache file in the cache dir; a cache is posted
 * when it is full and on each scheduled upload, and deleted once the server took it. Caches that
 * could not be sent stay on disk until startUploadCached sends them. All work runs on the
 * service's own thread.
 */
public class ElkLoggerService {

    private static final String TAG = "ElkLoggerService";
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final String CACHE_SUFFIX = ".log";

    private final ElkServiceConfig config;
    private final AppInfoConfig appInfoConfig;
    private final FileLogCacheFactory cacheFactory;
    private final OkHttpClient httpClient = new OkHttpClient();
    /** Caches waiting for a further try, which the scan of the cache dir leaves alone. */
    private final Set<String> retrying = new HashSet<>();

    private HandlerThread thread;
    private volatile Handler handler;
    private FileLogCache currentCache;
    private long lastCacheTime;

    private final Runnable scheduledUpload = new Runnable() {
        @Override
        public void run() {
            uploadCurrentCache();
            // quitSafely may have cleared the handler meanwhile; then no next round is posted.
            Handler h = handler;
            if (h != null) {
                h.postDelayed(this, config.getUploadScheduleTime());
            }
        }
    };

    private ElkLoggerService(ElkServiceConfig config, AppInfoConfig appInfoConfig) {
        this.config = config;
        this.appInfoConfig = appInfoConfig;
        this.cacheFactory = appInfoConfig.newFileLogCacheFactory();
    }

    /** Starts the service thread and the scheduled upload; a second call does nothing. */
    public synchronized void start() {
        if (thread != null) {
            return;
        }
        thread = new HandlerThread(TAG + "-" + config.getAppId());
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Retries of an earlier run ended with its thread; their caches are scanned again.
                retrying.clear();
                FileUtils.checkAndMakeDir(new File(config.getCacheDir()));
            }
        });
        if (config.getUploadScheduleTime() > 0) {
            handler.postDelayed(scheduledUpload, config.getUploadScheduleTime());
        }
    }

    /** Caches the message; dropped before start and after quitSafely. */
    public synchronized void push(final LogMessage message) {
        if (message == null || handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                message.applyLogger(appInfoConfig);
                if (currentCache == null) {
                    currentCache = cacheFactory.create(nextCacheFile());
                }
                currentCache.saveLogMessage(message);
                if (currentCache.getSize() >= config.getLogCacheMaxSize()) {
                    uploadCurrentCache();
                }
            }
        });
    }

    /** Uploads, after delayMillis, the caches that earlier runs left in the cache dir. */
    public synchronized void startUploadCached(long delayMillis) {
        if (handler == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                uploadCachedFiles();
            }
        }, delayMillis);
    }

    /** Ends the thread once the work already posted is done; what is cached stays for a next run. */
    public synchronized void quitSafely() {
        if (thread == null) {
            return;
        }
        handler.removeCallbacks(scheduledUpload);
        thread.quitSafely();
        thread = null;
        handler = null;
    }

    private File nextCacheFile() {
        // Names sort by time; two caches of the same millisecond get different names.
        long time = Math.max(System.currentTimeMillis(), lastCacheTime + 1);
        lastCacheTime = time;
        return new File(config.getCacheDir(), config.getAppId() + "-" + time + CACHE_SUFFIX);
    }

    private void uploadCurrentCache() {
        FileLogCache cache = currentCache;
        if (cache == null || cache.getSize() == 0) {
            return;
        }
        currentCache = null;
        upload(cache, config.getReTryCount());
    }

    private void uploadCachedFiles() {
        String dir = config.getCacheDir();
        FileUtils.checkAndDeleteCacheFile(dir, config.getLogCacheMaxFileSize());
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.isFile() || retrying.contains(file.getName())
                    || (currentCache != null && currentCache.name().equals(file.getName()))) {
                continue;
            }
            FileLogCache cache = cacheFactory.create(file);
            cache.loadLogCache();
            if (cache.getSize() == 0) {
                cache.delete();
            } else {
                upload(cache, config.getReTryCount());
            }
        }
    }

    private void upload(final LogCache cache, final int triesLeft) {
        retrying.remove(cache.name());
        if (send(cache.getLogMessages())) {
            cache.delete();
            cache.close();
            return;
        }
        Handler h = handler;
        if (triesLeft > 0 && h != null) {
            retrying.add(cache.name());
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    upload(cache, triesLeft - 1);
                }
            }, config.getReTryDelay());
        } else {
            // Kept on disk for the next startUploadCached; the oldest go past logCacheMaxFileSize.
            cache.close();
            FileUtils.checkAndDeleteCacheFile(config.getCacheDir(), config.getLogCacheMaxFileSize());
        }
    }

    /** Posts the batch as {"appId":..,"logs":[..]}, gzipped from zipMixCount messages on. */
    private boolean send(List<LogMessage> messages) {
        String url = config.getServerUrl();
        if (url == null || url.isEmpty() || messages.isEmpty()) {
            return false;
        }
        StringBuilder logs = new StringBuilder();
        for (LogMessage message : messages) {
            String line = message.getLogMessageContent();
            if (line == null) {
                continue;
            }
            if (logs.length() > 0) {
                logs.append(',');
            }
            logs.append(line);
        }
        String body = "{\"appId\":" + JSONObject.quote(config.getAppId())
                + ",\"logs\":[" + logs + "]}";
        try {
            Request.Builder request = new Request.Builder().url(url);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            if (config.getZipMixCount() > 0 && messages.size() >= config.getZipMixCount()) {
                request.header("Content-Encoding", "gzip");
                bytes = gzip(bytes);
            }
            request.post(RequestBody.create(JSON, bytes));
            try (Response response = httpClient.newCall(request.build()).execute()) {
                return response.isSuccessful();
            }
        } catch (IOException | IllegalArgumentException e) {
            Log.w(TAG, "upload failed: " + e.getMessage());
            return false;
        }
    }

    private static byte[] gzip(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(bytes);
        }
        return out.toByteArray();
    }

    public static class Builder {

        private ElkServiceConfig elkServiceConfig;
        private AppInfoConfig appInfoConfig;

        public Builder setElkServiceConfig(ElkServiceConfig elkServiceConfig) {
            this.elkServiceConfig = elkServiceConfig;
            return this;
        }

        public Builder setAppInfoConfig(AppInfoConfig appInfoConfig) {
            this.appInfoConfig = appInfoConfig;
            return this;
        }

        /** Null while the service config, its cache dir or the app info is missing. */
        public ElkLoggerService build() {
            if (elkServiceConfig == null || elkServiceConfig.getCacheDir() == null || appInfoConfig == null) {
                return null;
            }
            return new ElkLoggerService(elkServiceConfig, appInfoConfig);
        }
    }
}
