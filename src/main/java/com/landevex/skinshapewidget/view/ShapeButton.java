/*
 * A Button from the skin base with two builders read from the same XML attributes: a
 * ShapeAttributes for the background and a TextViewStyler for the text. When the styler has no
 * gradient and no shadow, it is applied straight to the view. Otherwise every text set is passed
 * through its applyStyles, which is why the constructor and applySkin re-set the current text.
 * applySkin re-resolves both builders' colours before redrawing.
 */
package com.landevex.skinshapewidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.landevex.skinwidget.base.SkinButton;

import unnamed.ShapeAttrIds;
import unnamed.ShapeAttributes;
import unnamed.ShapeButtonAttributes;
import unnamed.TextViewStyler;

public class ShapeButton extends SkinButton {

  public static final ShapeButtonAttributes STYLEABLE = new ShapeButtonAttributes();

  public final ShapeAttributes shapeDrawableBuilder;

  public final TextViewStyler textColorBuilder;

  public ShapeButton(Context paramContext) {
    this(paramContext, null);
  }

  public ShapeButton(Context paramContext, AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }

  public ShapeButton(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);

    TypedArray typedArray =
            paramContext.obtainStyledAttributes(paramAttributeSet, ShapeAttrIds.ShapeButton);

    this.shapeDrawableBuilder = new ShapeAttributes(this, typedArray, STYLEABLE);

    this.textColorBuilder = new TextViewStyler(this, typedArray, STYLEABLE);

    typedArray.recycle();

    this.shapeDrawableBuilder.applyBackground();

    // Plain styling goes straight onto the view; with a gradient or shadow, setText(getText())
    // sends the current text back through the overridden setText so applyStyles wraps it.
    if (!this.textColorBuilder.hasGradient() && !this.textColorBuilder.hasShadow()) {
      this.textColorBuilder.applyToTextView();
    } else {
      setText(getText());
    }
  }

  @Override
  public void applySkin() {
    super.applySkin();

    this.shapeDrawableBuilder.resolveAllColors();

    this.textColorBuilder.resolveColors();

    this.shapeDrawableBuilder.applyBackground();

    if (!this.textColorBuilder.hasGradient() && !this.textColorBuilder.hasShadow()) {
      this.textColorBuilder.applyToTextView();
    } else {
      setText(getText());
    }
  }

  public ShapeAttributes getShapeDrawableBuilder() {
    return this.shapeDrawableBuilder;
  }

  public TextViewStyler getTextColorBuilder() {
    return this.textColorBuilder;
  }

  @Override
  public void setText(CharSequence paramCharSequence, TextView.BufferType paramBufferType) {
    // The null check covers calls from the superclass constructor, which run before
    // textColorBuilder is assigned.
    if ((this.textColorBuilder != null)
            && ((this.textColorBuilder.hasGradient()) || (this.textColorBuilder.hasShadow()))) {
      super.setText(this.textColorBuilder.applyStyles(paramCharSequence), paramBufferType);
      return;
    }
    super.setText(paramCharSequence, paramBufferType);
  }

  @Override
  public void setTextColor(int paramInt) {
    super.setTextColor(paramInt);

    if (this.textColorBuilder == null) {
      return;
    }
    // Tells the styler about the new colour, after the view itself has been given it.
    this.textColorBuilder.setTextAppearance(paramInt);
  }
}
