/*
 * A FrameLayout from the skin base whose background a ShapeAttributes builds from the view's XML
 * attributes; the constructor draws it once and applySkin redraws it with colours resolved again.
 */
package com.landevex.skinshapewidget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.landevex.skinwidget.base.SkinFrameLayout;

import unnamed.ShapeAttrIds;
import unnamed.ShapeAttributes;
import unnamed.ShapeFrameLayoutAttrs;

public class ShapeFrameLayout extends SkinFrameLayout {

  public static final ShapeFrameLayoutAttrs STYLEABLE = new ShapeFrameLayoutAttrs();

  public final ShapeAttributes shapeDrawableBuilder;

  public ShapeFrameLayout(Context paramContext) {
    this(paramContext, null);
  }

  public ShapeFrameLayout(Context paramContext, AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }

  public ShapeFrameLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);

    TypedArray typedArray =
            paramContext.obtainStyledAttributes(paramAttributeSet, ShapeAttrIds.ShapeFrameLayout);

    // The static STYLEABLE is shared by all instances and handed in alongside the TypedArray being
    // read.
    shapeDrawableBuilder = new ShapeAttributes(this, typedArray, STYLEABLE);

    typedArray.recycle();

    shapeDrawableBuilder.applyBackground();
  }

  @Override
  public void applySkin() {
    super.applySkin();

    // Run after super.applySkin and before applyBackground, so the new background picks up the new
    // skin's colours.
    shapeDrawableBuilder.resolveAllColors();

    shapeDrawableBuilder.applyBackground();
  }

  public ShapeAttributes getShapeDrawableBuilder() {
    return shapeDrawableBuilder;
  }
}
