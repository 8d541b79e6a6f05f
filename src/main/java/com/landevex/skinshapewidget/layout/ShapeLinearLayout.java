/*
 * A LinearLayout from the skin base whose background a private ShapeAttributes builds from XML
 * attributes and redraws on each skin change; getShapeDrawableBuilder is the only outside handle
 * to it.
 */
package com.landevex.skinshapewidget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.landevex.skinwidget.base.SkinLinearLayout;

import unnamed.ShapeAttrIds;
import unnamed.ShapeAttributeReader;
import unnamed.ShapeAttributes;

public class ShapeLinearLayout extends SkinLinearLayout {

  private static final ShapeAttributeReader STYLEABLE = new ShapeAttributeReader();

  private final ShapeAttributes mShapeDrawableBuilder;

  public ShapeLinearLayout(Context context) {
    this(context, null);
  }

  public ShapeLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray typedArray =
            context.obtainStyledAttributes(attrs, ShapeAttrIds.ShapeLinearLayout);

    mShapeDrawableBuilder = new ShapeAttributes(this, typedArray, STYLEABLE);

    // Must follow the ShapeAttributes constructor, because the array is returned to the pool and
    // cannot be read afterwards.
    typedArray.recycle();

    mShapeDrawableBuilder.applyBackground();
  }

  @Override
  public void applySkin() {
    super.applySkin();

    // Re-resolve before redrawing, or the background keeps the previous skin's colours.
    mShapeDrawableBuilder.resolveAllColors();

    mShapeDrawableBuilder.applyBackground();
  }

  public ShapeAttributes getShapeDrawableBuilder() {
    return mShapeDrawableBuilder;
  }
}
