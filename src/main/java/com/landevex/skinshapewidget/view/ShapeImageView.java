package com.landevex.skinshapewidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.landevex.skinwidget.base.SkinImageView;

import unnamed.ShapeAttrIds;
import unnamed.ShapeAttributes;
import unnamed.ShapeImageViewAttrs;

/**
 * ImageView whose background is built from shape attributes and rebuilt on each skin change.
 */
public class ShapeImageView extends SkinImageView {

  public static final ShapeImageViewAttrs STYLEABLE = new ShapeImageViewAttrs();

  public final ShapeAttributes shapeDrawableBuilder;

  public ShapeImageView(Context paramContext) {
    this(paramContext, null);
  }

  public ShapeImageView(Context paramContext, AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }

  public ShapeImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);

    TypedArray typedArray =
            paramContext.obtainStyledAttributes(paramAttributeSet, ShapeAttrIds.ShapeImageView);

    this.shapeDrawableBuilder = new ShapeAttributes(this, typedArray, STYLEABLE);

    // The builder has already read what it needs; the TypedArray must not be used after recycling.
    typedArray.recycle();

    this.shapeDrawableBuilder.applyBackground();
  }

  @Override
  public void applySkin() {
    super.applySkin();

    // Colours are resolved for the new skin before the background is rebuilt from them.
    this.shapeDrawableBuilder.resolveAllColors();

    this.shapeDrawableBuilder.applyBackground();
  }

  public ShapeAttributes getShapeDrawableBuilder() {
    return this.shapeDrawableBuilder;
  }
}
