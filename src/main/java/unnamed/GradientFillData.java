/*
 * Immutable content model for a gradient fill: a name, start and end point keyframe tracks, color
 * stops and a reversal flag, all fixed in the constructor. createContent turns it into drawable
 * content for a given LottieDrawable and layer.
 */
package unnamed;

import androidx.annotation.Nullable;

public class GradientFillData implements ContentModel {
    public final boolean isReversed;
    public final String name;
    public final FloatKeyframeTrack startPoint;
    public final FloatKeyframeTrack endPoint;
    public final GradientColors colorStops;

    public GradientFillData(String name, FloatKeyframeTrack startPoint, FloatKeyframeTrack endPoint, GradientColors gradientStops, boolean isReversed) {
        this.name = name;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.colorStops = gradientStops;
        this.isReversed = isReversed;
    }

    @Override
    @Nullable
    public Content2 createContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer) {
        // Each call returns a new RepeaterContent built from this model and the given layer.
        return new RepeaterContent(lottieDrawable, layer, this);
    }

    public FloatKeyframeTrack getStartPoint() {
        return this.startPoint;
    }

    public String getName() {
        return this.name;
    }

    public FloatKeyframeTrack getEndPoint() {
        return this.endPoint;
    }

    public GradientColors getColorStops() {
        return this.colorStops;
    }

    public boolean isReversed() {
        return this.isReversed;
    }
}
