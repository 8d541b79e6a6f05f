package unnamed;

/**
 * Attribute set of the skin background helper: the framework background attribute only, so no
 * app resource is needed; the index names its place in the array.
 */
public final class SkinStyleable {

    public static final int[] HXUISkinBackgroundHelper = {
            android.R.attr.background,
    };
    public static final int HXUISkinBackgroundHelper_android_background = 0;

    private SkinStyleable() {
    }
}
