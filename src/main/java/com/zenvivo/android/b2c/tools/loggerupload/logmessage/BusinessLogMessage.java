package com.zenvivo.android.b2c.tools.loggerupload.logmessage;

import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage;
import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig;
import com.zenvivo.android.b2c.tools.loggerupload.configs.TextAppInfoConfig;
import com.zenvivo.android.b2c.tools.loggerupload.time.TimeStampCreator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One business log line: its log type, business type (bt), trace id and content, stamped with the
 * app and device fields of the service's TextAppInfoConfig when it is pushed. Its text is one JSON
 * object.
 */
public class BusinessLogMessage extends LogMessage {

    private final JSONObject json = new JSONObject();

    private BusinessLogMessage(String logType, String businessType, String traceId, Object content) {
        put("log_type", logType);
        put("bt", businessType);
        put("trace_id", traceId);
        put("content", content);
        put("time", TimeStampCreator.instance().currentTimeMillis());
    }

    public static BusinessLogMessage build(String logType, String businessType, String traceId, JSONObject content) {
        return new BusinessLogMessage(logType, businessType, traceId, content);
    }

    public static BusinessLogMessage build(String logType, String businessType, String traceId, String content) {
        return new BusinessLogMessage(logType, businessType, traceId, content);
    }

    private void put(String key, Object value) {
        try {
            json.put(key, value == null ? "" : value);
        } catch (JSONException ignored) {
            // Only a non-finite number is refused, and none is put here.
        }
    }

    @Override
    public String getLogMessageContent() {
        return json.toString();
    }

    @Override
    public void applyLogger(AppInfoConfig appInfoConfig) {
        if (!(appInfoConfig instanceof TextAppInfoConfig)) {
            return;
        }
        TextAppInfoConfig info = (TextAppInfoConfig) appInfoConfig;
        put("platform", info.getPlatform());
        put("app_version", info.getAppVersion());
        put("os_version", info.getOsVersion());
        put("phone_name", info.getPhoneName());
        put("server_ip", info.getServerIp());
        put("client_ip", info.getClientIp());
        put("device_id", info.getDeviceId());
        put("user_id", info.getUserId());
        put("session_id", info.getSessionId());
        put("net", info.getNet());
        put("isp", info.getIsp());
    }
}
