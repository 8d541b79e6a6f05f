/*
 * Re-exports four R.styleable attribute arrays and their index constants; each index gives the
 * position of one attribute in the TypedArray obtained with the array its prefix names.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Styleable attribute arrays and indexes, mirrored from R.styleable.
 */
public final class Styleables {

    /**
     * Private; nothing creates an instance of this holder.
     */
    private Styleables() {
    }

    public static final int[] DatePickerView = R.styleable.DatePickerView;

    public static final int DatePickerView_max_text_size = R.styleable.DatePickerView_max_text_size;

    public static final int DatePickerView_min_text_size = R.styleable.DatePickerView_min_text_size;

    public static final int[] FragmentContainerComponent = R.styleable.FragmentContainerComponent;

    /**
     * android_name and android_tag index framework attributes (android:name, android:tag) included
     * in this styleable.
     */
    public static final int FragmentContainerComponent_android_name = R.styleable.FragmentContainerComponent_android_name;

    public static final int FragmentContainerComponent_android_tag = R.styleable.FragmentContainerComponent_android_tag;

    public static final int FragmentContainerComponent_faultTolerant = R.styleable.FragmentContainerComponent_faultTolerant;

    public static final int[] SimpleFragment = R.styleable.SimpleFragment;

    public static final int SimpleFragment_layout = R.styleable.SimpleFragment_layout;

    /**
     * TextDrwable is the resource's own spelling and must stay as written to match R.styleable.
     */
    public static final int[] TextDrwable = R.styleable.TextDrwable;

    public static final int TextDrwable_color = R.styleable.TextDrwable_color;

    public static final int TextDrwable_size = R.styleable.TextDrwable_size;

    public static final int TextDrwable_text = R.styleable.TextDrwable_text;
}
