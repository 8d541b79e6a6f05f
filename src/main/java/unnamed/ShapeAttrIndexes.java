/*
 * Supplies, through the ChartMetrics interface, the ShapeRadioGroup styleable index of each shape
 * attribute: fill and stroke colors per state, gradient colors and geometry, corner radii, ring
 * sizes, dash pattern, shadow and size. The class holds no state, and each getter returns one
 * R.styleable field.
 */
package unnamed;

//返回R.styleable中对应属性所对应的下标
public final class ShapeAttrIndexes implements ChartMetrics {

	/**
	 * Each value is a position within the ShapeRadioGroup attribute array, not a resource id; it
	 * means something only with a TypedArray obtained for that styleable, and on another array the
	 * same index would read a different attribute.
	 */
	@Override
	public int getEndColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_endColor;
	}

	@Override
	public int getGradientRadiusAttr() {
		return R.styleable.ShapeRadioGroup_shape_gradientRadius;
	}

	@Override
	public int getThicknessAttr() {
		return R.styleable.ShapeRadioGroup_shape_thickness;
	}

	@Override
	public int getUseLevelAttr() {
		return R.styleable.ShapeRadioGroup_shape_useLevel;
	}

	/**
	 * One of four per-state stroke colors, alongside pressed, disabled and selected; the solid
	 * fill has a matching set.
	 */
	@Override
	public int getStrokeFocusedColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_strokeFocusedColor;
	}

	@Override
	public int getStrokeWidthAttr() {
		return R.styleable.ShapeRadioGroup_shape_strokeWidth;
	}

	@Override
	public int getStrokePressedColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_strokePressedColor;
	}

	@Override
	public int getStrokeDisabledColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_strokeDisabledColor;
	}

	/**
	 * Pairs with getShadowOffsetXAttr; together with the shadow color and size, these make up the
	 * shadow attributes.
	 */
	@Override
	public int getShadowOffsetYAttr() {
		return R.styleable.ShapeRadioGroup_shape_shadowOffsetY;
	}

	@Override
	public int getSolidSelectedColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_solidSelectedColor;
	}

	@Override
	public int getCenterXAttr() {
		return R.styleable.ShapeRadioGroup_shape_centerX;
	}

	@Override
	public int getInnerRadiusRatioAttr() {
		return R.styleable.ShapeRadioGroup_shape_innerRadiusRatio;
	}

	/**
	 * The absolute inner radius; getInnerRadiusRatioAttr and getThicknessRatioAttr give the
	 * ratio-based alternatives, and getThicknessAttr gives the absolute thickness.
	 */
	@Override
	public int getInnerRadiusAttr() {
		return R.styleable.ShapeRadioGroup_shape_innerRadius;
	}

	@Override
	public int getGradientTypeAttr() {
		return R.styleable.ShapeRadioGroup_shape_gradientType;
	}

	@Override
	public int getHeightAttr() {
		return R.styleable.ShapeRadioGroup_shape_height;
	}

	/**
	 * The four per-corner radii sit beside the single getRadiusAttr value.
	 */
	@Override
	public int getBottomRightRadiusAttr() {
		return R.styleable.ShapeRadioGroup_shape_bottomRightRadius;
	}

	@Override
	public int getTopRightRadiusAttr() {
		return R.styleable.ShapeRadioGroup_shape_topRightRadius;
	}

	@Override
	public int getSolidPressedColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_solidPressedColor;
	}

	@Override
	public int getRadiusAttr() {
		return R.styleable.ShapeRadioGroup_shape_radius;
	}

	@Override
	public int getShadowColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_shadowColor;
	}

	@Override
	public int getDashGapAttr() {
		return R.styleable.ShapeRadioGroup_shape_dashGap;
	}

	@Override
	public int getStrokeSelectedColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_strokeSelectedColor;
	}

	@Override
	public int getSolidColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_solidColor;
	}

	@Override
	public int getBottomLeftRadiusAttr() {
		return R.styleable.ShapeRadioGroup_shape_bottomLeftRadius;
	}

	@Override
	public int getStartColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_startColor;
	}

	@Override
	public int getThicknessRatioAttr() {
		return R.styleable.ShapeRadioGroup_shape_thicknessRatio;
	}

	@Override
	public int getCenterYAttr() {
		return R.styleable.ShapeRadioGroup_shape_centerY;
	}

	@Override
	public int getShadowSizeAttr() {
		return R.styleable.ShapeRadioGroup_shape_shadowSize;
	}

	/**
	 * Index of the attribute named shape alone, with no suffix, unlike every other getter here.
	 */
	@Override
	public int getShapeAttr() {
		return R.styleable.ShapeRadioGroup_shape;
	}

	@Override
	public int getCenterColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_centerColor;
	}

	@Override
	public int getSolidFocusedColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_solidFocusedColor;
	}

	/**
	 * The stroke has its own start, center and end gradient colors, separate from the fill's
	 * getStartColorAttr, getCenterColorAttr and getEndColorAttr.
	 */
	@Override
	public int getStrokeStartColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_strokeStartColor;
	}

	@Override
	public int getWidthAttr() {
		return R.styleable.ShapeRadioGroup_shape_width;
	}

	@Override
	public int getTopLeftRadiusAttr() {
		return R.styleable.ShapeRadioGroup_shape_topLeftRadius;
	}

	@Override
	public int getStrokeEndColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_strokeEndColor;
	}

	@Override
	public int getLineGravityAttr() {
		return R.styleable.ShapeRadioGroup_shape_lineGravity;
	}

	@Override
	public int getAngleAttr() {
		return R.styleable.ShapeRadioGroup_shape_angle;
	}

	@Override
	public int getSolidDisabledColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_solidDisabledColor;
	}

	/**
	 * Dash width and getDashGapAttr are the two dash-pattern attributes.
	 */
	@Override
	public int getDashWidthAttr() {
		return R.styleable.ShapeRadioGroup_shape_dashWidth;
	}

	@Override
	public int getStrokeColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_strokeColor;
	}

	@Override
	public int getStrokeCenterColorAttr() {
		return R.styleable.ShapeRadioGroup_shape_strokeCenterColor;
	}

	@Override
	public int getShadowOffsetXAttr() {
		return R.styleable.ShapeRadioGroup_shape_shadowOffsetX;
	}

}
