/*
 * Immutable model of a named, indexed shape path with its shape data and hidden flag, turned into
 * drawable content by toContent.
 */
package unnamed;

public class ShapePath implements ContentModel {
    public final String name;
    public final int index;
    public final bi shapeData;
    public final boolean hidden;
    public ShapePath(String name, int index, bi shapeData, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeData = shapeData;
        this.hidden = hidden;
    }

    @Override public Content2 toContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.a layer) {
        // Each call wraps this model in a new TrimPathContent2 bound to the given drawable and
        // layer.
        return new TrimPathContent2(drawable, layer, this);
    }

    public String getName() {
        return name;
    }

    public bi getShapeData() {
        return shapeData;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        // Prints name and index only, leaving out shapeData and hidden.
        return "ShapePath{" +
                "name=" + name +
                ", index=" + index +
                '}';
    }
}
