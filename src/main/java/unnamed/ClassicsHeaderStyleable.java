package unnamed;

import com.alrivia.business.common.R;

/**
 * Attribute set of the classic refresh header (arrow and progress drawables), mirrored from
 * R.styleable for SkinClassicsHeader.
 */
public final class ClassicsHeaderStyleable {

    public static final int[] ClassicsHeader = R.styleable.ClassicsHeader;

    public static final int ClassicsHeader_srlDrawableArrow = R.styleable.ClassicsHeader_srlDrawableArrow;

    public static final int ClassicsHeader_srlDrawableProgress = R.styleable.ClassicsHeader_srlDrawableProgress;

    private ClassicsHeaderStyleable() {
    }
}
