/*
 * Strokes a Lottie shape with an animated color. The constructor passes the stroke's remaining
 * properties to BaseLayerContent and registers a color animation with the layer. draw sets the
 * paint color and an optional color filter, then delegates the actual stroke to the base class.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeStroke;

public class StrokeContent extends BaseLayerContent {
  public final com.airbnb.lottie.model.layer.a layer;
  public final String name;
  public final boolean hidden;

  public final ValueAnimation<Integer, Integer> colorAnimation;
  @Nullable public ValueAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public StrokeContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer,
      ShapeStroke stroke) {
    super(lottieDrawable, layer, stroke.b().a(), stroke.e().a(),
        stroke.g(), stroke.i(), stroke.j(), stroke.f(), stroke.d());
    this.layer = layer;
    this.name = stroke.h();
    this.hidden = stroke.k();


    // This object listens for color changes, and the layer holds the color animation alongside its
    // other animations.
    colorAnimation = stroke.c().a();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable ValueHolder6<T> callback) {
    // The base class sees every property first; this override only adds color and color-filter
    // handling, matched by identity against the shared constants.
    super.addValueCallback(property, callback);
    if (property == DrawingConstants.INT_TWO) {
      this.colorAnimation.setValueCallback((ValueHolder6<Integer>) callback);
    } else if (property == DrawingConstants.COLOR_FILTER_INSTANCE) {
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
    }
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    // The cast requires the color animation to be a ColorAnimation; its int value is set on the
    // inherited paint before the base draw uses it.
    paint.setColor(((ColorAnimation) colorAnimation).getIntValue());
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public String getName() {
    return name;
  }
}
