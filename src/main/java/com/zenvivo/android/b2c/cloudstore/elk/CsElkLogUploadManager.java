/*
 * Holds one process-wide ElkLoggerService for cloud-store business logs, kept in a static field.
 * start builds and starts it only when none exists, using fixed configuration, and then schedules
 * an upload of cached logs. Each pushBusinessLog overload wraps its event as a DEBUG
 * BusinessLogMessage and silently drops it while no service exists, whether before start or after
 * quitSafely. quitSafely stops the service and clears the field, so a later start builds a fresh
 * one.
 */
package com.zenvivo.android.b2c.cloudstore.elk;

import android.content.Context;
import android.os.Build;

import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig;
import com.zenvivo.android.b2c.tools.loggerupload.ElkLoggerService;
import com.zenvivo.android.b2c.tools.loggerupload.configs.ElkServiceConfig;
import com.zenvivo.android.b2c.tools.loggerupload.configs.TextAppInfoConfig;
import com.zenvivo.android.b2c.tools.loggerupload.logmessage.BusinessLogMessage;

import org.json.JSONObject;

public class CsElkLogUploadManager {
    public final static String APP_ID = "YOUR_APP_ID";

    /**
     * Appended to the app's files directory, giving <filesDir>/logs/business_cs as the log cache
     * directory.
     */
    public final static String LOG_FILE_PATH = "/logs/business_cs";
    public final static int LOG_CACHE_MAX_SIZE = 50;

    public final static int RE_TRY_COUNT = 1;
    /**
     * The delays are written as seconds times 1000: a retry delay of 3, a cached-upload delay of 5
     * and an upload schedule of 60.
     */
    public final static int RE_TRY_DELAY = 3 * 1000;
    public final static int UPLOAD_CACHE_DELAY_TIME = 5 * 1000;
    public final static int UPLOAD_SCHEDULE_TIME = 60 * 1000;
    public final static int ZIP_MIX_COUNT = 20;
    public final static int LOG_CACHE_MAX_FILE_SIZE = 50;

    private static ElkLoggerService elkLoggerService;
    public final static String RELEASE_SERVER_URL = "https://apm.example/trace";

    /**
     * Device and app fields attached to every log: platform "android", phone name from
     * Build.MANUFACTURER, OS version as the SDK number string such as "33", and ISP "0". Every
     * other field is empty.
     */
    private static AppInfoConfig appConfig = new TextAppInfoConfig() {
        @Override
        public String getPlatform() {
            return "android";
        }

        @Override
        public String getAppVersion() {
            return "";
        }

        @Override
        public String getPhoneName() {
            return Build.MANUFACTURER;
        }

        @Override
        public String getOsVersion() {
            return String.valueOf(Build.VERSION.SDK_INT);
        }

        @Override
        public String getServerIp() {
            return "";
        }

        @Override
        public String getClientIp() {
            return "";
        }

        @Override
        public String getDeviceId() {
            return "";
        }

        @Override
        public String getUserId() {
            return "";
        }

        @Override
        public String getSessionId() {
            return "";
        }

        @Override
        public String getNet() {
            return "";
        }

        @Override
        public String getIsp() {
            return "0";
        }
    };

    private CsElkLogUploadManager() {}

    public static void start(Context context) {
        startBusinessElk(context);
    }

    /**
     * The null check turns repeated start calls into no-ops while a service is running.
     */
    private static void startBusinessElk(Context context) {
        if (elkLoggerService == null) {
            ElkServiceConfig elkServiceConfig = new ElkServiceConfig();
            elkServiceConfig.setAppId(APP_ID);
            elkServiceConfig.setCacheDir(context.getFilesDir().getAbsolutePath() + LOG_FILE_PATH);
            elkServiceConfig.setServerUrl(RELEASE_SERVER_URL);
            elkServiceConfig.setReTryCount(RE_TRY_COUNT);
            elkServiceConfig.setReTryDelay(RE_TRY_DELAY);
            elkServiceConfig.setUploadScheduleTime(UPLOAD_SCHEDULE_TIME);
            elkServiceConfig.setLogCacheMaxSize(LOG_CACHE_MAX_SIZE);
            elkServiceConfig.setZipMixCount(ZIP_MIX_COUNT);
            elkServiceConfig.setLogCacheMaxFileSize(LOG_CACHE_MAX_FILE_SIZE);
            elkLoggerService = new ElkLoggerService.Builder()
                    .setElkServiceConfig(elkServiceConfig)
                    .setAppInfoConfig(appConfig)
                    .build();
            elkLoggerService.start();
            // Cached logs from earlier runs are sent after UPLOAD_CACHE_DELAY_TIME rather than at
            // once.
            startUploadCacheLog();
        }
    }

    private static void startUploadCacheLog() {
        if (elkLoggerService != null) {
            elkLoggerService.startUploadCached(UPLOAD_CACHE_DELAY_TIME);
        }
    }

    public static void pushBusinessLog(String tag, String eventId, JSONObject eventDesc) {
        if (elkLoggerService != null) {
            elkLoggerService.push(BusinessLogMessage.build("DEBUG", tag, eventId, eventDesc));
        }
    }

    /**
     * Same as the three-argument form, but with an empty event id.
     */
    public static void pushBusinessLog(String tag, JSONObject eventDesc) {
        if (elkLoggerService != null) {
            elkLoggerService.push(BusinessLogMessage.build("DEBUG", tag, "", eventDesc));
        }
    }

    /**
     * Takes the event description as plain text instead of JSON, again with an empty event id.
     */
    public static void pushBusinessLog(String tag, String eventDesc) {
        if (elkLoggerService != null) {
            elkLoggerService.push(BusinessLogMessage.build("DEBUG", tag, "", eventDesc));
        }
    }

    public static void quitSafely() {
        if (elkLoggerService != null) {
            elkLoggerService.quitSafely();
            // Clearing the field makes later pushes no-ops and lets start create a new service.
            elkLoggerService = null;
        }
    }
}
