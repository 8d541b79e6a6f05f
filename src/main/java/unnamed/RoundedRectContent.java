/*
 * Builds a rounded-rectangle path centered on an animated position, with animated size and corner
 * radius, and caches it until a change clears pathValid. getPath starts on the right edge and
 * traces four sides joined by quarter arcs, with the radius clamped to half the shorter side, then
 * applies the collected trim paths. setContents picks up only the SIMULTANEOUSLY trim paths that
 * come before this content, and changes to those trim paths clear the cache as well.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class RoundedRectContent implements ValueAnimation.AnimationListener, KeyPathElement, DrawableContent {
  public final String name;
  public final boolean hidden;
  public final LottieDrawable drawable;
  public final ValueAnimation<?, PointF> positionAnimation;
  public final ValueAnimation<?, PointF> sizeAnimation;
  public final ValueAnimation<?, Float> cornerRadiusAnimation;

  /**
   * Cache flag for path: invalidate clears it and getPath sets it after rebuilding, so reads
   * between changes get the same Path unchanged.
   */
  public boolean pathValid;
  public final Path path = new Path();
  public final RectF rect = new RectF();
  /**
   * Filled by setContents and applied to every path that getPath rebuilds.
   */
  public TrimPathCollector trimPathCollector = new TrimPathCollector();

  public RoundedRectContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, RoundedRectShape roundedRectangle) {
    this.name = roundedRectangle.getName();
    this.hidden = roundedRectangle.isHidden();
    this.drawable = lottieDrawable;
    this.positionAnimation = roundedRectangle.getPosition().createAnimation();
    this.sizeAnimation = roundedRectangle.getSize().createAnimation();
    this.cornerRadiusAnimation = roundedRectangle.getCornerRadius().createAnimation();

    layer.i(positionAnimation);
    layer.i(sizeAnimation);
    layer.i(cornerRadiusAnimation);

    positionAnimation.addUpdateListener(this);
    sizeAnimation.addUpdateListener(this);
    cornerRadiusAnimation.addUpdateListener(this);
  }

  @Override public void onValueChanged() {
    invalidate();
  }

  @Override public void setContents(List<Content2> contentsBefore, List<Content2> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content2 content = contentsBefore.get(i);

      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          trimPathCollector.addTrimPath(trimPath);
          // Listening to the trim path makes its changes clear this shape's cached path as well.
          trimPath.addUpdateListener(this);
        }
      }
    }
  }

  /**
   * Both steps matter: clearing pathValid forces getPath to rebuild, and invalidateSelf asks the
   * drawable to redraw.
   */
  public final void invalidate() {
    pathValid = false;
    drawable.invalidateSelf();
  }

  @Override public <T> void addValueCallback(T property, @Nullable ValueHolder6<T> callback) {
    // The properties are compared by identity; size and position keys cast the callback to a
    // PointF holder, the corner radius key to a Float holder, and any other key is ignored.
    if (property == DrawingConstants.POINT_ZERO_D) {
      sizeAnimation.setValueCallback((ValueHolder6<PointF>)callback);
    } else if (property == DrawingConstants.POINT_ZERO_E) {
      positionAnimation.setValueCallback((ValueHolder6<PointF>)callback);
    } else if (property == DrawingConstants.FLOAT_ZERO) {
      cornerRadiusAnimation.setValueCallback((ValueHolder6<Float>)callback);
    }
  }

  @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    PathGeometryUtils.collectIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    if (pathValid) {
      return path;
    }
    path.reset();

    // A hidden shape yields an empty path that is still cached as valid.
    if (hidden) {
      pathValid = true;
      return path;
    }

    PointF size = sizeAnimation.getValue();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;

    // The radius animation is read through a cast to FloatValueAnimation, so it must be of that
    // type; a null animation gives square corners.
    float radius = cornerRadiusAnimation == null ? 0f : ((FloatValueAnimation) cornerRadiusAnimation).getFloatValue();
    // For a size of 100 x 40 the half sizes are 50 and 20, so a radius of 30 is clamped to 20 and
    // the short sides become full half circles.
    float maxRadius = Math.min(halfWidth, halfHeight);
    if (radius > maxRadius) {
      radius = maxRadius;
    }
    PointF position = positionAnimation.getValue();
    // With position (0,0), half sizes 50 and 20 and radius 10, the path starts at (50,-10) and
    // runs down the right edge to (50,10).
    path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
    path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
    if (radius > 0) {
      // Each arc sits in a square of side 2·radius in its corner; with y pointing down, start
      // angles 0, 90, 180 and 270 turn the bottom-right, bottom-left, top-left and top-right
      // corners in turn.
      rect.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius,
          position.x + halfWidth,           position.y + halfHeight);
      path.arcTo(rect, 0, 90, false);
    }
    path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
    if (radius > 0) {
      rect.set(position.x - halfWidth,                position.y + halfHeight - 2 * radius,
          position.x - halfWidth + 2 * radius, position.y + halfHeight);
      path.arcTo(rect, 90, 90, false);
    }
    path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
    if (radius > 0) {
      rect.set(position.x - halfWidth,                position.y - halfHeight,
          position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 180, 90, false);
    }
    path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
    if (radius > 0) {
      rect.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
          position.x + halfWidth,           position.y - halfHeight + 2 * radius);

      path.arcTo(rect, 270, 90, false);
    }
    // close joins the end of the last arc back to the start point on the right edge.
    path.close();

    // Trimming runs before pathValid is set, so the cached path is already trimmed.
    trimPathCollector.apply(path);

    pathValid = true;
    return path;
  }
}
