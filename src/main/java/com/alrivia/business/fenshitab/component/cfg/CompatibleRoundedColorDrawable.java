package com.alrivia.business.fenshitab.component.cfg;

import com.facebook.drawee.drawable.RoundedColorDrawable;

/**
 * A solid colour background with rounded corners and an optional border
 * (setRadii, setBorder(color, width)), as Fresco's RoundedColorDrawable draws it.
 */
public class CompatibleRoundedColorDrawable extends RoundedColorDrawable {

    public CompatibleRoundedColorDrawable(int color) {
        super(color);
    }
}
