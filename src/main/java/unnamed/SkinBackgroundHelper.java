/*
 * Applies a skinnable background to a view from a resource id, taken from the android:background
 * attribute or set later. applyBackground looks up the resource's type name. Color resources go
 * through SkinResourceHelper.getSkinColor, and drawable resources go through getSkinDrawable with
 * the view's padding saved and restored around the change. Any other type is ignored.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 给View/ViewGroup设置换肤背景，背景值可选color或drawable两种
 */
public class SkinBackgroundHelper extends HexCodeUtils {

    public final View view;

    /**
     * 背景色ID
     */
    public int backgroundResId = 0;

    public SkinBackgroundHelper(View view) {
        this.view = view;
    }

    /**
     * 应用背景资源
     */
    public void applyBackground() {
        // The id is passed through sanitizeHexValue and stored back; a result of 0 means no
        // background is applied.
        int bg_id = sanitizeHexValue(backgroundResId);
        backgroundResId = bg_id;

        if (bg_id == 0) {
            return;
        }
        String typeName = view.getResources().getResourceTypeName(bg_id);

        if ("color".equalsIgnoreCase(typeName)) {
            int color = SkinResourceHelper.getSkinColor(view.getContext(), bg_id);
            view.setBackgroundColor(color);
        } else if ("drawable".equalsIgnoreCase(typeName)) {
            try {
                // setBackground with a drawable can replace the view's padding with the drawable's
                // own, so the padding is read first and restored afterwards.
                Rect originPadding = readPadding(view);
                Drawable drawable = SkinResourceHelper.getSkinDrawable(view.getContext(), bg_id);

                if (drawable != null) {
                    view.setBackground(drawable);
                }

                applyPadding(view, originPadding);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        //加载自定义属性
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, SkinStyleable.HXUISkinBackgroundHelper, defStyleAttr, 0);
        try {
            if (array.hasValue(SkinStyleable.HXUISkinBackgroundHelper_android_background)) {
                // If the attribute is absent, the current backgroundResId is kept; the TypedArray
                // is recycled in finally before applyBackground runs.
                backgroundResId = array.getResourceId(SkinStyleable.HXUISkinBackgroundHelper_android_background, 0);
            }
        } finally {
            array.recycle();
        }
        applyBackground();
    }

    public void setBackgroundResId(int backgroundResId) {
        // Every change is applied at once.
        this.backgroundResId = backgroundResId;

        applyBackground();
    }

    public final void applyPadding(View targetView, Rect originPadding) {
        targetView.setPadding(
                originPadding.left,
                originPadding.top,
                originPadding.right,
                originPadding.bottom);
    }

    public final Rect readPadding(View v) {
        Rect rect = new Rect();
        rect.left = v.getPaddingLeft();
        rect.top = v.getPaddingTop();
        rect.right = v.getPaddingRight();
        rect.bottom = v.getPaddingBottom();
        return rect;
    }
}
