/*
 * Holds the recognition settings in one lazily created singleton, which AuthTokenBuilder reads
 * when it builds request data. Some setters validate their input and silently keep the previous
 * value when it is out of range, while others store whatever they are given. VAD timings live in a
 * map keyed by string and seeded in the constructor. An optional native VAD model is loaded
 * through initSileroVad.
 */
package com.zenvivo.recognize.library;

import android.content.Context;
import android.text.TextUtils;

import com.zenvivo.recognize.library.util.Logger2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.NativeSadDetector;

public class SpeechEvaluator {

    /**
     * 语音引擎语言
     */
    public static final String LANGUAGE_ZH_CN = "zh_cn";
    public static final String LANGUAGE_EN_US = "en_us";

    /**
     * Shared instance created by createEvaluator. Nothing clears it, so settings persist for as
     * long as the class stays loaded.
     */
    private static SpeechEvaluator mInstance;
    private String language = LANGUAGE_ZH_CN;
    // 静默音检测头部静默时长
    public static final String VAD_BOS = "vad_bos";
    // 静默音检测尾部静默时长
    public static final String VAD_EOS = "vad_eos";
    // 最大语音长度配置
    public static final String KEY_SPEECH_TIMEOUT = "key_speech_timeout";

    /**
     * 噪音抑制的降噪算法复杂度
     */
    public final static int NOISE_SUP_COMPLEXITY = 0;

    /**
     * 噪音抑制的噪声估计增益，取值范围[0-30]
     */
    public final static int NOISE_SUP_GAIN = 18;

    /**
     * Replaced by 1000 whenever setCurResultPeriod receives a value below 100.
     */
    private int currentResultPeriod = 1000;
    private int recognizeTimeout = 13;
    private static final int VALUE_VAD_BOS = 3;
    private static final int VALUE_VAD_EOS = 3;
    private static final int VALUE_KEY_SPEECH_TIMEOUT = 60;
    /**
     * Holds vad_bos, vad_eos and key_speech_timeout, seeded with 3, 3 and 60. setParameter can
     * also add other keys.
     */
    private Map<String, Integer> mapVad = new HashMap<>();
    private boolean vadEnable = true;
    private boolean isOpenSemantic = false;
    private boolean isOpenReprocess = false;
    private boolean isOpenSexRecognition = false;
    private String recordingFilePath;
    private boolean isDeleteFile = true;
    private int isEmoMul = 0;
    private int isEmotion = 0;
    private String userId = "";
    private int type = 0;
    private boolean isSileroVadEnable = false;
    private int noiseSupComplexity = NOISE_SUP_COMPLEXITY;
    private int noiseSupGain = NOISE_SUP_GAIN;
    private String engineType = "2103";
    private String ip = "asr-server.example";
    private int port = 6001;

