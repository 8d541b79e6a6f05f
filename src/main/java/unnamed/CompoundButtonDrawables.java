/*
 * Collects a compound button's base drawable and up to five state drawables from a styled
 * attribute array, then installs them on the button, wrapping them in a StateListDrawable when any
 * state drawable exists. The constructor only reads, and nothing reaches the button until
 * applyDrawables runs, so replaceButtonDrawable edits the stored set first and applyDrawables is
 * called after.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

public final class CompoundButtonDrawables extends HexCodeUtils {
    public final CompoundButton button;

    /**
     * Base drawable, taken from the attributes when present and otherwise from whatever the button
     * already shows, so it can still be null.
     */
    public Drawable buttonDrawable;
    public Drawable pressedDrawable;
    public Drawable checkedDrawable;
    public Drawable disabledDrawable;
    public Drawable focusedDrawable;
    public Drawable selectedDrawable;

    public CompoundButtonDrawables(CompoundButton button, TypedArray typedArray, ButtonAttrs buttonAttrs) {
        this.button = button;
        // The base drawable is read straight from the TypedArray, while each state drawable goes
        // through loadDrawable; a state whose attribute is absent stays null and is left out
        // later.
        if (typedArray.hasValue(buttonAttrs.getButtonDrawableStyleable())) {
            buttonDrawable = typedArray.getDrawable(buttonAttrs.getButtonDrawableStyleable());
        } else {
            buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.button);
        }
        if (typedArray.hasValue(buttonAttrs.getButtonPressedDrawableStyleable())) {
            pressedDrawable = loadDrawable(typedArray, buttonAttrs.getButtonPressedDrawableStyleable());
        }
        if (typedArray.hasValue(buttonAttrs.getButtonCheckedDrawableStyleable())) {
            checkedDrawable = loadDrawable(typedArray, buttonAttrs.getButtonCheckedDrawableStyleable());
        }
        if (typedArray.hasValue(buttonAttrs.getButtonDisabledDrawableStyleable())) {
            disabledDrawable = loadDrawable(typedArray, buttonAttrs.getButtonDisabledDrawableStyleable());
        }
        if (typedArray.hasValue(buttonAttrs.getButtonFocusedDrawableStyleable())) {
            focusedDrawable = loadDrawable(typedArray, buttonAttrs.getButtonFocusedDrawableStyleable());
        }
        if (typedArray.hasValue(buttonAttrs.getButtonSelectedDrawableStyleable())) {
            selectedDrawable = loadDrawable(typedArray, buttonAttrs.getButtonSelectedDrawableStyleable());
        }
    }

    /**
     * Resolves the drawable at the given attribute index through SkinResourceHelper, using the
     * button's context.
     */
    public final Drawable loadDrawable(TypedArray typedArray, int index) {
        return SkinResourceHelper.getDrawableFromArray(this.button.getContext(), typedArray, index);
    }

    public void applyDrawables() {
        // Without a base drawable nothing is applied, even if state drawables were loaded.
        if (buttonDrawable == null) {
            return;
        }
        // With no state drawables the base drawable is set as is, with no StateListDrawable
        // wrapper.
        if (pressedDrawable == null &&
                checkedDrawable == null &&
                disabledDrawable == null &&
                focusedDrawable == null &&
                selectedDrawable == null) {
            this.button.setButtonDrawable(buttonDrawable);
            return;
        }
        // StateListDrawable uses the first entry whose state set matches, so the order of addition
        // is the priority: a button that is both pressed and checked shows pressedDrawable.
        StateListDrawable stateListDrawable = new StateListDrawable();
        if (pressedDrawable != null) {
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        }
        if (checkedDrawable != null) {
            stateListDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        }
        if (disabledDrawable != null) {
            // A negated attribute matches when that state is absent, so this entry applies while
            // the button is disabled.
            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        }
        if (focusedDrawable != null) {
            stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
        }
        if (selectedDrawable != null) {
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        }
        // An empty state set matches every state, so the base drawable must come last as the
        // fallback.
        stateListDrawable.addState(new int[]{}, buttonDrawable);
        this.button.setButtonDrawable(stateListDrawable);
    }

    //替换按钮默认图，并同步替换与之相同的状态图
    public CompoundButtonDrawables replaceButtonDrawable(Drawable newDrawable) {
        // Slots are compared by reference, so only a slot holding the very same object as the old
        // base drawable is switched. The method returns this so applyDrawables can be chained.
        if (pressedDrawable == buttonDrawable) {
            pressedDrawable = newDrawable;
        }
        if (checkedDrawable == buttonDrawable) {
            checkedDrawable = newDrawable;
        }
        if (disabledDrawable == buttonDrawable) {
            disabledDrawable = newDrawable;
        }
        if (focusedDrawable == buttonDrawable) {
            focusedDrawable = newDrawable;
        }
        if (selectedDrawable == buttonDrawable) {
            selectedDrawable = newDrawable;
        }
        buttonDrawable = newDrawable;
        return this;
    }

    public void reset() {}
}
