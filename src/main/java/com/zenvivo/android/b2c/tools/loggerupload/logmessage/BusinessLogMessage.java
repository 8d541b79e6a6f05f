package com.zenvivo.android.b2c.tools.loggerupload.logmessage;

import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage;
import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig;
import com.zenvivo.android.b2c.tools.loggerupload.configs.TextAppInfoConfig;
import com.zenvivo.android.b2c.tools.loggerupload.time.TimeStampCreator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One business log entry: its log type, business type, trace id and content, stamped with the
 * time it was built and, once the service takes it, with the app and device info. Its content is
 * one JSON line.
 */
public class BusinessLogMessage extends LogMessage {

    private final JSONObject json = new JSONObject();

    private BusinessLogMessage(String logType, String businessType, String traceId, Object content) {
        put("logType", logType);
        put("bt", businessType);
        put("traceId", traceId);
        put("content", content);
        put("time", TimeStampCreator.instance().currentTimeMillis());
    }

    public static BusinessLogMessage build(String logType, String businessType, String traceId, JSONObject content) {
        return new BusinessLogMessage(logType, businessType, traceId, content);
    }

    public static BusinessLogMessage build(String logType, String businessType, String traceId, String content) {
        return new BusinessLogMessage(logType, businessType, traceId, content);
    }

    @Override
    public String getLogMessageContent() {
        return json.toString();
    }

    /** Stamps the info that a TextAppInfoConfig gives; other configs add nothing. */
    @Override
    public void applyLogger(AppInfoConfig appInfoConfig) {
        if (!(appInfoConfig instanceof TextAppInfoConfig)) {
            return;
        }
        TextAppInfoConfig info = (TextAppInfoConfig) appInfoConfig;
        put("platform", info.getPlatform());
        put("appVersion", info.getAppVersion());
        put("osVersion", info.getOsVersion());
        put("phoneName", info.getPhoneName());
        put("serverIp", info.getServerIp());
        put("clientIp", info.getClientIp());
        put("deviceId", info.getDeviceId());
        put("userId", info.getUserId());
        put("sessionId", info.getSessionId());
        put("net", info.getNet());
        put("isp", info.getIsp());
    }

    private void put(String key, Object value) {
        try {
            json.put(key, value == null ? "" : value);
        } catch (JSONException ignored) {
            // Only a non-finite number is refused, and none is put here.
        }
    }
}
