/*
 * Gives a view a BorderDrawable background that is created on demand, and forwards shape, border,
 * shadow, opacity, gradient and similar settings to it. Every setter and getter except the two
 * background accessors goes through ensureDrawable. The first of them therefore creates the
 * drawable, fixes its enabled flag from the context at that moment, and installs it on the view.
 * setLayerTypeByName acts on the view directly, and the background accessors read or replace
 * whatever background the view currently has.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.didi.hummer.f;

public class ViewBackgroundHelper {
    public Context context;
    /**
     * Null until the first ensureDrawable call; after that, the same drawable is reused for the
     * life of the helper.
     */
    public BorderDrawable drawable;
    /**
     * May be null; the drawable is then still created and configured but never installed.
     */
    public View view;

    public ViewBackgroundHelper(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    // Creates the drawable on first use and installs it as the view's background.
    public final BorderDrawable ensureDrawable() {
        if (this.drawable == null) {
            Context context = this.context;
            // The flag is true only for a FalconPage whose namespace passes f.m while
            // FeatureSwitch is enabled. Other contexts never reach f.m.
            boolean enabled = (context instanceof FalconPage) && f.m(((FalconPage) context).getNamespace()) && FeatureSwitch.isEnabled(this.context);
            this.drawable = new BorderDrawable(enabled);
            View view = this.view;
            if (view != null) {
                view.setBackground(this.drawable);
            }
        }
        return this.drawable;
    }

    public void setShapeType(String str) {
        // Like every forwarding setter below, this may be the call that creates the drawable.
        // Whichever call comes first fixes the enabled flag from the context's state at that time.
        ensureDrawable().setShapeType(str);
    }

    public void setCornerRadiusTopLeft(float f) {
        ensureDrawable().setCornerRadiusTopLeft(f);
    }

    public void setCornerRadiusTopRight(float f) {
        ensureDrawable().setCornerRadiusTopRight(f);
    }

    public void setCornerRadiusBottomRight(float f) {
        ensureDrawable().setCornerRadiusBottomRight(f);
    }

    public void setCornerRadiusBottomLeft(float f) {
        ensureDrawable().setCornerRadiusBottomLeft(f);
    }

    public void setDashStyle(int i) {
        ensureDrawable().setDashStyle(i);
    }

    public void setDashArray(int i) {
        ensureDrawable().setDashArray(i);
    }

    public void setBorderColor(String str) {
        ensureDrawable().setBorderColor(str);
    }

    public void setBorderWidth(float f) {
        ensureDrawable().setBorderWidth(f);
    }

    public void setBorderAlpha(float f) {
        ensureDrawable().setBorderAlpha(f);
    }

    public void setBorderStyle(int i) {
        ensureDrawable().setBorderStyle(i);
    }

    /**
     * The context must be a FalconPage; any other context throws ClassCastException here.
     */
    public void applyStyle(String str) {
        BackgroundStyleParser.apply((FalconPage) this.context, ensureDrawable(), str);
    }

    public void setLayerTypeByName(String str) {
        char match;
        str.hashCode();
        // Matching on the hash and then on equals maps only the exact strings to 0 or 1. Every
        // other string, including other case forms such as "NONE", gets 65535.
        switch (str.hashCode()) {
            case 3387192:
                if (str.equals("none")) {
                    match = 0;
                    break;
                }
                match = 65535;
                break;
            case 3535914:
                if (str.equals("soft")) {
                    match = 1;
                    break;
                }
                match = 65535;
                break;
            default:
                match = 65535;
                break;
        }
        // Example: "soft" selects LAYER_TYPE_SOFTWARE, "none" selects LAYER_TYPE_NONE, and any
        // other value such as "hard" falls through to LAYER_TYPE_HARDWARE.
        if (match != 0) {
            if (match != 1) {
                this.view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                return;
            } else {
                this.view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                return;
            }
        }
        this.view.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    public void setLayerTypeAlpha(int i) {
        ensureDrawable().setLayerTypeAlpha(i);
    }

    public void setShadow(float radius, float dx, float dy, int color) {
        ensureDrawable().setShadow(radius, dx, dy, color);
    }

    public void setOffsetX(float f) {
        ensureDrawable().setOffsetX(f);
    }

    public void setOffsetY(int i) {
        ensureDrawable().setOffsetY(i);
    }

    public void setBorderPattern(String str) {
        ensureDrawable().setBorderPattern(str);
    }

    public void setOpacity(float f) {
        ensureDrawable().setOpacity(f);
    }

    public void setTexture(String str) {
        ensureDrawable().setTexture(str);
    }

    /**
     * Although it only reads from the drawable, it still creates and installs the drawable if none
     * exists yet.
     */
    public BorderDrawable.Bounds getBounds() {
        return ensureDrawable().getBorderBounds();
    }

    public float[] getCornerRadii() {
        return ensureDrawable().getCornerRadii();
    }

    public int getAlpha() {
        return ensureDrawable().getAlphaValue();
    }

    public void setGradientType(String str) {
        ensureDrawable().setGradientType(str);
    }

    public void setData(Object obj) {
        ensureDrawable().setData(obj);
    }

    public void setStrokeColor(int i) {
        ensureDrawable().setStrokeColor(i);
    }

    public void setBorderSpace(float f) {
        ensureDrawable().setBorderSpace(f);
    }

    public void setBorderOffset(float f) {
        ensureDrawable().setBorderOffset(f);
    }

    public void setShadowRadius(float f) {
        ensureDrawable().setShadowRadius(f);
    }

    public void setAlphaFloat(float f) {
        ensureDrawable().setAlphaFloat(f);
    }

    public void setRotation(float f) {
        ensureDrawable().setRotation(f);
    }

    public void setMinWidth(float f) {
        ensureDrawable().setMinWidth(f);
    }

    public void setMaxWidth(float f) {
        ensureDrawable().setMaxWidth(f);
    }

    /**
     * Reads the view's current background without creating the drawable, so the result may be null
     * or a drawable other than the helper's.
     */
    public Drawable getBackgroundDrawable() {
        View view = this.view;
        if (view == null) {
            return null;
        }
        return view.getBackground();
    }

    /**
     * Replaces the view's background without touching the cached drawable. Later setters keep
     * updating that cached BorderDrawable, which ensureDrawable does not install again.
     */
    public void setBackgroundDrawable(Drawable drawable) {
        View view = this.view;
        if (view == null) {
            return;
        }
        view.setBackground(drawable);
    }
}
