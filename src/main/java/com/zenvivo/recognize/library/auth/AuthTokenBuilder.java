/*
 * Turns the stored credentials and the SpeechEvaluator settings into request data. buildJsonToken
 * assembles a JSON object of credentials, feature switches, version and device id, and returns its
 * bytes. buildPacket concatenates a one-byte header, the appId bytes, the userId bytes and an
 * encoded userId length. setCredentials must run first, as SdkInitializer does, or appId and
 * appKey stay null. The device id is read from PrefsUtils, or created and saved there, and then
 * cached in a static field.
 */
package com.zenvivo.recognize.library.auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.zenvivo.recognize.library.RecognizeSdk;
import com.zenvivo.recognize.library.SpeechEvaluator;
import com.zenvivo.recognize.library.util.BytesEncoder;
import com.zenvivo.recognize.library.util.DeviceManager;
import com.zenvivo.recognize.library.util.Logger2;
import com.zenvivo.recognize.library.util.PrefsUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthTokenBuilder {
    private static String appId;
    private static String appKey;
    /**
     * Device id cache, filled lazily by getMacId.
     */
    private static String macId;

    public static void setCredentials(String appId, String appKey) {
        AuthTokenBuilder.appId = appId;
        AuthTokenBuilder.appKey = appKey;
    }

    private static byte[] getAppIdBytes() {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        return appId.getBytes();
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static byte[] getEmptyPayload() {
        return new byte[]{};
    }

    private static int getDenoiseFlag() {
        return 0;
    }

    /**
     * 构建自定义协议数据包
     */
    public static byte[] buildPacket() {
        // Parts are joined as header byte 0x00, then appId, then userId, then its length. appId or
        // userId is null when empty, and BytesEncoder decides how concat treats a null part.
        byte[] reserved = getReservedHeader();
        byte[] appID = getAppIdBytes();
        byte[] userID = getUserIdBytes();
        byte[] userIDLen = encodeUserIdLength();

        return BytesEncoder.concat(reserved, appID, userID, userIDLen);
    }

    private static String getEngineType2() {
        String type = SpeechEvaluator.createEvaluator().getEngineType();
        return type;
    }


    /**
     * 获取设备标识，首次调用时读取或生成并缓存
     */
    public static String getMacId() {
        // A null context from DeviceManager yields an empty string. Because the emptiness check
        // runs on every call, that result is not kept, and a later call tries again.
        if (TextUtils.isEmpty(macId)) {
            macId = getOrCreateUserId(DeviceManager.getInstance().getContext());
        }
        return macId;
    }

    private static String getSdkVersion() {
        return RecognizeSdk.getSdkVersion();
    }


    private static String buildAsrParams() {
        // 构建 asrParams 对象
        Map<String, Object> paramsMap = new HashMap<>();
        // type comes from SpeechEvaluator.getType and pinyin is fixed at 1. The result is a JSON
        // string that buildJsonToken nests as a string value, not as an object.
        paramsMap.put("type", SpeechEvaluator.createEvaluator().getType());
        paramsMap.put("pinyin", 1);
        JSONObject asrParams = new JSONObject(paramsMap);
        Logger2.logDebug(asrParams.toString());
        return asrParams.toString();
    }

    private static int getEmoMul() {
        return SpeechEvaluator.createEvaluator().isEmoMul();
    }

    private static int getEmotion() {
        return SpeechEvaluator.createEvaluator().isEmotion();
    }

    private static int getTerminalType() {
        return 0;
    }

    private static int getSdkType() {
        return 1;
    }

    private static byte[] getReservedHeader() {
        return new byte[]{0x00};
    }

    public static byte[] getUserIdBytes() {
        String userId = SpeechEvaluator.createEvaluator().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return userId.getBytes();
    }

    /**
     * Counts bytes rather than characters, to match getUserIdBytes. With the platform default
     * charset, UTF-8 on Android, a two-character Chinese id gives 6, and an empty id gives 0.
     */
    private static byte[] encodeUserIdLength() {
        String userId = SpeechEvaluator.createEvaluator().getUserId();
        int length = TextUtils.isEmpty(userId) ? 0 : userId.getBytes().length;
        return BytesEncoder.encodeLength(length);
    }

    public static String getUserId3() {
        return SpeechEvaluator.createEvaluator().getUserId();
    }

    private static int getServiceId() {
        return 1;
    }

    /**
     * Byte 0 holds the low 8 bits of value, bytes 1 to 3 are 48, 0 and 5, and bytes 4 to 7 stay 0.
     * For example, 300 encodes as 44, 48, 0, 5, 0, 0, 0, 0.
     */
    public static byte[] encodeInt(int value) {
        return packBytes(value, 48, 0, 5);
    }

    public static byte[] encodeBytes(byte[] bytes) {
        return BytesEncoder.concat(bytes);
    }

    /**
     * 语义开关
     */
    private static int getSemantic() {
        return SpeechEvaluator.createEvaluator().isOpenSemantic() ? 1 : 0;
    }

    /**
     * 后处理开关
     */
    private static int getReprocess() {
        return SpeechEvaluator.createEvaluator().isOpenReprocess() ? 1 : 0;
    }

    private static int getSexType() {
        return 2;
    }

    /**
     * 性别识别开关
     */
    private static int getSexRecognition() {
        boolean isSexRecognition = SpeechEvaluator.createEvaluator().isOpenSexRecognition();
        if (isSexRecognition) {
            Logger2.logInfo("后处理开启");
            return 1;
        } else {
            return 0;
        }
    }

    @SuppressLint("HardwareIds")
    private static String getDeviceId(Context context) {
        return "";
    }

    private static String getOrCreateUserId(Context context) {
        if (context == null) {
            return "";
        }
        // A stored id is read first, and a new one is created and saved only when none is found.
        // The id therefore stays the same across restarts for as long as the stored value
        // survives.
        String userId = PrefsUtils.getString(context, "sp_hx_recognize_library", "user_id");
        if (TextUtils.isEmpty(userId)) {
            userId = createUserId(context);
            PrefsUtils.putString(context, "sp_hx_recognize_library", "user_id", userId);
        }
        return userId;
    }

    /**
     * 生成规则：DeviceId + appId前8位 + appKey前8位，无有效DeviceId时使用随机ID
     */
    private static String createUserId(Context context) {
        String userId;
        String deviceId = getDeviceId(context);
        // The random branch also covers the listed constant device id. The other branch needs an
        // appId and an appKey of at least 8 characters each for substring.
        if (TextUtils.isEmpty(deviceId) || "9774d56d682e549c".equals(deviceId)) {
            userId = generateRandomId();
        } else {
            userId = deviceId;
            userId += appId.substring(0, 8);
            userId += appKey.substring(0, 8);
        }
        return userId;
    }

    private static String generateRandomId() {
        // A UUID with its hyphens removed gives 32 hexadecimal characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 生成8字节数组，前四个字节依次为传入的四个值
     */
    private static byte[] packBytes(int value0, int value1,
                                    int value2, int value3) {
        byte[] bytes = new byte[8];
        bytes[0] = (byte) value0;
        bytes[1] = (byte) value1;
        bytes[2] = (byte) value2;
        bytes[3] = (byte) value3;
        return bytes;
    }

    /**
     * 构建 JSON Token
     */
    public static byte[] buildJsonToken() {
        JSONObject json = new JSONObject();
        try {
            json.put("appId", getAppId()); // 应用标识
            json.put("appKey", getAppKey()); // 应用密钥

            json.put("semantic", getSemantic()); // 开启语义
            json.put("reprocess", getReprocess()); // 开启后处理
            json.put("terminalType", getTerminalType()); // 设备类型
            json.put("newEngineType", getEngineType2()); // 引擎类型
            json.put("sdkType", getSdkType()); // SDK 类型
            json.put("sdkVersion", getSdkVersion()); // SDK 版本号
            json.put("macId", getMacId()); // 设备唯一ID
            json.put("sex", getSexRecognition()); // 开启性别识别
            json.put("sexType", getSexType()); // 性别类型
            json.put("denoise", getDenoiseFlag()); // 降噪
            json.put("emotion", getEmotion()); // 情感分析
            json.put("emoMul", getEmoMul());
            json.put("serviceId", getServiceId()); // 服务标识
            json.put("userNumber", getUserId3()); // 用户自定义字段
            json.put("asrParams", buildAsrParams()); // asrParams 字符串

        } catch (JSONException e) {
            // On JSONException the stack trace is printed, and the object built so far is still
            // turned into the token.
            e.printStackTrace();
        }
        // The token string is taken before appKey is removed, so the returned bytes still carry
        // appKey. Only the log line below leaves it out.
        String token = json.toString();
        // 日志中不输出应用密钥
        json.remove("appKey");
        Logger2.logInfo("jsonToken -> " + json.toString());
        return token.getBytes();
    }
}
