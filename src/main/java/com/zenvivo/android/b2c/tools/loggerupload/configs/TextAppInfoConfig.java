package com.zenvivo.android.b2c.tools.loggerupload.configs;

import android.os.Build;

import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCache;
import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCacheFactory;
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage;
import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig;

import java.io.File;
import java.util.ArrayList;

/**
 * The app and device text that ELK log messages are stamped with. Its caches keep each message as
 * its finished line of text, and give the same line back for upload.
 */
public abstract class TextAppInfoConfig implements AppInfoConfig {

    public abstract String getPlatform();

    public abstract String getAppVersion();

    public abstract String getOsVersion();

    public abstract String getServerIp();

    public abstract String getClientIp();

    public abstract String getDeviceId();

    public abstract String getUserId();

    public abstract String getSessionId();

    public abstract String getNet();

    public abstract String getIsp();

    public String getPhoneName() {
        return Build.MANUFACTURER;
    }

    @Override
    public FileLogCacheFactory newFileLogCacheFactory() {
        return new FileLogCacheFactory() {
            @Override
            public FileLogCache create(File file) {
                return new FileLogCache(file, new ArrayList<LogMessage>()) {
                    @Override
                    public LogMessage parseLogMessageContent(String line) {
                        return new StoredLine(line);
                    }
                };
            }
        };
    }

    /** A message read back from a cache file: its line was stamped before it was stored. */
    private static final class StoredLine extends LogMessage {

        private final String line;

        StoredLine(String line) {
            this.line = line;
        }

        @Override
        public String getLogMessageContent() {
            return line;
        }

        @Override
        public void applyLogger(AppInfoConfig appInfoConfig) {
        }
    }
}
