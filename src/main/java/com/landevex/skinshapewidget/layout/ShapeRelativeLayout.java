/*
 * A RelativeLayout from the skin base whose background a ShapeAttributes builds from XML
 * attributes; the constructor reads and draws it, and applySkin redraws it with colours resolved
 * again.
 */
package com.landevex.skinshapewidget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.landevex.skinwidget.base.SkinRelativeLayout;

import unnamed.ShapeAttrIds;
import unnamed.ShapeAttributes;
import unnamed.ShapeRelativeLayoutAttrs;

public class ShapeRelativeLayout extends SkinRelativeLayout {

  public static final ShapeRelativeLayoutAttrs STYLEABLE = new ShapeRelativeLayoutAttrs();

  /**
   * Public and final, so callers may reach the builder directly or through
   * getShapeDrawableBuilder, but cannot swap it for another.
   */
  public final ShapeAttributes shapeDrawableBuilder;

  public ShapeRelativeLayout(Context paramContext) {
    this(paramContext, null);
  }

  public ShapeRelativeLayout(Context paramContext, AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }

  public ShapeRelativeLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);

    TypedArray typedArray =
            paramContext.obtainStyledAttributes(paramAttributeSet, ShapeAttrIds.ShapeRelativeLayout);

    shapeDrawableBuilder = new ShapeAttributes(this, typedArray, STYLEABLE);

    // Recycled only once ShapeAttributes has finished reading, since the array is reused and
    // cannot be read after this.
    typedArray.recycle();

    shapeDrawableBuilder.applyBackground();
  }

  @Override
  public void applySkin() {
    super.applySkin();

    shapeDrawableBuilder.resolveAllColors();

    shapeDrawableBuilder.applyBackground();
  }

  public ShapeAttributes getShapeDrawableBuilder() {
    return shapeDrawableBuilder;
  }
}
