/*
 * Shows one drawable in every state and tints it with tintColor, using SRC_ATOP, only while
 * selected. onStateChange sets or clears the filter before the state-list switch. isStateful
 * returning true makes the view deliver state changes.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * @Description: 选中时带颜色过滤的图片
 */
public class TintStateDrawable extends StateListDrawable {

    public int tintColor;

    public TintStateDrawable(Drawable drawable, int colorTint) {
        this.tintColor = colorTint;
        int[] index = new int[]{android.R.attr.state_selected};
        addState(index, drawable);
        // The empty state set matches any state, so it follows the selected entry.
        addState(new int[0], drawable);
    }

    @Override
    public boolean onStateChange(int[] states) {
        boolean useTheme = false;
        for (int state : states) {
            if (state == android.R.attr.state_selected) {
                useTheme = true;
                break;
            }
        }
        if (useTheme) {
            super.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            super.clearColorFilter();
        }
        return super.onStateChange(states);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

}
