/*
 * Records the resource ids behind a TextView's text colour, hint colour and four compound
 * drawables, and sets them on the view as loaded through SkinResourceHelper, so applySkin can
 * reload the same ids from the current skin. loadAttributes fills the ids in order (drawables,
 * then the text appearance's colours, then colours set on the view) and applies them all. The
 * setter hooks record new ids and reapply only what they touched. Every id passes through
 * HexCodeUtils.sanitizeHexValue before use, and an id of zero means there is nothing to apply.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

/**
 * Skin-aware text colours and compound drawables of a TextView. The resource ids read from the
 * view's attributes are kept, and applySkin loads them again from the current skin.
 */
public class TextHelper2 {

    public final TextView parentView;
    /**
     * Zero in any of these fields means no resource is recorded, and the apply methods skip it.
     */
    public int textColorRes = 0;
    public int textColorHintRes = 0;
    public int drawableLeftRes = 0;
    public int drawableTopRes = 0;
    public int drawableRightRes = 0;
    public int drawableBottomRes = 0;

    public TextHelper2(TextView parentView) {
        this.parentView = parentView;
    }

    /** The helper for the view: with start and end drawables from API 17 on. */
    public static TextHelper2 create(TextView view) {
        // Relative compound drawables (start and end) exist only from API 17, so earlier versions
        // get this base helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return new DrawableTextHelper(view);
        }
        return new TextHelper2(view);
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = parentView.getContext();
        // An id is overwritten only when the attribute is present, so an id recorded earlier
        // survives a layout that leaves the attribute out.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.HXUISkinTextHelper, defStyleAttr, 0);
        int appearance = a.getResourceId(Styleable.HXUISkinTextHelper_android_textAppearance, 0);
        if (a.hasValue(Styleable.HXUISkinTextHelper_android_drawableLeft)) {
            drawableLeftRes = a.getResourceId(Styleable.HXUISkinTextHelper_android_drawableLeft, 0);
        }
        if (a.hasValue(Styleable.HXUISkinTextHelper_android_drawableTop)) {
            drawableTopRes = a.getResourceId(Styleable.HXUISkinTextHelper_android_drawableTop, 0);
        }
        if (a.hasValue(Styleable.HXUISkinTextHelper_android_drawableRight)) {
            drawableRightRes = a.getResourceId(Styleable.HXUISkinTextHelper_android_drawableRight, 0);
        }
        if (a.hasValue(Styleable.HXUISkinTextHelper_android_drawableBottom)) {
            drawableBottomRes = a.getResourceId(Styleable.HXUISkinTextHelper_android_drawableBottom, 0);
        }
        // The first array is recycled before readTextAppearance obtains its own.
        a.recycle();
        // The appearance gives the colours first; colours set on the view itself win.
        if (appearance != 0) {
            readTextAppearance(context, appearance);
        }
        TypedArray colors = context.obtainStyledAttributes(attrs, Styleable.HXUISkinTextAppearance, defStyleAttr, 0);
        if (colors.hasValue(Styleable.HXUISkinTextAppearance_android_textColor)) {
            textColorRes = colors.getResourceId(Styleable.HXUISkinTextAppearance_android_textColor, 0);
        }
        if (colors.hasValue(Styleable.HXUISkinTextAppearance_android_textColorHint)) {
            textColorHintRes = colors.getResourceId(Styleable.HXUISkinTextAppearance_android_textColorHint, 0);
        }
        colors.recycle();
        // Runs once every id is known, so the view shows the skin's resources from inflation on.
        applySkin();
    }

    private void readTextAppearance(Context context, @StyleRes int resId) {
        TypedArray a = context.obtainStyledAttributes(resId, Styleable.HXUISkinTextAppearance);
        if (a.hasValue(Styleable.HXUISkinTextAppearance_android_textColor)) {
            textColorRes = a.getResourceId(Styleable.HXUISkinTextAppearance_android_textColor, 0);
        }
        if (a.hasValue(Styleable.HXUISkinTextAppearance_android_textColorHint)) {
            textColorHintRes = a.getResourceId(Styleable.HXUISkinTextAppearance_android_textColorHint, 0);
        }
        a.recycle();
    }

    /**
     * Only the colours the style defines replace the recorded ids. The drawables are neither
     * reread nor reapplied.
     */
    public void onSetTextAppearance(Context context, @StyleRes int resId) {
        readTextAppearance(context, resId);
        applyTextColor();
        applyTextColorHint();
    }

    public void setTextColorResource(@ColorRes int resId) {
        textColorRes = resId;
        applyTextColor();
    }

    /**
     * Here start is stored as left and end as right, whatever the layout direction.
     */
    public void onSetCompoundDrawablesRelativeWithIntrinsicBounds(@DrawableRes int start, @DrawableRes int top,
            @DrawableRes int end, @DrawableRes int bottom) {
        setCompoundDrawableResIds(start, top, end, bottom);
    }

    public void onSetCompoundDrawablesWithIntrinsicBounds(@DrawableRes int left, @DrawableRes int top,
            @DrawableRes int right, @DrawableRes int bottom) {
        drawableLeftRes = left;
        drawableTopRes = top;
        drawableRightRes = right;
        drawableBottomRes = bottom;
        applyCompoundDrawables();
    }

    /**
     * Zero for all four sides records no ids. applyCompoundDrawables then returns early and leaves
     * the view's current drawables.
     */
    public void setCompoundDrawableResIds(@DrawableRes int left, @DrawableRes int top, @DrawableRes int right,
            @DrawableRes int bottom) {
        onSetCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void applySkin() {
        applyCompoundDrawables();
        applyTextColor();
        applyTextColorHint();
    }

    private void applyTextColor() {
        // The sanitized id is written back, so later applySkin calls start from it. If it comes
        // out zero, the view keeps its present colour.
        textColorRes = HexCodeUtils.sanitizeHexValue(textColorRes);
        if (textColorRes != 0) {
            ColorStateList color = SkinResourceHelper.getSkinColorStateList(parentView.getContext(), textColorRes);
            // A null list from the skin leaves the view's current colour unchanged.
            if (color != null) {
                parentView.setTextColor(color);
            }
        }
    }

    private void applyTextColorHint() {
        textColorHintRes = HexCodeUtils.sanitizeHexValue(textColorHintRes);
        if (textColorHintRes != 0) {
            ColorStateList color = SkinResourceHelper.getSkinColorStateList(parentView.getContext(), textColorHintRes);
            if (color != null) {
                parentView.setHintTextColor(color);
            }
        }
    }

    /**
     * The sanitized ids are stored back into the fields before the all-zero check, matching
     * applyTextColor.
     */
    public void applyCompoundDrawables() {
        Context context = parentView.getContext();
        drawableLeftRes = HexCodeUtils.sanitizeHexValue(drawableLeftRes);
        drawableTopRes = HexCodeUtils.sanitizeHexValue(drawableTopRes);
        drawableRightRes = HexCodeUtils.sanitizeHexValue(drawableRightRes);
        drawableBottomRes = HexCodeUtils.sanitizeHexValue(drawableBottomRes);
        // With every id at zero, the view's own compound drawables stay.
        if (drawableLeftRes == 0 && drawableTopRes == 0 && drawableRightRes == 0 && drawableBottomRes == 0) {
            return;
        }
        // Each side is loaded on its own, and a side with a zero id gets null, which clears that
        // side. For example, with only drawableLeftRes set, the left drawable is shown and top,
        // right and bottom are removed.
        Drawable left = drawableLeftRes != 0 ? SkinResourceHelper.getSkinDrawable(context, drawableLeftRes) : null;
        Drawable top = drawableTopRes != 0 ? SkinResourceHelper.getSkinDrawable(context, drawableTopRes) : null;
        Drawable right = drawableRightRes != 0 ? SkinResourceHelper.getSkinDrawable(context, drawableRightRes) : null;
        Drawable bottom = drawableBottomRes != 0 ? SkinResourceHelper.getSkinDrawable(context, drawableBottomRes) : null;
        // Each drawable is given its intrinsic size as bounds, so drawables from different skins
        // may differ in size.
        parentView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
}
