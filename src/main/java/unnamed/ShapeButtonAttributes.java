package unnamed;

/**
 * Each getter returns the position of one shape attribute in the ShapeButton styleable array of
 * R.styleable. These are array positions, not resource ids. They only line up with
 * a TypedArray obtained with that same array.
 */
public final class ShapeButtonAttributes implements ChartMetrics, AttrIndexes
{
  @Override
  public int getShapeEndColorIndex()
  {
    return R.styleable.ShapeButton_shape_endColor;
  }
  
  @Override
  public int getShapeGradientRadiusIndex()
  {
    return R.styleable.ShapeButton_shape_gradientRadius;
  }
  
  @Override
  public int getShapeThicknessIndex()
  {
    return R.styleable.ShapeButton_shape_thickness;
  }
  
  @Override
  public int getShapeUseLevelIndex()
  {
    return R.styleable.ShapeButton_shape_useLevel;
  }
  
  @Override
  public int getShapeStrokeFocusedColorIndex()
  {
    return R.styleable.ShapeButton_shape_strokeFocusedColor;
  }
  
  @Override
  public int getShapeStrokeWidthIndex()
  {
    return R.styleable.ShapeButton_shape_strokeWidth;
  }
  
  @Override
  public int getShapeStrokePressedColorIndex()
  {
    return R.styleable.ShapeButton_shape_strokePressedColor;
  }
  
  /**
   * The text colours come in state variants: default, pressed, focused, selected and disabled.
   * Each variant has its own index, and each getter must keep returning its own entry so states do
   * not swap.
   */
  @Override
  public int getShapeTextFocusedColorIndex()
  {
    return R.styleable.ShapeButton_shape_textFocusedColor;
  }
  
  @Override
  public int getShapeStrokeDisabledColorIndex()
  {
    return R.styleable.ShapeButton_shape_strokeDisabledColor;
  }
  
  @Override
  public int getShapeShadowOffsetYIndex()
  {
    return R.styleable.ShapeButton_shape_shadowOffsetY;
  }
  
  @Override
  public int getShapeSolidSelectedColorIndex()
  {
    return R.styleable.ShapeButton_shape_solidSelectedColor;
  }
  
  @Override
  public int getShapeCenterXIndex()
  {
    return R.styleable.ShapeButton_shape_centerX;
  }
  
  /**
   * The inner radius ratio and the inner radius are distinct entries. The thickness ratio and the
   * thickness are also distinct.
   */
  @Override
  public int getShapeInnerRadiusRatioIndex()
  {
    return R.styleable.ShapeButton_shape_innerRadiusRatio;
  }
  
  @Override
  public int getShapeInnerRadiusIndex()
  {
    return R.styleable.ShapeButton_shape_innerRadius;
  }
  
  @Override
  public int getShapeTextDisabledColorIndex()
  {
    return R.styleable.ShapeButton_shape_textDisabledColor;
  }
  
  @Override
  public int getShapeGradientTypeIndex()
  {
    return R.styleable.ShapeButton_shape_gradientType;
  }
  
  @Override
  public int getShapeHeightIndex()
  {
    return R.styleable.ShapeButton_shape_height;
  }
  
  @Override
  public int getShapeBottomRightRadiusIndex()
  {
    return R.styleable.ShapeButton_shape_bottomRightRadius;
  }
  
  @Override
  public int getShapeTopRightRadiusIndex()
  {
    return R.styleable.ShapeButton_shape_topRightRadius;
  }
  
  /**
   * The solid fill and the stroke have the same pressed, focused, selected and disabled variants
   * as the text colours.
   */
  @Override
  public int getShapeSolidPressedColorIndex()
  {
    return R.styleable.ShapeButton_shape_solidPressedColor;
  }
  
  /**
   * The single radius and the four corner radii are separate entries. Each corner getter must
   * point at its own corner.
   */
  @Override
  public int getShapeRadiusIndex()
  {
    return R.styleable.ShapeButton_shape_radius;
  }
  
  @Override
  public int getShapeTextGradientOrientationIndex()
  {
    return R.styleable.ShapeButton_shape_textGradientOrientation;
  }
  
  @Override
  public int getShapeShadowColorIndex()
  {
    return R.styleable.ShapeButton_shape_shadowColor;
  }
  
  @Override
  public int getShapeDashGapIndex()
  {
    return R.styleable.ShapeButton_shape_dashGap;
  }
  
