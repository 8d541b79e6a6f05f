/*
 * Reads the android:divider resource id from a ListView's styled attributes and sets that
 * ListView's divider from the skin drawable lookup. loadAttributes captures the id and applies it;
 * applyDivider can be called again later to fetch the drawable again, and does nothing while the
 * id is 0.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewDividerHelper extends HexCodeUtils {
    public ListView listView;
    public int dividerResId;

    public ListViewDividerHelper(ListView listView) {
        this.listView = listView;
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = this.listView.getContext().obtainStyledAttributes(attrs, R.styleable.HXUISkinListViewHelper, defStyleAttr, 0);
        try {
            int index = R.styleable.HXUISkinListViewHelper_android_divider;
            if (typedArray.hasValue(index)) {
                this.dividerResId = typedArray.getResourceId(index, 0);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the attribute
            // throws.
            typedArray.recycle();
        }
        applyDivider();
    }

    public void applyDivider() {
        if (this.dividerResId != 0) {
            this.listView.setDivider(SkinResourceHelper.getSkinDrawable(this.listView.getContext(), this.dividerResId));
        }
    }

}
