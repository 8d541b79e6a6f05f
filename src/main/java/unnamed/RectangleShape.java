/*
 * Immutable model of a rectangle with a name, an animatable position, an animated size and hidden
 * and reversed flags.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShape implements ContentModel {
  public final String name;
  public final AnimatablePointValue<PointF, PointF> position;
  public final PointKeyframeAnimation size;
  public final boolean hidden;
  public final boolean reversed;

  public RectangleShape(String name, AnimatablePointValue<PointF, PointF> position,
      PointKeyframeAnimation size, boolean hidden, boolean reversed) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.hidden = hidden;
    this.reversed = reversed;
  }

  public String getName() {
    return name;
  }

  public AnimatablePointValue<PointF, PointF> getPosition() {
    return position;
  }

  public PointKeyframeAnimation getSize() {
    return size;
  }

  public boolean isReversed() {
    return reversed;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public Content2 toContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.a layer) {
    // Each call builds a new ShapeContent for the given drawable and layer, which receives this
    // model and reads its values.
    return new ShapeContent(drawable, layer, this);
  }
}
