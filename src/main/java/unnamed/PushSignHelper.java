/*
 * Builds request signatures for push-service calls by joining named parameters in a fixed order,
 * appending a salt and taking the MD5 hex digest. A digest failure is logged and yields an empty
 * string instead of an exception.
 */
package unnamed;

import com.evtanix.android.service.push.PushLanguageRequest;
import com.evtanix.util.HexinUtils;

/**
 * 推送通用业务类
 *
 */
public class PushSignHelper {


    public static String calculateSign(String userId, String deviceToken, String appId,
                                                String version, String systemVersion,
                                                String encodeUuid, String appType,
                                                String deviceType) {
        // Keys are joined with no separators and in alphabetical order; a null argument becomes
        // the text "null", and "dev" is always 0. For example, appId "7" starts the text as
        // "appid=7dev=0device=".
        String sbEncodeParam = "appid=" + appId +
                "dev=" + 0 +
                "device=" + deviceType +
                "devicetoken=" + deviceToken +
                "flag=" + appType +
                "idfa=" +
                "sysversion=" + systemVersion +
                "userid=" + userId +
                "uuid=" + encodeUuid +
                "version=" + version +
                "YOUR_SIGN_SALT";
        String sign = "";
        try {
            // getBytes uses the platform default charset, so non-ASCII parameter values can hash
            // differently on platforms with different defaults.
            sign = HexinUtils.md5Hex(sbEncodeParam.getBytes());
        } catch (Exception ex) {
            LogUtil2.debug("AM_PUSH", String.format("PushCommonHelper--calculateAndGetSign() to md5Hex failed, throw the exception = %s", ex.getMessage()));
        }
        LogUtil2.info("AM_PUSH", String.format("PushCommonHelper--calculateAndGetSign(): " +
                "encode after sign = %s", sign));
        return sign;
    }

    /**
     * 计算新的推送接口请求时的sign，算法为各请求参数拼接后加盐的MD5
     *
     * @param param 请求的param
     * @return 新的推送接口请求时的sign
     */
    public static String calculateRequestSign(PushLanguageRequest param) {
        // The fifteen getter values follow the same alphabetical key order; changing any key text,
        // the order or a value changes the digest.
        String sbEncodeParam = "app_channel=" + param.getApp_channel() +
                "app_id=" + param.getApp_id() +
                "app_language=" + param.getApp_language() +
                "app_type=" + param.getApp_type() +
                "device_env=" + param.getDevice_env() +
                "device_id=" + param.getDevice_id() +
                "device_token=" + param.getDevice_token() +
                "ext_ui=" + param.getExt_ui() +
                "in_device_switch=" + param.getIn_device_switch() +
                "system_language=" + param.getSystem_language() +
                "system_switch=" + param.getSystem_switch() +
                "system_version=" + param.getSystem_version() +
                "ui=" + param.getUi() +
                "user_id=" + param.getUser_id() +
                "version=" + param.getVersion() +
                "YOUR_SIGN_SALT";
        // Both methods share this empty fallback and this logging, and differ only in the
        // parameter string they hash.
        String sign = "";
        try {
            sign = HexinUtils.md5Hex(sbEncodeParam.getBytes());
        } catch (Exception ex) {
            LogUtil2.debug("AM_PUSH", String.format("PushCommonHelper--calculateAndGetSign() to md5Hex failed, throw the exception = %s", ex.getMessage()));
        }
        LogUtil2.info("AM_PUSH", String.format("PushCommonHelper--calculateAndGetSign(): " +
                "encode after sign = %s", sign));
        return sign;
    }
}
