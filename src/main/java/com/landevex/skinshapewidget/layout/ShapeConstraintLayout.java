/*
 * A ConstraintLayout from the skin base whose background is built by a ShapeAttributes from the
 * view's XML attributes. It is drawn once in the constructor and again after every applySkin, with
 * freshly resolved colours.
 */
package com.landevex.skinshapewidget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.landevex.skinwidget.base.SkinConstraintLayout;

import unnamed.ShapeAttrIds;
import unnamed.ShapeAttributes;
import unnamed.ShapeConstraintLayoutAttrs;

public class ShapeConstraintLayout extends SkinConstraintLayout {

  public static final ShapeConstraintLayoutAttrs STYLEABLE = new ShapeConstraintLayoutAttrs();

  public final ShapeAttributes shapeDrawableBuilder;

  public ShapeConstraintLayout(Context paramContext) {
    this(paramContext, null);
  }

  public ShapeConstraintLayout(Context paramContext, AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }

  public ShapeConstraintLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);

    TypedArray typedArray =
            paramContext.obtainStyledAttributes(paramAttributeSet, ShapeAttrIds.ShapeConstraintLayout);

    shapeDrawableBuilder = new ShapeAttributes(this, typedArray, STYLEABLE);

    // Recycled only after ShapeAttributes has read what it needs, since a recycled TypedArray must
    // not be read again.
    typedArray.recycle();

    shapeDrawableBuilder.applyBackground();
  }

  @Override
  public void applySkin() {
    super.applySkin();

    // Colours are resolved before applyBackground so the redrawn background uses the new skin's
    // values.
    shapeDrawableBuilder.resolveAllColors();

    shapeDrawableBuilder.applyBackground();
  }

  public ShapeAttributes getShapeDrawableBuilder() {
    return shapeDrawableBuilder;
  }
}
