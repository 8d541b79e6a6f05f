/*
 * Gathers the shape views' styleable data in one class. For each shape view it holds the attribute
 * array that the view passes to obtainStyledAttributes. For ShapeLinearLayout alone it also holds
 * the index of each attribute within the TypedArray that array yields. Every field is read from
 * R.styleable once, when the class is first loaded, so the values always match the R class it
 * imports.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Styleable attribute arrays and indexes of the shape views, mirrored from R.styleable.
 */
public final class ShapeAttrIds {

    /**
     * Holds only static fields, so no instance is ever made.
     */
    private ShapeAttrIds() {
    }

    /**
     * Each int[] field refers to the same array object as its R.styleable field, not a copy.
     * Writing into its elements would change what R.styleable holds for every reader.
     */
    public static final int[] ShapeButton = R.styleable.ShapeButton;

    public static final int[] ShapeConstraintLayout = R.styleable.ShapeConstraintLayout;

    public static final int[] ShapeEditText = R.styleable.ShapeEditText;

    public static final int[] ShapeFrameLayout = R.styleable.ShapeFrameLayout;

    public static final int[] ShapeImageView = R.styleable.ShapeImageView;

    /**
     * This is the only array here whose attribute indexes are mirrored below. Those indexes are
     * read from the TypedArray obtained with this array.
     */
    public static final int[] ShapeLinearLayout = R.styleable.ShapeLinearLayout;

    /**
     * Each index is a position in the TypedArray obtained with ShapeLinearLayout, not an attribute
     * resource id. Passing it to a TypedArray obtained with another view's array is not guaranteed
     * to reach the same attribute.
     */
    public static final int ShapeLinearLayout_shape = R.styleable.ShapeLinearLayout_shape;

    public static final int ShapeLinearLayout_shape_angle = R.styleable.ShapeLinearLayout_shape_angle;

    public static final int ShapeLinearLayout_shape_bottomLeftRadius = R.styleable.ShapeLinearLayout_shape_bottomLeftRadius;

    public static final int ShapeLinearLayout_shape_bottomRightRadius = R.styleable.ShapeLinearLayout_shape_bottomRightRadius;

    public static final int ShapeLinearLayout_shape_centerColor = R.styleable.ShapeLinearLayout_shape_centerColor;

    public static final int ShapeLinearLayout_shape_centerX = R.styleable.ShapeLinearLayout_shape_centerX;

    public static final int ShapeLinearLayout_shape_centerY = R.styleable.ShapeLinearLayout_shape_centerY;

    public static final int ShapeLinearLayout_shape_dashGap = R.styleable.ShapeLinearLayout_shape_dashGap;

    public static final int ShapeLinearLayout_shape_dashWidth = R.styleable.ShapeLinearLayout_shape_dashWidth;

    public static final int ShapeLinearLayout_shape_endColor = R.styleable.ShapeLinearLayout_shape_endColor;

    public static final int ShapeLinearLayout_shape_gradientRadius = R.styleable.ShapeLinearLayout_shape_gradientRadius;

    public static final int ShapeLinearLayout_shape_gradientType = R.styleable.ShapeLinearLayout_shape_gradientType;

    public static final int ShapeLinearLayout_shape_height = R.styleable.ShapeLinearLayout_shape_height;

    public static final int ShapeLinearLayout_shape_innerRadius = R.styleable.ShapeLinearLayout_shape_innerRadius;

    public static final int ShapeLinearLayout_shape_innerRadiusRatio = R.styleable.ShapeLinearLayout_shape_innerRadiusRatio;

    public static final int ShapeLinearLayout_shape_lineGravity = R.styleable.ShapeLinearLayout_shape_lineGravity;

    public static final int ShapeLinearLayout_shape_radius = R.styleable.ShapeLinearLayout_shape_radius;

    public static final int ShapeLinearLayout_shape_shadowColor = R.styleable.ShapeLinearLayout_shape_shadowColor;

    public static final int ShapeLinearLayout_shape_shadowOffsetX = R.styleable.ShapeLinearLayout_shape_shadowOffsetX;

