package unnamed;

/**
 * Attribute sets of the skin text helpers. They hold framework attributes only, in ascending id
 * order as obtainStyledAttributes needs; each index names its place in the array.
 */
public final class Styleable {

    public static final int[] HXUISkinTextHelper = {
            android.R.attr.textAppearance,
            android.R.attr.drawableTop,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd,
    };
    public static final int HXUISkinTextHelper_android_textAppearance = 0;
    public static final int HXUISkinTextHelper_android_drawableTop = 1;
    public static final int HXUISkinTextHelper_android_drawableBottom = 2;
    public static final int HXUISkinTextHelper_android_drawableLeft = 3;
    public static final int HXUISkinTextHelper_android_drawableRight = 4;
    public static final int HXUISkinTextHelper_android_drawableStart = 5;
    public static final int HXUISkinTextHelper_android_drawableEnd = 6;

    public static final int[] HXUISkinTextAppearance = {
            android.R.attr.textColor,
            android.R.attr.textColorHint,
    };
    public static final int HXUISkinTextAppearance_android_textColor = 0;
    public static final int HXUISkinTextAppearance_android_textColorHint = 1;

    private Styleable() {
    }
}
