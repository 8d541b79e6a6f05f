/*
 * Maps each attribute query from ChartMetrics and AttrIndexes onto the matching ShapeButton entry
 * of R.styleable, so code written against those interfaces can read a ShapeButton TypedArray
 * without naming R.styleable itself. Every method is a stateless one-line lookup with no
 * arguments, so calls can come in any order and from any instance.
 */
package unnamed;

/**
 * Each getter returns the position of one shape attribute in the ShapeButton styleable array of
 * R.styleable. These are array positions, not resource ids. They only line up with
 * a TypedArray obtained with that same array.
 */
public final class ShapeButtonAttributes implements ChartMetrics, AttrIndexes
{
  /**
   * Gradient fill colors are split across three lookups, this one, getStartColorAttr and
   * getCenterColorAttr, and each returns its own position, so all three must be read separately.
   */
  @Override
  public int getEndColorAttr()
  {
    return R.styleable.ShapeButton_shape_endColor;
  }
  
  /**
   * Position of shape_gradientRadius, separate from the corner radius lookups further down.
   */
  @Override
  public int getGradientRadiusAttr()
  {
    return R.styleable.ShapeButton_shape_gradientRadius;
  }
  
  /**
   * Returns shape_thickness; getThicknessRatioAttr returns the separate shape_thicknessRatio
   * position, so a caller reading both gets two distinct indexes.
   */
  @Override
  public int getThicknessAttr()
  {
    return R.styleable.ShapeButton_shape_thickness;
  }
  
  @Override
  public int getUseLevelAttr()
  {
    return R.styleable.ShapeButton_shape_useLevel;
  }
  
  /**
   * Stroke colors have one lookup per state, focused here plus pressed, disabled and selected,
   * alongside plain getStrokeColorAttr and the start, center and end stroke color lookups.
   */
  @Override
  public int getStrokeFocusedColorAttr()
  {
    return R.styleable.ShapeButton_shape_strokeFocusedColor;
  }
  
  @Override
  public int getStrokeWidthAttr()
  {
    return R.styleable.ShapeButton_shape_strokeWidth;
  }
  
  @Override
  public int getStrokePressedColorAttr()
  {
    return R.styleable.ShapeButton_shape_strokePressedColor;
  }
  
  @Override
  public int getTextFocusedColorAttr()
  {
    return R.styleable.ShapeButton_shape_textFocusedColor;
  }
  
  @Override
  public int getStrokeDisabledColorAttr()
  {
    return R.styleable.ShapeButton_shape_strokeDisabledColor;
  }
  
  /**
   * Shadow offsets are two lookups, this Y one and getShadowOffsetXAttr at the end of the class.
   */
  @Override
  public int getShadowOffsetYAttr()
  {
    return R.styleable.ShapeButton_shape_shadowOffsetY;
  }
  
  @Override
  public int getSolidSelectedColorAttr()
  {
    return R.styleable.ShapeButton_shape_solidSelectedColor;
  }
  
  /**
   * Returns shape_centerX; its counterpart getCenterYAttr returns shape_centerY.
   */
  @Override
  public int getCenterXAttr()
  {
    return R.styleable.ShapeButton_shape_centerX;
  }
  
  /**
   * Ratio and absolute inner radius sit at different positions; swapping these two would make a
   * caller read one attribute as the other.
   */
  @Override
  public int getInnerRadiusRatioAttr()
  {
    return R.styleable.ShapeButton_shape_innerRadiusRatio;
  }
  
  @Override
  public int getInnerRadiusAttr()
  {
    return R.styleable.ShapeButton_shape_innerRadius;
  }
  
  @Override
  public int getTextDisabledColorAttr()
  {
    return R.styleable.ShapeButton_shape_textDisabledColor;
  }
  
  @Override
  public int getGradientTypeAttr()
  {
    return R.styleable.ShapeButton_shape_gradientType;
  }
  
  @Override
  public int getHeightAttr()
  {
    return R.styleable.ShapeButton_shape_height;
  }
  
  /**
   * Each corner has its own lookup (bottom right, top right, bottom left, top left), distinct from
   * the single getRadiusAttr.
   */
  @Override
  public int getBottomRightRadiusAttr()
  {
    return R.styleable.ShapeButton_shape_bottomRightRadius;
  }
  
  @Override
  public int getTopRightRadiusAttr()
  {
    return R.styleable.ShapeButton_shape_topRightRadius;
  }
  
  /**
   * Solid fill colors mirror the stroke set: pressed here, with focused, selected, disabled and
   * plain getSolidColorAttr.
   */
  @Override
  public int getSolidPressedColorAttr()
  {
    return R.styleable.ShapeButton_shape_solidPressedColor;
  }
  
  @Override
  public int getRadiusAttr()
  {
    return R.styleable.ShapeButton_shape_radius;
  }
  