    public static final int ShapeLinearLayout_shape_shadowOffsetY = R.styleable.ShapeLinearLayout_shape_shadowOffsetY;

    public static final int ShapeLinearLayout_shape_shadowSize = R.styleable.ShapeLinearLayout_shape_shadowSize;

    /**
     * The solid and stroke colour indexes come as a base colour plus per-state variants, and each
     * is a separate slot. A variant left unset in XML reads back the default value passed to the
     * TypedArray getter.
     */
    public static final int ShapeLinearLayout_shape_solidColor = R.styleable.ShapeLinearLayout_shape_solidColor;

    public static final int ShapeLinearLayout_shape_solidDisabledColor = R.styleable.ShapeLinearLayout_shape_solidDisabledColor;

    public static final int ShapeLinearLayout_shape_solidFocusedColor = R.styleable.ShapeLinearLayout_shape_solidFocusedColor;

    public static final int ShapeLinearLayout_shape_solidPressedColor = R.styleable.ShapeLinearLayout_shape_solidPressedColor;

    public static final int ShapeLinearLayout_shape_solidSelectedColor = R.styleable.ShapeLinearLayout_shape_solidSelectedColor;

    public static final int ShapeLinearLayout_shape_startColor = R.styleable.ShapeLinearLayout_shape_startColor;

    public static final int ShapeLinearLayout_shape_strokeCenterColor = R.styleable.ShapeLinearLayout_shape_strokeCenterColor;

    public static final int ShapeLinearLayout_shape_strokeColor = R.styleable.ShapeLinearLayout_shape_strokeColor;

    public static final int ShapeLinearLayout_shape_strokeDisabledColor = R.styleable.ShapeLinearLayout_shape_strokeDisabledColor;

    public static final int ShapeLinearLayout_shape_strokeEndColor = R.styleable.ShapeLinearLayout_shape_strokeEndColor;

    public static final int ShapeLinearLayout_shape_strokeFocusedColor = R.styleable.ShapeLinearLayout_shape_strokeFocusedColor;

    public static final int ShapeLinearLayout_shape_strokePressedColor = R.styleable.ShapeLinearLayout_shape_strokePressedColor;

    public static final int ShapeLinearLayout_shape_strokeSelectedColor = R.styleable.ShapeLinearLayout_shape_strokeSelectedColor;

    public static final int ShapeLinearLayout_shape_strokeStartColor = R.styleable.ShapeLinearLayout_shape_strokeStartColor;

    public static final int ShapeLinearLayout_shape_strokeWidth = R.styleable.ShapeLinearLayout_shape_strokeWidth;

    public static final int ShapeLinearLayout_shape_thickness = R.styleable.ShapeLinearLayout_shape_thickness;

    public static final int ShapeLinearLayout_shape_thicknessRatio = R.styleable.ShapeLinearLayout_shape_thicknessRatio;

    public static final int ShapeLinearLayout_shape_topLeftRadius = R.styleable.ShapeLinearLayout_shape_topLeftRadius;

    public static final int ShapeLinearLayout_shape_topRightRadius = R.styleable.ShapeLinearLayout_shape_topRightRadius;

    public static final int ShapeLinearLayout_shape_useLevel = R.styleable.ShapeLinearLayout_shape_useLevel;

    public static final int ShapeLinearLayout_shape_width = R.styleable.ShapeLinearLayout_shape_width;

    /**
     * The remaining views have only their arrays mirrored. This class has no index constants for
     * them, so any index into their TypedArrays must come from R.styleable itself.
     */
    public static final int[] ShapeRadioGroup = R.styleable.ShapeRadioGroup;

    public static final int[] ShapeRecyclerView = R.styleable.ShapeRecyclerView;

    public static final int[] ShapeRelativeLayout = R.styleable.ShapeRelativeLayout;

    public static final int[] ShapeTextView = R.styleable.ShapeTextView;

    /**
     * This is the last mirrored array. Adding another shape view here needs a matching
     * declare-styleable, so that its R.styleable field exists; otherwise this class will not
     * compile.
     */
    public static final int[] ShapeView = R.styleable.ShapeView;
}