    private SpeechEvaluator() {
        mapVad.put(VAD_BOS, VALUE_VAD_BOS);
        mapVad.put(VAD_EOS, VALUE_VAD_EOS);
        mapVad.put(KEY_SPEECH_TIMEOUT, VALUE_KEY_SPEECH_TIMEOUT);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances. Every later call
     * returns the same object.
     */
    public synchronized static SpeechEvaluator createEvaluator() {
        if (mInstance == null) {
            mInstance = new SpeechEvaluator();
        }
        return mInstance;
    }

    public int getCurResultPeriod() {
        return currentResultPeriod;
    }

    public String getEngineType() {
        return engineType;
    }

    public String getIp() {
        return ip;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Maps the language string to a code: en_us gives 1, and zh_cn, the only other value
     * setLanguage accepts, gives 0.
     */
    public int getLanguageCode() {
        if (LANGUAGE_EN_US.equals(language)) {
            return 1;
        }
        return 0;
    }

    public int getNoiseSupComplexity() {
        return noiseSupComplexity;
    }

    /**
     * 获取噪音抑制的噪声估计增益，取值范围[0-30]
     */
    public int getNoiseSupGain() {
        return noiseSupGain;
    }

    /**
     * Returns 0 for an empty or unknown key, so a stored value of 0 cannot be told apart from a
     * missing key. For example, the default vad_bos returns 3.
     */
    public int getParameter(String key) {
        if (!TextUtils.isEmpty(key) && mapVad != null && mapVad.containsKey(key)) {
            return mapVad.get(key);
        }
        return 0;
    }

    public int getPort() {
        return port;
    }

    public int getRecognizeTimeout() {
        return recognizeTimeout;
    }

    /**
     * The path is computed once from the first context passed and then cached, so later contexts
     * are ignored. java.io.File normalization drops the appended trailing separator, so the result
     * equals the files directory path.
     */
    public String getRecordingFilePath(Context context) {
        if (recordingFilePath == null) {
            File file = new File(context.getFilesDir() + File.separator);
            recordingFilePath = file.getPath();
        }
        return recordingFilePath;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * An empty path disables the native VAD without calling the native layer. Otherwise the VAD is
     * enabled only when initModel returns 0, so a failed load also leaves it disabled.
     */
    public boolean initSileroVad(String model_path) {
        if (TextUtils.isEmpty(model_path)) {
            isSileroVadEnable = false;
        } else {
            int ret = NativeSadDetector.getInstance().initModel(model_path);
            Logger2.logDebug("init AudioNativeSAD result: " + ret);
            isSileroVadEnable = ret == 0;
        }
        return isSileroVadEnable;
    }

    public boolean isDeleteFile() {
        return isDeleteFile;
    }

    public int isEmoMul() {
        return isEmoMul;
    }

    public int isEmotion() {
        return isEmotion;
    }

    public boolean isOpenReprocess() {
        return isOpenReprocess;
    }

    public boolean isOpenSemantic() {
        return isOpenSemantic;
    }

    public boolean isOpenSexRecognition() {
        return isOpenSexRecognition;
    }

    public boolean isSileroVadEnable() {
        return isSileroVadEnable;
    }

    public boolean isVadEnable() {
        return vadEnable;
    }

    public void setCurResultPeriod(int period) {
        // Values under 100 fall back to 1000: 50 becomes 1000, while 100 is kept as it is.
        if (period < 100) {
            period = 1000;
        }
        this.currentResultPeriod = period;
    }

    public void setDeleteFile(boolean isDeleteFile) {
        this.isDeleteFile = isDeleteFile;
    }

    public void setEmoMul(int isEmoMul) {
        this.isEmoMul = isEmoMul;
    }

    public void setEmotion(int isEmotion) {
        this.isEmotion = isEmotion;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * 设置引擎，包含中文和英文，默认zh_cn。
     */
    public void setLanguage(String language) {
        // Any other value, including null, is ignored and the current language stays in place.
        if (LANGUAGE_ZH_CN.equals(language) || LANGUAGE_EN_US.equals(language)) {
            this.language = language;
        }
    }

    public void setNoiseSupComplexity(int noiseSupComplexity) {
        this.noiseSupComplexity = noiseSupComplexity;
    }

    /**
     * 设置噪音抑制的噪声估计增益，取值范围[0-30]
     */
    public void setNoiseSupGain(int noiseSupGain) {
        // Out-of-range values keep the previous gain instead of resetting to 18. For example, 31
        // is ignored, while 0 and 30 are accepted.
        if (noiseSupGain < 0 || noiseSupGain > 30) {
            //不是有效值，使用默认值
            return;
        }
        this.noiseSupGain = noiseSupGain;
    }

    public void setOpenReprocess(boolean isOpenReprocess) {
        this.isOpenReprocess = isOpenReprocess;
    }

    public void setOpenSexRecognition(boolean isOpenSexRecognition) {
        this.isOpenSexRecognition = isOpenSexRecognition;
    }

    /**
     * 接收参数。例如: {@link #KEY_SPEECH_TIMEOUT}、{@link #VAD_BOS}、{@link #VAD_EOS}。
     */
    public void setParameter(String key, int value) {
        if (TextUtils.isEmpty(key) || mapVad == null) {
            return;
        }

        // Only the speech timeout is range-checked, to 1 through 60: 0 or 61 is dropped and 60 is
        // stored. VAD keys and any other key accept any value, including negatives.
        if (key.equals(KEY_SPEECH_TIMEOUT) && (value <= 0 || value > VALUE_KEY_SPEECH_TIMEOUT)) {
            return;
        }
        mapVad.put(key, value);
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setRecognizeTimeout(int recognizeTimeout) {
        // Zero or negative timeouts are ignored, which leaves the previous value in place (13 by
        // default).
        if (recognizeTimeout <= 0) {
            return;
        }
        this.recognizeTimeout = recognizeTimeout;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVadEnable(boolean vadEnable) {
        this.vadEnable = vadEnable;
    }
}