  /**
   * Text has its own gradient lookups: orientation here, with text start, center and end colors
   * elsewhere in the class.
   */
  @Override
  public int getTextGradientOrientationAttr()
  {
    return R.styleable.ShapeButton_shape_textGradientOrientation;
  }
  
  @Override
  public int getShadowColorAttr()
  {
    return R.styleable.ShapeButton_shape_shadowColor;
  }
  
  /**
   * Dash gap and getDashWidthAttr are separate positions in the same array.
   */
  @Override
  public int getDashGapAttr()
  {
    return R.styleable.ShapeButton_shape_dashGap;
  }
  
  @Override
  public int getStrokeSelectedColorAttr()
  {
    return R.styleable.ShapeButton_shape_strokeSelectedColor;
  }
  
  @Override
  public int getSolidColorAttr()
  {
    return R.styleable.ShapeButton_shape_solidColor;
  }
  
  @Override
  public int getBottomLeftRadiusAttr()
  {
    return R.styleable.ShapeButton_shape_bottomLeftRadius;
  }
  
  /**
   * Text stroke size and color come from their own positions, not from the shape stroke lookups.
   */
  @Override
  public int getTextStrokeSizeAttr()
  {
    return R.styleable.ShapeButton_shape_textStrokeSize;
  }
  
  @Override
  public int getTextStrokeColorAttr()
  {
    return R.styleable.ShapeButton_shape_textStrokeColor;
  }
  
  @Override
  public int getTextCenterColorAttr()
  {
    return R.styleable.ShapeButton_shape_textCenterColor;
  }
  
  @Override
  public int getStartColorAttr()
  {
    return R.styleable.ShapeButton_shape_startColor;
  }
  
  @Override
  public int getTextStartColorAttr()
  {
    return R.styleable.ShapeButton_shape_textStartColor;
  }
  
  @Override
  public int getTextPressedColorAttr()
  {
    return R.styleable.ShapeButton_shape_textPressedColor;
  }
  
  @Override
  public int getThicknessRatioAttr()
  {
    return R.styleable.ShapeButton_shape_thicknessRatio;
  }
  
  @Override
  public int getCenterYAttr()
  {
    return R.styleable.ShapeButton_shape_centerY;
  }
  
  @Override
  public int getShadowSizeAttr()
  {
    return R.styleable.ShapeButton_shape_shadowSize;
  }
  
  @Override
  public int getTextSelectedColorAttr()
  {
    return R.styleable.ShapeButton_shape_textSelectedColor;
  }
  
  /**
   * Unlike every other lookup here, this returns the bare ShapeButton_shape entry, with no
   * attribute suffix after shape.
   */
  @Override
  public int getShapeAttr()
  {
    return R.styleable.ShapeButton_shape;
  }
  
  @Override
  public int getCenterColorAttr()
  {
    return R.styleable.ShapeButton_shape_centerColor;
  }
  
  @Override
  public int getTextColorAttr()
  {
    return R.styleable.ShapeButton_shape_textColor;
  }
  
  @Override
  public int getSolidFocusedColorAttr()
  {
    return R.styleable.ShapeButton_shape_solidFocusedColor;
  }
  
  @Override
  public int getStrokeStartColorAttr()
  {
    return R.styleable.ShapeButton_shape_strokeStartColor;
  }
  
  @Override
  public int getWidthAttr()
  {
    return R.styleable.ShapeButton_shape_width;
  }
  
  @Override
  public int getTopLeftRadiusAttr()
  {
    return R.styleable.ShapeButton_shape_topLeftRadius;
  }
  
  @Override
  public int getStrokeEndColorAttr()
  {
    return R.styleable.ShapeButton_shape_strokeEndColor;
  }
  
  @Override
  public int getLineGravityAttr()
  {
    return R.styleable.ShapeButton_shape_lineGravity;
  }
  
  @Override
  public int getAngleAttr()
  {
    return R.styleable.ShapeButton_shape_angle;
  }
  
  @Override
  public int getSolidDisabledColorAttr()
  {
    return R.styleable.ShapeButton_shape_solidDisabledColor;
  }
  
  @Override
  public int getTextEndColorAttr()
  {
    return R.styleable.ShapeButton_shape_textEndColor;
  }
  
  @Override
  public int getDashWidthAttr()
  {
    return R.styleable.ShapeButton_shape_dashWidth;
  }
  
  @Override
  public int getStrokeColorAttr()
  {
    return R.styleable.ShapeButton_shape_strokeColor;
  }
  
  @Override
  public int getStrokeCenterColorAttr()
  {
    return R.styleable.ShapeButton_shape_strokeCenterColor;
  }
  
  @Override
  public int getShadowOffsetXAttr()
  {
    return R.styleable.ShapeButton_shape_shadowOffsetX;
  }
}
