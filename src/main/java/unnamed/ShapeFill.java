/*
 * Describes a shape fill in a Lottie animation: its name, fill rule, optional animated color and
 * opacity, and enabled and hidden flags. All fields are final and set once in the constructor.
 * toContent hands the fill itself, with the drawable and layer, to a new FillContent.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

//Đổ đầy hình dạng
public class ShapeFill implements ContentSource {
    /**
     * Unlike the other values, fillEnabled has no getter, so code reads the public field.
     */
    public final boolean fillEnabled;
    /**
     * Null when the fill has no color animation; callers of getColor must check for null.
     */
    @Nullable
    public final IntegerKeyframeAnimation3 color;
    public final Path.FillType fillType;
    public final String name;
    /**
     * May be null like color; getOpacity returns it unchanged.
     */
    @Nullable
    public final IntegerKeyframeAnimation4 opacity;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable IntegerKeyframeAnimation3 color, @Nullable IntegerKeyframeAnimation4 opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    // 实现LOTTIE-Content2
    @Override
    public Content2 toContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer) {
        // Makes a new FillContent on every call; nothing is cached here.
        return new FillContent(lottieDrawable, layer, this);
    }

    @Nullable
    public IntegerKeyframeAnimation3 getColor() {
        return color;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public IntegerKeyframeAnimation4 getOpacity() {
        return opacity;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        // Prints an empty color value and only fillEnabled; the name and other fields do not
        // appear.
        return "ShapeFill{" + "color=, fillEnabled=" + fillEnabled + '}';
    }
}
