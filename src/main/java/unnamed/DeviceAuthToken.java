/*
 * Holds a device authorization made of a pass code, a device code and an expiry time, read from
 * and written to JSON under the keys device_code, pass_code and expires_time. parse returns null
 * unless both codes are non-empty and the converted expiry is positive, so callers must handle a
 * null result. isValid checks only that the fields are complete, while isExpired also compares the
 * expiry with TimeUtils.currentTime.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAuthToken {
    public String passCode;
    public String deviceCode;
    public long expiresTime;

    public DeviceAuthToken(String passCode, String deviceCode, long expiresTime) {
        super();
        this.passCode = passCode;
        this.deviceCode = deviceCode;
        this.expiresTime = expiresTime;
    }

    /**
     * Null or empty text returns null; non-empty text that is not a JSON object makes the
     * JSONObject constructor throw JSONException.
     */
    public static DeviceAuthToken parse(String datas) throws Exception {
        if (!TextUtils.isEmpty(datas)) {
            JSONObject dataObj = new JSONObject(datas);
            String deviceCode = dataObj.optString("device_code");
            String passCode = dataObj.optString("pass_code");
            // optLong yields 0 when expires_time is absent, and the value goes through
            // TimeUtils.toLocalTime before the positivity check below.
            long expiresTime = TimeUtils.toLocalTime(dataObj.optLong("expires_time"));
            if (!TextUtils.isEmpty(passCode) && !TextUtils.isEmpty(deviceCode) && expiresTime > 0) {
                return new DeviceAuthToken(passCode, deviceCode, expiresTime);
            }
        }
        return null;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getPassCode() {
        return passCode;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(passCode)&&!TextUtils.isEmpty(deviceCode)&&expiresTime>0;
    }

    public boolean isExpired(){
        boolean bRet = false;
        // An incomplete token counts as expired, as does an expiry equal to the current time.
        if(TextUtils.isEmpty(passCode)||TextUtils.isEmpty(deviceCode)||expiresTime<= TimeUtils.currentTime()){
            bRet = true;
        }
        return bRet;
    }

    /**
     * 序列化为 json 字符串。
     */
    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("device_code", deviceCode);
            obj.put("pass_code", passCode);
            obj.put("expires_time", expiresTime);
        } catch (JSONException e) {
            DebugLog3.printException(e);
        }
        return obj.toString();
    }
}
