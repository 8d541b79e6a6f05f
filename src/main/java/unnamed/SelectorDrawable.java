/*
 * A StateListDrawable that also remembers each non-null drawable it is given, keyed by its state
 * array, so the named getters can return what the matching setter stored. Each setter passes one
 * of the six shared state constants to addState, and each getter looks up that same constant.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

public class SelectorDrawable extends StateListDrawable {
    public static final int[] CHECKED_STATE;
    public static final int[] DISABLED_STATE;
    public static final int[] EMPTY_STATE;
    public static final int[] FOCUSED_STATE;
    public static final int[] PRESSED_STATE;
    public static final int[] SELECTED_STATE;
    /**
     * int[] keys compare by identity, so a lookup only finds drawables that were added with the
     * very same array instance, not with an equal copy.
     */
    public final HashMap<int[], Drawable> stateDrawables = new HashMap<int[], Drawable>();

    static {
        EMPTY_STATE = new int[0];
        PRESSED_STATE = new int[]{android.R.attr.state_pressed};
        CHECKED_STATE = new int[]{android.R.attr.state_checked};
        // A negative attribute matches when that state is off, here when the view is disabled.
        DISABLED_STATE = new int[]{-android.R.attr.state_enabled};
        FOCUSED_STATE = new int[]{android.R.attr.state_focused};
        SELECTED_STATE = new int[]{android.R.attr.state_selected};

    }

    public Drawable getCheckedDrawable() {
        return this.stateDrawables.get(CHECKED_STATE);
    }

    @Override
    public void addState(int[] states, Drawable drawable) {
        // A null drawable is not recorded, so the getter keeps returning any earlier one. Calling
        // a setter twice adds a second state entry, and the list draws the earliest match while
        // the getter returns the latest drawable.
        super.addState(states, drawable);
        if (drawable == null) {
            return;
        }
        this.stateDrawables.put(states, drawable);
    }

    public Drawable getEmptyDrawable() {
        return this.stateDrawables.get(EMPTY_STATE);
    }

    public Drawable getDisabledDrawable() {
        return this.stateDrawables.get(DISABLED_STATE);
    }

    public Drawable getFocusedDrawable() {
        return this.stateDrawables.get(FOCUSED_STATE);
    }

    public Drawable getPressedDrawable() {
        return this.stateDrawables.get(PRESSED_STATE);
    }

    public Drawable getSelectedDrawable() {
        return this.stateDrawables.get(SELECTED_STATE);
    }

    public void setCheckedDrawable(Drawable drawable) {
        this.addState(CHECKED_STATE, drawable);
    }

    public void setEmptyDrawable(Drawable drawable) {
        this.addState(EMPTY_STATE, drawable);
    }

    public void setDisabledDrawable(Drawable drawable) {
        this.addState(DISABLED_STATE, drawable);
    }

    public void setFocusedDrawable(Drawable drawable) {
        this.addState(FOCUSED_STATE, drawable);
    }

    public void setPressedDrawable(Drawable drawable) {
        this.addState(PRESSED_STATE, drawable);
    }

    public void setSelectedDrawable(Drawable drawable) {
        this.addState(SELECTED_STATE, drawable);
    }
}
