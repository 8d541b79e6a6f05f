package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Draws its text with a shadow of the given colour and blur radius around the glyphs.
 */
public class ShadowSpan extends CharacterStyle implements UpdateAppearance {
    public int shadowColor;
    public float shadowRadius;

    public ShadowSpan setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public ShadowSpan setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setShadowLayer(shadowRadius, 0, 0, shadowColor);
    }
}
