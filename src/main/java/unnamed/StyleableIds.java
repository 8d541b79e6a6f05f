/*
 * Re-exports three R.styleable attribute arrays together with the index constants that locate each
 * attribute's value in the TypedArray obtained from that array. An index is only meaningful with
 * the array whose name it starts with.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Styleable attribute arrays and indexes, mirrored from R.styleable.
 */
public final class StyleableIds {

    /**
     * Not instantiable; the class holds constants only.
     */
    private StyleableIds() {
    }

    /**
     * Pass this array when obtaining attributes, then read with the TgMaxHeightScrollView_ indexes
     * below.
     */
    public static final int[] TgMaxHeightScrollView = R.styleable.TgMaxHeightScrollView;

    /**
     * The android_ prefix marks a framework attribute, android:maxHeight, taken into this
     * styleable rather than declared by the app.
     */
    public static final int TgMaxHeightScrollView_android_maxHeight = R.styleable.TgMaxHeightScrollView_android_maxHeight;

    public static final int[] TgRoundImageView = R.styleable.TgRoundImageView;

    public static final int TgRoundImageView_tg_borderColor = R.styleable.TgRoundImageView_tg_borderColor;

    public static final int TgRoundImageView_tg_borderRadius = R.styleable.TgRoundImageView_tg_borderRadius;

    public static final int TgRoundImageView_tg_borderWidth = R.styleable.TgRoundImageView_tg_borderWidth;

    public static final int[] VoiceAssistantView = R.styleable.VoiceAssistantView;

    /**
     * The nine VoiceAssistantView indexes from here on point into the VoiceAssistantView array,
     * not into either Tg array.
     */
    public static final int VoiceAssistantView_container_bottom_left_radius = R.styleable.VoiceAssistantView_container_bottom_left_radius;

    public static final int VoiceAssistantView_container_bottom_right_radius = R.styleable.VoiceAssistantView_container_bottom_right_radius;

    public static final int VoiceAssistantView_container_corners_radius = R.styleable.VoiceAssistantView_container_corners_radius;

    public static final int VoiceAssistantView_container_dark_mode = R.styleable.VoiceAssistantView_container_dark_mode;

    public static final int VoiceAssistantView_container_error_content = R.styleable.VoiceAssistantView_container_error_content;

    public static final int VoiceAssistantView_container_error_title = R.styleable.VoiceAssistantView_container_error_title;

    public static final int VoiceAssistantView_container_show_type = R.styleable.VoiceAssistantView_container_show_type;

    public static final int VoiceAssistantView_container_top_left_radius = R.styleable.VoiceAssistantView_container_top_left_radius;

    public static final int VoiceAssistantView_container_top_right_radius = R.styleable.VoiceAssistantView_container_top_right_radius;
}
