/*
 * Fills the combined path of the shapes listed after it with an animated linear or radial gradient
 * inside a Lottie layer. The constructor creates four animations (color stops, opacity, start
 * point and end point), registers itself as their listener and hands them to the layer, so every
 * value change invalidates the drawable. setContents collects the drawable shapes. draw merges
 * their paths, builds or reuses a shader keyed by quantised animation progress, and paints it with
 * the combined alpha. addValueCallback swaps in caller-supplied opacity, color-filter or color
 * values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements DrawingContent, ValueAnimation.AnimationListener, KeyPathElement {
  public final com.airbnb.lottie.model.layer.a layer;

  @NonNull
  public final String name;
  public final boolean hidden;
  public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  public final Path path = new Path();
  public final Paint paint = new AntiAliasPaint(Paint.ANTI_ALIAS_FLAG);
  public final RectF bounds = new RectF();
  public final List<DrawableContent> contents = new ArrayList<>();
  public final GradientType gradientType;
  public final ValueAnimation<Integer, Integer> opacityAnimation;
  public final ValueAnimation<GradientColor, GradientColor> colorStopsAnimation;
  public final ValueAnimation<PointF, PointF> startPointAnimation;
  public final ValueAnimation<PointF, PointF> endPointAnimation;
  public final int cacheSteps;
  public final LottieDrawable lottieDrawable;
  @Nullable public ValueAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  @Nullable public ValueCallbackAnimation colorCallback;

  public GradientFillContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer,
      GradientFill fill) {
    this.layer = layer;
    this.name = fill.getName();
    this.hidden = fill.isHidden();
    this.lottieDrawable = lottieDrawable;
    this.gradientType = fill.getGradientType();
    path.setFillType(fill.getFillType());
    // Progress is quantised into duration/32 steps for the shader cache; a duration of 640 gives
    // 20 steps, so a progress of 0.5 then maps to step 10.
    cacheSteps = (int) (lottieDrawable.getComposition().getDuration() / 32f);

    colorStopsAnimation = fill.getColorStops().createAnimation();
    colorStopsAnimation.addUpdateListener(this);
    layer.addAnimation(colorStopsAnimation);

    opacityAnimation = fill.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);

    startPointAnimation = fill.getStartPoint().createAnimation();
    startPointAnimation.addUpdateListener(this);
    layer.addAnimation(startPointAnimation);

    endPointAnimation = fill.getEndPoint().createAnimation();
    endPointAnimation.addUpdateListener(this);
    layer.addAnimation(endPointAnimation);
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content2> contentsBefore, List<Content2> contentsAfter) {
    // Only shapes listed after this fill are collected, and only DrawableContent ones; repeated
    // calls append without clearing.
    for (int i = 0; i < contentsAfter.size(); i++) {
      Content2 content = contentsAfter.get(i);
      if (content instanceof DrawableContent) {
        contents.add((DrawableContent) content);
      }
    }
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    // Uses the same path merge as draw, so the reported bounds match what draw fills.
    path.reset();
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(outBounds, false);

    // Pad the bounds by one pixel on each side.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }

  /**
   * Returns an integer representing the gradient for use as a key in the LongSparseArray.
   */
  public final int computeCacheKey() {
    // Each progress is scaled to a whole step; with 20 steps, a start progress of 0.5 becomes 10.
    int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
    int colorProgress = Math.round(colorStopsAnimation.getProgress() * cacheSteps);
    int hash = 17;
    // Zero steps are skipped so they don't zero the product; with only start at step 10, the key
    // is 17*31*10 = 5270.
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  /**
   * 若设置了颜色回调，用回调给出的颜色替换渐变颜色；长度不同时返回新数组。
   */
  public final int[] applyColorCallback(final int[] gradientColors) {
    // When the lengths match, the callback colors are written into the passed array itself;
    // otherwise a new array of the callback's length is returned.
    int[] colors = gradientColors;
    if (null != colorCallback) {
      // The callback value is cast to an Integer array, and each element is unboxed into the int
      // result.
      final Integer[] ints = (Integer[]) colorCallback.getValue();
      if (colors.length == ints.length) {
        for (int i = 0; i < colors.length; i++) {
          colors[i] = ints[i];
        }
      } else {
        colors = new int[ints.length];
        for (int i = 0; i < ints.length; i++) {
          colors[i] = ints[i];
        }
      }
    }
    return colors;
  }

  @Override public <T> void addValueCallback(T property, @Nullable ValueHolder6<T> callback) {
    // Properties are matched by identity against the shared constants, so only those exact
    // instances are recognised; any other property is ignored.
    if (property == DrawingConstants.INT_FOUR) {
      opacityAnimation.setValueCallback((ValueHolder6<Integer>) callback);
    } else if (property == DrawingConstants.COLOR_FILTER_INSTANCE) {
      // The previous filter animation is detached first so the layer doesn't keep driving the old
      // one; a null callback just removes the filter.
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackAnimation<>((ValueHolder6<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    } else if (property == DrawingConstants.EMPTY_INT_ARRAY) {
      if (colorCallback != null) {
        layer.removeAnimation(colorCallback);
      }
      if (callback == null) {
        colorCallback = null;
      } else {
        // Cached shaders hold the old colors, so both caches are emptied before the new color
        // source takes effect.
        linearGradientCache.clear();
        radialGradientCache.clear();
        colorCallback = new ValueCallbackAnimation<>(callback);
        colorCallback.addUpdateListener(this);
        layer.addAnimation(colorCallback);
      }
    }
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    PathGeometryUtils.collectIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    TraceUtils.beginSection("GradientFillContent#draw");
    // The path is rebuilt on each draw from the collected shapes, transformed by the parent
    // matrix.
    path.reset();
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(bounds, false);
    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = createLinearGradient();
    } else {
      shader = createRadialGradient();
    }
    // The shader gets the same parent matrix as the path, so the gradient points line up with the
    // transformed shape.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    // Opacity is a percentage scaled by the parent alpha: parent 255 and opacity 50 give 0.5*255 =
    // 127.5, which is cast to 127 and then clamped to 0..255.
    int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
    paint.setAlpha(PathGeometryUtils.clampInt(alpha, 0, 255));
    canvas.drawPath(path, paint);
    TraceUtils.endSection("GradientFillContent#draw");
  }

  @Override
  public String getName() {
    return name;
  }

  public final LinearGradient createLinearGradient() {
    int gradientHash = computeCacheKey();
    // A cache hit returns the shader built earlier for the same quantised step, even if the exact
    // values have moved within that step.
    LinearGradient gradient = linearGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }
    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColor = colorStopsAnimation.getValue();
    // Color-callback colors replace the stop colors, while the positions still come from the
    // stops.
    int[] colors = applyColorCallback(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();

    LinearGradient linearGradient =
        new LinearGradient(
            startPoint.x,
            startPoint.y,
            endPoint.x,
            endPoint.y,
            colors,
            positions,
            Shader.TileMode.CLAMP);
    linearGradientCache.put(gradientHash, linearGradient);
    return linearGradient;
  }

  public final RadialGradient createRadialGradient() {
    int gradientHash = computeCacheKey();
    RadialGradient gradient = radialGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }
    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColor = colorStopsAnimation.getValue();
    int[] colors = applyColorCallback(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();

    float x0 = startPoint.x;
    float y0 = startPoint.y;
    float x1 = endPoint.x;
    float y1 = endPoint.y;
    // The radius is the distance from the start point to the end point; start (0,0) and end (3,4)
    // give 5.
    float r = (float) Math.hypot(x1 - x0, y1 - y0);
    // Android's RadialGradient rejects a radius of zero or less, so coincident points fall back to
    // 0.001.
    r = r <= 0 ? 0.001f : r;
    RadialGradient radialGradient =
        new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
    radialGradientCache.put(gradientHash, radialGradient);
    return radialGradient;
  }
}
