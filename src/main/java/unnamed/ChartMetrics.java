package unnamed;

/**
 * The index of each shape attribute in one shape view's styleable array (R.styleable.ShapeXxx_shape_*),
 * so that ShapeAttributes reads any shape view's TypedArray the same way.
 */
public interface ChartMetrics {

    int getShapeAttr();

    int getWidthAttr();

    int getHeightAttr();

    int getRadiusAttr();

    int getTopLeftRadiusAttr();

    int getTopRightRadiusAttr();

    int getBottomLeftRadiusAttr();

    int getBottomRightRadiusAttr();

    int getSolidColorAttr();

    int getSolidPressedColorAttr();

    int getSolidFocusedColorAttr();

    int getSolidSelectedColorAttr();

    int getSolidDisabledColorAttr();

    int getStartColorAttr();

    int getCenterColorAttr();

    int getEndColorAttr();

    int getAngleAttr();

    int getGradientTypeAttr();

    int getGradientRadiusAttr();

    int getCenterXAttr();

    int getCenterYAttr();

    int getStrokeWidthAttr();

    int getStrokeColorAttr();

    int getStrokePressedColorAttr();

    int getStrokeFocusedColorAttr();

    int getStrokeSelectedColorAttr();

    int getStrokeDisabledColorAttr();

    int getStrokeStartColorAttr();

    int getStrokeCenterColorAttr();

    int getStrokeEndColorAttr();

    int getDashWidthAttr();

    int getDashGapAttr();

    int getShadowColorAttr();

    int getShadowSizeAttr();

    int getShadowOffsetXAttr();

    int getShadowOffsetYAttr();

    int getLineGravityAttr();

    int getInnerRadiusAttr();

    int getInnerRadiusRatioAttr();

    int getThicknessAttr();

    int getThicknessRatioAttr();

    int getUseLevelAttr();
    /** Only the compound buttons declare a checked fill; -1 means the styleable has none. */
    default int getSolidCheckedColorAttr() {
        return -1;
    }

    /** Only the compound buttons declare a checked stroke; -1 means the styleable has none. */
    default int getStrokeCheckedColorAttr() {
        return -1;
    }
}
