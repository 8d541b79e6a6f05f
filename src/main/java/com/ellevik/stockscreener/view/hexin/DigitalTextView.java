/*
 * A TextView that reports itself as selected at all times.
 */
package com.ellevik.stockscreener.view.hexin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DigitalTextView extends TextView {
    public boolean  useSysDefaultFont = false;

    public DigitalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DigitalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DigitalTextView(Context context) {
        super(context);
    }

    public void setUseSysDefaultFont(boolean useSysDefaultFont) {
        this.useSysDefaultFont = useSysDefaultFont;
    }

    /**
     * Returns true whatever setSelected was given, so behavior that depends on selection, such as
     * marquee ellipsizing, stays active without focus.
     */
    @Override
    public boolean isSelected() {
        return true;
    }
}
