/*
 * A RadioGroup from the skin base whose background a ShapeAttributes builds from XML attributes.
 * It is drawn in the constructor and redrawn after each applySkin, once the colours are resolved
 * again.
 */
package com.landevex.skinshapewidget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.landevex.skinwidget.base.SkinRadioGroup;

import unnamed.ShapeAttrIds;
import unnamed.ShapeAttrIndexes;
import unnamed.ShapeAttributes;

public class ShapeRadioGroup extends SkinRadioGroup {

  public static final ShapeAttrIndexes STYLEABLE = new ShapeAttrIndexes();

  public final ShapeAttributes shapeDrawableBuilder;

  public ShapeRadioGroup(Context paramContext) {
    this(paramContext, null);
  }

  public ShapeRadioGroup(Context paramContext, AttributeSet paramAttributeSet) {
    // Only the two-argument super constructor is used, so no default style attribute is passed on;
    // the one-argument constructor chains here with a null AttributeSet.
    super(paramContext, paramAttributeSet);

    TypedArray typedArray =
            paramContext.obtainStyledAttributes(paramAttributeSet, ShapeAttrIds.ShapeRadioGroup);

    shapeDrawableBuilder = new ShapeAttributes(this, typedArray, STYLEABLE);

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
