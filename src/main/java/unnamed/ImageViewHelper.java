/*
 * Applies skin-aware drawables to one ImageView from a stored source resource id and an optional
 * tint resource id. loadAttributes reads the ids from XML attributes and the setters change them;
 * each path ends in applyDrawable. That method resolves the drawable through SkinResourceHelper or
 * DrawableTintHelper and sets it on the view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewHelper extends HexCodeUtils {

    public final ImageView imageView;

    public int resId = 0;
    public int tintResId = 0;

    public ImageViewHelper(ImageView view) {
        imageView = view;
    }

    public void applyDrawable() {
        // The id is passed through HexCodeUtils.sanitizeHexValue, and a result of 0 skips the
        // update, leaving the current image in place.
        resId = HexCodeUtils.sanitizeHexValue(resId);

        if (resId == 0) {
            return;
        }

        Drawable drawable;
        // Without a tint id the skin drawable is used as is; otherwise the skin's color state list
        // for the tint id tints it. A null result leaves the view unchanged.
        if (tintResId == 0) {
            drawable = SkinResourceHelper.getSkinDrawable(imageView.getContext(), resId);
        } else {
            final ColorStateList tintScl = SkinResourceHelper.getSkinColorStateList(imageView.getContext(), tintResId);
            drawable = DrawableTintHelper.getTintedDrawable(imageView.getContext(), resId, tintScl);
        }

        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    public void loadAttributes(final AttributeSet attrs, final int defStyleAttr) {
        TypedArray array = null;

        try {
            array = imageView.getContext().obtainStyledAttributes(attrs, R.styleable.HXUISkinImageViewHelper, defStyleAttr, 0);

            resId = array.getResourceId(R.styleable.HXUISkinImageViewHelper_android_src, 0);
            // srcCompat, if set, overrides android:src
            int srcCompatId = array.getResourceId(R.styleable.HXUISkinImageViewHelper_srcCompat, 0);
            srcCompatId = HexCodeUtils.sanitizeHexValue(srcCompatId);
            if (srcCompatId != 0) {
                resId = srcCompatId;
            }
        } finally {
            if (array != null) {
                array.recycle();
            }
        }
        applyDrawable();
    }

    public void setImageResource(int resId) {
        this.resId = resId;
        applyDrawable();
    }

    /**
     * A tint set while resId is 0 is stored but shows only once setImageResource supplies a
     * nonzero id.
     */
    public void setTintResource(int resId) {
        this.tintResId = resId;
        applyDrawable();
    }
}
