package unnamed;

//返回R.styleable中对应属性所对应的下标
public final class ShapeAttrIndexes implements ShapeAttrs {

	/**
	 * Each method returns an index into the ShapeRadioGroup styleable array. Every index comes
	 * from that one set, so all of them must be used with attributes obtained for that styleable.
	 * Indexes from another styleable would read different attributes. The methods can appear in
	 * any order; only the returned constant matters.
	 */
	@Override
	public int endColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_endColor;
	}

	@Override
	public int gradientRadiusIndex() {
		return R.styleable.ShapeRadioGroup_shape_gradientRadius;
	}

	@Override
	public int thicknessIndex() {
		return R.styleable.ShapeRadioGroup_shape_thickness;
	}

	@Override
	public int useLevelIndex() {
		return R.styleable.ShapeRadioGroup_shape_useLevel;
	}

	@Override
	public int strokeFocusedColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_strokeFocusedColor;
	}

	@Override
	public int strokeWidthIndex() {
		return R.styleable.ShapeRadioGroup_shape_strokeWidth;
	}

	@Override
	public int strokePressedColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_strokePressedColor;
	}

	@Override
	public int strokeDisabledColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_strokeDisabledColor;
	}

	@Override
	public int shadowOffsetYIndex() {
		return R.styleable.ShapeRadioGroup_shape_shadowOffsetY;
	}

	@Override
	public int solidSelectedColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_solidSelectedColor;
	}

	@Override
	public int centerXIndex() {
		return R.styleable.ShapeRadioGroup_shape_centerX;
	}

	@Override
	public int innerRadiusRatioIndex() {
		return R.styleable.ShapeRadioGroup_shape_innerRadiusRatio;
	}

	@Override
	public int innerRadiusIndex() {
		return R.styleable.ShapeRadioGroup_shape_innerRadius;
	}

	@Override
	public int gradientTypeIndex() {
		return R.styleable.ShapeRadioGroup_shape_gradientType;
	}

	@Override
	public int heightIndex() {
		return R.styleable.ShapeRadioGroup_shape_height;
	}

	@Override
	public int bottomRightRadiusIndex() {
		return R.styleable.ShapeRadioGroup_shape_bottomRightRadius;
	}

	@Override
	public int topRightRadiusIndex() {
		return R.styleable.ShapeRadioGroup_shape_topRightRadius;
	}

	@Override
	public int solidPressedColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_solidPressedColor;
	}

	@Override
	public int radiusIndex() {
		return R.styleable.ShapeRadioGroup_shape_radius;
	}

	@Override
	public int shadowColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_shadowColor;
	}

	@Override
	public int dashGapIndex() {
		return R.styleable.ShapeRadioGroup_shape_dashGap;
	}

	@Override
	public int strokeSelectedColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_strokeSelectedColor;
	}

	@Override
	public int solidColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_solidColor;
	}

	@Override
	public int bottomLeftRadiusIndex() {
		return R.styleable.ShapeRadioGroup_shape_bottomLeftRadius;
	}

	@Override
	public int startColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_startColor;
	}

	@Override
	public int thicknessRatioIndex() {
		return R.styleable.ShapeRadioGroup_shape_thicknessRatio;
	}

	@Override
	public int centerYIndex() {
		return R.styleable.ShapeRadioGroup_shape_centerY;
	}

	@Override
	public int shadowSizeIndex() {
		return R.styleable.ShapeRadioGroup_shape_shadowSize;
	}

	/**
	 * Unlike the others, this constant has no suffix after ShapeRadioGroup_shape.
	 */
	@Override
	public int shapeIndex() {
		return R.styleable.ShapeRadioGroup_shape;
	}

	@Override
	public int centerColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_centerColor;
	}

	@Override
	public int solidFocusedColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_solidFocusedColor;
	}

	@Override
	public int strokeStartColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_strokeStartColor;
	}

	@Override
	public int widthIndex() {
		return R.styleable.ShapeRadioGroup_shape_width;
	}

	@Override
	public int topLeftRadiusIndex() {
		return R.styleable.ShapeRadioGroup_shape_topLeftRadius;
	}

	@Override
	public int strokeEndColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_strokeEndColor;
	}

	@Override
	public int lineGravityIndex() {
		return R.styleable.ShapeRadioGroup_shape_lineGravity;
	}

	@Override
	public int angleIndex() {
		return R.styleable.ShapeRadioGroup_shape_angle;
	}

	@Override
	public int solidDisabledColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_solidDisabledColor;
	}

	@Override
	public int dashWidthIndex() {
		return R.styleable.ShapeRadioGroup_shape_dashWidth;
	}

	@Override
	public int strokeColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_strokeColor;
	}

	@Override
	public int strokeCenterColorIndex() {
		return R.styleable.ShapeRadioGroup_shape_strokeCenterColor;
	}

	@Override
	public int shadowOffsetXIndex() {
		return R.styleable.ShapeRadioGroup_shape_shadowOffsetX;
	}

}
