/*
 * A RecyclerView from the skin base whose own background is built by a ShapeAttributes from XML
 * attributes; it is drawn once at construction and redrawn after every applySkin.
 */
package com.landevex.skinshapewidget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.landevex.skinwidget.base.SkinRecyclerView;

import unnamed.ShapeAttrIds;
import unnamed.ShapeAttributes;
import unnamed.ShapeRecyclerViewAttrs;

public class ShapeRecyclerView extends SkinRecyclerView {

  /**
   * One static instance shared by all ShapeRecyclerViews and passed to ShapeAttributes with each
   * TypedArray.
   */
  public static final ShapeRecyclerViewAttrs STYLEABLE = new ShapeRecyclerViewAttrs();

  public final ShapeAttributes shapeDrawableBuilder;

  public ShapeRecyclerView(Context paramContext) {
    this(paramContext, null);
  }

  public ShapeRecyclerView(Context paramContext, AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }

  public ShapeRecyclerView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);

    TypedArray typedArray =
            paramContext.obtainStyledAttributes(paramAttributeSet, ShapeAttrIds.ShapeRecyclerView);

    shapeDrawableBuilder = new ShapeAttributes(this, typedArray, STYLEABLE);

    typedArray.recycle();

    shapeDrawableBuilder.applyBackground();
  }

  @Override
  public void applySkin() {
    super.applySkin();

    // Ordering matters: the parent reskins first, colours are re-resolved, and only then is the
    // background rebuilt.
    shapeDrawableBuilder.resolveAllColors();

    shapeDrawableBuilder.applyBackground();
  }

  public ShapeAttributes getShapeDrawableBuilder() {
    return shapeDrawableBuilder;
  }
}
