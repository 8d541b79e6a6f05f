/*
 * Draws and builds the path of the shape contents that come before it, repeated a number of times,
 * with each copy placed by a repeat matrix from the transform animation and given an opacity
 * between a start and an end value. visit must run first: it moves every earlier content out of
 * the shared list into a ShapeGroupContent, and setContents, getBounds, draw and getPath all
 * delegate to that group. The copies, offset and transform animations invalidate the drawable
 * whenever their values change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Takes a shape and repeats it.
 */
public class RepeaterContent implements DrawingContent, DrawableContent, ItemVisitor, ValueAnimation.AnimationListener, KeyPathElement {
  public final Matrix matrix = new Matrix();
  public final Path path = new Path();

  public final LottieDrawable drawable;
  public final com.airbnb.lottie.model.layer.a layer;
  public final String name;
  public final boolean hidden;
  public final ValueAnimation<Float, Float> copies;
  public final ValueAnimation<Float, Float> offset;
  public final TransformAnimation transform;

  /**
   * Null until visit runs; setContents, getBounds, draw and getPath use it without a check, so
   * visit has to come before them.
   */
  public ShapeGroupContent repeaterGroup;

  public RepeaterContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, GradientFillData repeater) {
    this.drawable = lottieDrawable;
    this.layer = layer;
    this.name = repeater.getName();
    this.hidden = repeater.isReversed();

    copies = repeater.getStartPoint().createAnimation();
    layer.i(copies);
    // Being an update listener routes changes in the copies value to onValueChanged, which
    // invalidates the drawable; offset and transform are wired the same way below.
    copies.addUpdateListener(this);

    offset = repeater.getEndPoint().createAnimation();
    layer.i(offset);
    offset.addUpdateListener(this);

    transform = repeater.getColorStops().createAnimation();
    transform.addAnimationsToLayer(layer);
    transform.addListener(this);
  }

  @Override
  public void onValueChanged() {
    drawable.invalidateSelf();
  }

  @Override public void setContents(List<Content2> contentsBefore, List<Content2> contentsAfter) {
    repeaterGroup.setContents(contentsBefore, contentsAfter);
  }

  @Override
  public void getBounds(RectF bounds, Matrix transformMatrix, boolean applyParents) {
    repeaterGroup.getBounds(bounds, transformMatrix, applyParents);
  }

  @Override
  public void visit(ListIterator<Content2> iterator) {
    if (repeaterGroup != null) {
      // The repeater group has already been built.
      return;
    }
    // Move back to this content, then take everything before it.
    while (iterator.hasPrevious() && iterator.previous() != this) {
    }
    List<Content2> contentsBefore = new ArrayList<>();
    while (iterator.hasPrevious()) {
      contentsBefore.add(iterator.previous());
      // remove takes each earlier content out of the shared list, so afterwards that list keeps
      // only this repeater and what follows it, and the group owns the removed contents.
      iterator.remove();
    }

    // The contents were collected backwards; restore their original order.
    Collections.reverse(contentsBefore);

    repeaterGroup = new ShapeGroupContent(drawable, layer, "Repeater", hidden, contentsBefore, null);
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable ValueHolder6<T> callback) {
    // Transform properties are tried first; the copies and offset keys are checked only when the
    // transform does not take the property, and any other key is ignored.
    if (transform.applyValueCallback(property, callback)) {
      return;
    }

    if (property == DrawingConstants.FLOAT_FOUR) {
      copies.setValueCallback((ValueHolder6<Float>)callback);
    } else if (property == DrawingConstants.FLOAT_FIVE) {
      offset.setValueCallback((ValueHolder6<Float>)callback);
    }
  }

  @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    PathGeometryUtils.collectIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    float copyCount = copies.getValue();
    float offsetValue = offset.getValue();
    // The opacity values are divided by 100 to give fractions, so a value of 100 becomes 1.0.
    float startOpacity = (Float) transform.getStartOpacity().getValue() / 100f;
    float endOpacity = (Float) transform.getEndOpacity().getValue() / 100f;
    // Copies are drawn from the highest index down to 0, and a fractional count is truncated;
    // copies 2.7 with offset 0.5 gives two copies, using repeat matrices for 1.5 and then 0.5.
    for (int i = (int)copyCount - 1; i >= 0; i--) {
      matrix.set(parentMatrix);
      matrix.preConcat(transform.getRepeatMatrix(i + offsetValue));
      // Opacity is interpolated per copy.
      float opacity = parentAlpha * PathGeometryUtils.lerpFloat(startOpacity, endOpacity, i / copyCount);
      // The interpolation fraction is i / copyCount, so with 3 copies the fractions are 2/3, 1/3
      // and 0 in drawing order; the alpha is truncated to int.
      repeaterGroup.draw(canvas, matrix, (int)opacity);
    }
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    // This local path is the group's path; it shadows the path field, which collects the copies.
    Path path = repeaterGroup.getPath();
    this.path.reset();

    float copyCount = copies.getValue();
    float offsetValue = offset.getValue();
    for (int i = (int)copyCount - 1; i >= 0; i--) {
      // Unlike draw, no parent matrix is applied: each copy of the group path is added to the
      // reused path field under its own repeat matrix only, after the reset above.
      matrix.set(transform.getRepeatMatrix(i + offsetValue));
      this.path.addPath(path, matrix);
    }
    return this.path;
  }

}
