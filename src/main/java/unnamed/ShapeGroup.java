/*
 * Holds a named group of child content models and a hidden flag. toContent builds a
 * ShapeGroupContent from the drawable, the layer and this model, and toString lists the children.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ContentModel {
  private final String groupName;
  private final List<ContentModel> shapes;
  private final boolean hidden;

  public ShapeGroup(String groupName, List<ContentModel> shapes, boolean hidden) {
    this.groupName = groupName;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  @Override public Content toContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.a layer) {
    return new ShapeGroupContent(drawable, layer, this);
  }

  public List<ContentModel> getShapes() {
    return shapes;
  }

  public String getName() {
    return groupName;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override public String toString() {
    return "ShapeGroup{" + "name='" + groupName + "' Shapes: " + Arrays.toString(shapes.toArray()) + '}';
  }
}
