/*
 * Gives a LinearLayout a skinnable divider: loadAttributes reads the android:divider resource id
 * from the styled attributes, and applyDivider resolves it through SkinResourceHelper and sets it
 * on the view. applyDivider can be called again later to re-resolve the same id.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutHelper extends HexCodeUtils {
    public int dividerResId;
    public LinearLayout view;

    public LinearLayoutHelper(LinearLayout linearLayout) {
        this.view = linearLayout;
    }

    public void applyDivider() {
        // A resource id of 0 means no divider was declared, so the view's divider is left as it
        // is.
        if (this.dividerResId != 0) {
            this.view.setDividerDrawable(SkinResourceHelper.getSkinDrawable(this.view.getContext(), this.dividerResId));
        }
    }

    public void loadAttributes(AttributeSet attrs, int defStyle) {
        TypedArray array = this.view.getContext().obtainStyledAttributes(attrs, R.styleable.HXUISkinLinearLayoutHelper, defStyle, 0);
        try {
            if (array.hasValue(R.styleable.HXUISkinLinearLayoutHelper_android_divider)) {
                this.dividerResId = array.getResourceId(R.styleable.HXUISkinLinearLayoutHelper_android_divider, 0);
            }
        } finally {
            // The TypedArray is recycled in finally so it is released even if reading throws.
            array.recycle();
        }
        applyDivider();
    }
}
