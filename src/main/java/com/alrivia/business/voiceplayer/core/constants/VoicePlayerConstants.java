/*
 * Shared constant values for the voice player: intent extra keys and action values, a cap on voice
 * text length, two UI delay values, the default voice name and model, result codes, the default
 * speed, time units used in duration arithmetic, and the sentence split mark.
 */
package com.alrivia.business.voiceplayer.core.constants;

import androidx.annotation.Keep;

@Keep
public final class VoicePlayerConstants {


    public static final String EXTRA_KEY_ACTION_TYPE = "actionType";

    public static final int EXTRA_VALUE_PLAY_VOICE = 2;

    public static final int EXTRA_VALUE_OPEN_PLAYER = 4;

    public static final String EXTRA_KEY_ALLOW_CLOSE_PLAYER = "args_allow_close_player";

    public static final int MAX_VOICE_TEXT_LENGTH = 65535;

    public static final int DELAY_APPLY_UPDATE_PROGRESS = 150;
    public static final int DELAY_SHOW_POP = 350;

    public static final String VOICE_NAME_FEMALE_STANDARD = "甜美女生";
    public static final String VOICE_MODEL_FEMALE_STANDARD = "voice_onnx_xiaomei";

    public static final int CODE_RESULT_SERVER_ERROR = 9100;
    public static final int CODE_RESULT_SUCCESS = 0;

    public static final float DEFAULT_SPEED = 1.0f;

    public static final String KEY_NAME_IMG_URL = "imgUrl";

    public static final int MILLIS_ONE_WORD = 200;          // 每个字毫秒
    public static final int INVALID_ID = -1;
    public static final int SECONDS_OF_0NE_MINUS = 60;      // 一分钟60秒
    public static final int MILLIS_OF_0NE_SECOND = 1000;    // 一秒钟1000ms
    public static final int MOUNT_OF_TEN = 10;      // 10数位

    /**
     * The full-width Chinese full stop, not the ASCII period.
     */
    public static final String VOICE_SPLIT_FLAG = "。";

    /**
     * The private constructor keeps the class from being instantiated, so it only serves as a
     * holder for constants.
     */
    private VoicePlayerConstants() {
    }
}