  @Override
  public int getShapeStrokeSelectedColorIndex()
  {
    return R.styleable.ShapeButton_shape_strokeSelectedColor;
  }
  
  @Override
  public int getShapeSolidColorIndex()
  {
    return R.styleable.ShapeButton_shape_solidColor;
  }
  
  @Override
  public int getShapeBottomLeftRadiusIndex()
  {
    return R.styleable.ShapeButton_shape_bottomLeftRadius;
  }
  
  @Override
  public int getShapeTextStrokeSizeIndex()
  {
    return R.styleable.ShapeButton_shape_textStrokeSize;
  }
  
  @Override
  public int getShapeTextStrokeColorIndex()
  {
    return R.styleable.ShapeButton_shape_textStrokeColor;
  }
  
  /**
   * The text gradient has start, center and end colours. The fill and stroke gradients use
   * separate start, center and end entries.
   */
  @Override
  public int getShapeTextCenterColorIndex()
  {
    return R.styleable.ShapeButton_shape_textCenterColor;
  }
  
  @Override
  public int getShapeStartColorIndex()
  {
    return R.styleable.ShapeButton_shape_startColor;
  }
  
  @Override
  public int getShapeTextStartColorIndex()
  {
    return R.styleable.ShapeButton_shape_textStartColor;
  }
  
  @Override
  public int getShapeTextPressedColorIndex()
  {
    return R.styleable.ShapeButton_shape_textPressedColor;
  }
  
  @Override
  public int getShapeThicknessRatioIndex()
  {
    return R.styleable.ShapeButton_shape_thicknessRatio;
  }
  
  @Override
  public int getShapeCenterYIndex()
  {
    return R.styleable.ShapeButton_shape_centerY;
  }
  
  @Override
  public int getShapeShadowSizeIndex()
  {
    return R.styleable.ShapeButton_shape_shadowSize;
  }
  
  @Override
  public int getShapeTextSelectedColorIndex()
  {
    return R.styleable.ShapeButton_shape_textSelectedColor;
  }
  
  /**
   * This returns the ShapeButton_shape entry itself, not one of the shape_ prefixed attributes.
   */
  @Override
  public int getShapeIndex()
  {
    return R.styleable.ShapeButton_shape;
  }
  
  @Override
  public int getShapeCenterColorIndex()
  {
    return R.styleable.ShapeButton_shape_centerColor;
  }
  
  @Override
  public int getShapeTextColorIndex()
  {
    return R.styleable.ShapeButton_shape_textColor;
  }
  
  @Override
  public int getShapeSolidFocusedColorIndex()
  {
    return R.styleable.ShapeButton_shape_solidFocusedColor;
  }
  
  @Override
  public int getShapeStrokeStartColorIndex()
  {
    return R.styleable.ShapeButton_shape_strokeStartColor;
  }
  
  @Override
  public int getShapeWidthIndex()
  {
    return R.styleable.ShapeButton_shape_width;
  }
  
  @Override
  public int getShapeTopLeftRadiusIndex()
  {
    return R.styleable.ShapeButton_shape_topLeftRadius;
  }
  
  @Override
  public int getShapeStrokeEndColorIndex()
  {
    return R.styleable.ShapeButton_shape_strokeEndColor;
  }
  
  @Override
  public int getShapeLineGravityIndex()
  {
    return R.styleable.ShapeButton_shape_lineGravity;
  }
  
  @Override
  public int getShapeAngleIndex()
  {
    return R.styleable.ShapeButton_shape_angle;
  }
  
  @Override
  public int getShapeSolidDisabledColorIndex()
  {
    return R.styleable.ShapeButton_shape_solidDisabledColor;
  }
  
  @Override
  public int getShapeTextEndColorIndex()
  {
    return R.styleable.ShapeButton_shape_textEndColor;
  }
  
  @Override
  public int getShapeDashWidthIndex()
  {
    return R.styleable.ShapeButton_shape_dashWidth;
  }
  
  @Override
  public int getShapeStrokeColorIndex()
  {
    return R.styleable.ShapeButton_shape_strokeColor;
  }
  
  @Override
  public int getShapeStrokeCenterColorIndex()
  {
    return R.styleable.ShapeButton_shape_strokeCenterColor;
  }
  
  @Override
  public int getShapeShadowOffsetXIndex()
  {
    return R.styleable.ShapeButton_shape_shadowOffsetX;
  }
}
