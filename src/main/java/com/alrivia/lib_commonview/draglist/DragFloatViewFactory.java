/*
 * Supplies the floating image shown while a list row is dragged: createFloatView copies the
 * visible row at an adapter position into a bitmap and shows it in one reused ImageView sized like
 * the row, and releaseFloatView clears that image and recycles the bitmap. The floatBitmap field
 * carries the bitmap from the latest create to the release.
 */
package com.alrivia.lib_commonview.draglist;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

public class DragFloatViewFactory implements DragSortListView.FloatViewManager {

    public ListView listView;

    public ImageView floatImageView;

    public Bitmap floatBitmap;

    //浮动view 背景色
    public int backgroundResId = -1;

    @Override
    public void releaseFloatView(View floatView) {
        ((ImageView) floatView).setImageDrawable(null);

        floatBitmap.recycle();
        floatBitmap = null;
    }

    public DragFloatViewFactory(ListView listView) {
        this.listView = listView;
    }

    @Override
    public View createFloatView(int position) {
        // Converts the adapter position to a visible-child index: position 5 with 1 header and
        // first visible position 3 gives child 3; rows scrolled off screen give null.
        View rootView = listView.getChildAt(position + listView.getHeaderViewsCount() - listView.getFirstVisiblePosition());
        if (rootView == null) {
            return null;
        }

        rootView.setPressed(false);
        rootView.setDrawingCacheEnabled(true);
        // The cache is copied before caching is disabled, because disabling it discards the cached
        // bitmap.
        floatBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);

        if (floatImageView == null) {
            floatImageView = new ImageView(listView.getContext());
        }
        // -1 means no background was chosen, so the reused ImageView keeps whatever background it
        // already has.
        if (-1 != backgroundResId) {
            floatImageView.setBackgroundResource(backgroundResId);
        }
        floatImageView.setPadding(0, 0, 0, 0);
        floatImageView.setImageBitmap(floatBitmap);
        floatImageView.setLayoutParams(new ViewGroup.LayoutParams(rootView.getWidth(), rootView.getHeight()));

        return floatImageView;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }
}
