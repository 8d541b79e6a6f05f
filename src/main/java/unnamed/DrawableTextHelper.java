/*
 * Adds start and end compound drawables to the left, top, right and bottom ones kept by
 * TextHelper2, and resolves every id through SkinResourceHelper. loadAttributes reads
 * drawableStart and drawableEnd from the styled attributes, cleans them with
 * HexCodeUtils.sanitizeHexValue and then lets the superclass read the rest. applyCompoundDrawables
 * later turns the six stored ids into drawables and sets them on the TextView in relative order.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class DrawableTextHelper extends TextHelper2 {

    public int drawableStartRes = 0;
    public int drawableEndRes = 0;

    public DrawableTextHelper(TextView parentView) {
        super(parentView);
    }

    @Override
    public void applyCompoundDrawables() {
        // Each id is cleaned and written back to its field in one step, so later calls read the
        // cleaned value; a zero id yields no drawable.
        int drawableLeftRes = this.drawableLeftRes = HexCodeUtils.sanitizeHexValue(this.drawableLeftRes);
        Drawable left = null;
        if (drawableLeftRes != 0) {
            left = SkinResourceHelper.getSkinDrawable(parentView.getContext(), drawableLeftRes);
        }

        int drawableTopRes = this.drawableTopRes = HexCodeUtils.sanitizeHexValue(this.drawableTopRes);
        Drawable top = null;
        if (drawableTopRes != 0) {
            top = SkinResourceHelper.getSkinDrawable(parentView.getContext(), drawableTopRes);
        }

        int drawableRightRes = this.drawableRightRes = HexCodeUtils.sanitizeHexValue(this.drawableRightRes);
        Drawable right = null;
        if (drawableRightRes != 0) {
            right = SkinResourceHelper.getSkinDrawable(parentView.getContext(), drawableRightRes);
        }

        int drawableBottomRes = this.drawableBottomRes = HexCodeUtils.sanitizeHexValue(this.drawableBottomRes);
        Drawable bottom = null;
        if (drawableBottomRes != 0) {
            bottom = SkinResourceHelper.getSkinDrawable(parentView.getContext(), drawableBottomRes);
        }

        int drawableStartRes = this.drawableStartRes = HexCodeUtils.sanitizeHexValue(this.drawableStartRes);
        Drawable start = null;
        if (drawableStartRes != 0) {
            start = SkinResourceHelper.getSkinDrawable(parentView.getContext(), drawableStartRes);
        }

        int drawableEndRes = this.drawableEndRes = HexCodeUtils.sanitizeHexValue(this.drawableEndRes);
        Drawable end = null;
        if (drawableEndRes != 0) {
            end = SkinResourceHelper.getSkinDrawable(parentView.getContext(), drawableEndRes);
        }

        // Start wins over left and end over right: with left=A and start=B the view shows B at the
        // start edge, while with start=0 the left drawable A is used there.
        if (start != null) {
            left = start;
        }

        if (end != null) {
            right = end;
        }

        // When all six ids are zero the call is skipped, so drawables already on the view stay in
        // place rather than being cleared.
        if(drawableLeftRes != 0 || drawableTopRes != 0 || drawableRightRes != 0 || drawableBottomRes != 0 || drawableStartRes != 0 || drawableEndRes != 0) {
             // The relative setter puts left/right into the start/end slots, so in an RTL layout
             // the "left" drawable appears on the right.
             parentView.setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom);
        }
    }

    @Override
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray compoundDrawablesResIds = parentView.getContext().obtainStyledAttributes(attrs, Styleable.HXUISkinTextHelper, defStyleAttr , 0);

        // Only attributes that are present overwrite the fields; an absent drawableStart or
        // drawableEnd keeps the current value.
        if (compoundDrawablesResIds.hasValue(Styleable.HXUISkinTextHelper_android_drawableStart)) {
            drawableStartRes = compoundDrawablesResIds.getResourceId(Styleable.HXUISkinTextHelper_android_drawableStart, 0);
            drawableStartRes = HexCodeUtils.sanitizeHexValue(drawableStartRes);
        }


        if (compoundDrawablesResIds.hasValue(Styleable.HXUISkinTextHelper_android_drawableEnd)) {
            drawableEndRes = compoundDrawablesResIds.getResourceId(Styleable.HXUISkinTextHelper_android_drawableEnd, 0);
            drawableEndRes = HexCodeUtils.sanitizeHexValue(drawableEndRes);
        }

        compoundDrawablesResIds.recycle();

        super.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setCompoundDrawableResIds(@DrawableRes int startResId, @DrawableRes int topResId, @DrawableRes int endResId, @DrawableRes int bottomResId) {
        this.drawableStartRes = startResId;
        this.drawableTopRes = topResId;
        this.drawableEndRes= endResId;
        this.drawableBottomRes = bottomResId;
        applyCompoundDrawables();
    }

}
