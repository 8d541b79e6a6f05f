/*
 * A header row for a horizontally scrolling list. It has a fixed-width left area and a scrollable
 * strip holding one TextView per header string, each as wide as `headContact.preWidth()`. As a
 * `SlidingViewListener` it exposes `scrollContent` as the part that slides and reports the fixed
 * width. It permits sliding only when there are more headers than `headContact.columnsNum()`, and
 * it snaps an idle scroll to column boundaries. `setListHeadContact` must come before
 * `setHeaders`, which otherwise returns without change. Both need `onFinishInflate` to have found
 * the two child layouts.
 */
package com.alrivia.sdk.stocklistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinLinearLayout;

import unnamed.GridConfig2;
import unnamed.SlidingViewListener;

public class LhListAdsorbentHeader extends SkinLinearLayout implements SlidingViewListener {

    /**
     * Divisor for the half-column threshold in `onPreIdle`.
     */
    public final static int HALF = 2;
    public LinearLayout scrollContent;
    public LinearLayout stableLayout;
    public GridConfig2 headContact;
    public String[] headers;

    public LhListAdsorbentHeader(Context context) {
        super(context);
    }

    public LhListAdsorbentHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LhListAdsorbentHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        stableLayout = findViewById(R.id.stable_layout);
        scrollContent = findViewById(R.id.scroll_content);
    }


    @Override
    public boolean allowToSlid() {
        // Stays false until both headers and `headContact` are set, so an unconfigured header
        // never slides.
        return null != headers && null != headContact && headers.length > headContact.columnsNum();
    }


    @Override
    public int getFixedViewWidth() {
        return null == headContact ? 0 : headContact.fixedWidth();
    }

    @Override
    public void onSliding(int leftScrollDistance) {

    }

    // Snaps the scroll distance to the nearest column boundary.
    @Override
    public int onPreIdle(int scrollDistance) {
        // Example: `preWidth` 100 and distance 260 give index 2 with remainder 60. Since 60 > 50
        // it returns 300, while 250 (remainder 50) returns 200. A missing config or zero width
        // returns 0 and avoids dividing by zero.
        int preWidth = null == headContact ? 0 : headContact.preWidth();
        if (0 == preWidth) {
            return 0;
        } else {
            int index = scrollDistance / preWidth;
            if (scrollDistance % preWidth > preWidth / HALF) {
                index++;
                return preWidth * index;
            } else {
                return preWidth * index;
            }
        }
    }

    @Override
    public View getSlidingView() {
        return scrollContent;
    }

    /**
     * Empty headers or an unset `headContact` leave the previous headers and cells untouched.
     */
    public void setHeaders(String[] headers, int slidingDistance) {
        if (headers.length == 0 || headContact == null) {
            return;
        } else {
            this.headers = headers;
        }
        ViewGroup.LayoutParams layoutParams = stableLayout.getLayoutParams();
        layoutParams.width = headContact.fixedWidth();
        stableLayout.setLayoutParams(layoutParams);
        // Clears old cells so a repeated call replaces the strip rather than appending to it.
        scrollContent.removeAllViews();
        // A single params object sizes every cell to one column width and the full row height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(headContact.preWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        for (String header : headers) {
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.lh_listview_header_item, null);
            view.setText(header);
            view.setLayoutParams(params);
            scrollContent.addView(view);
        }
        // Re-applies the caller's scroll offset so the rebuilt header lines up with the rows.
        scrollContent.scrollTo(slidingDistance, 0);
    }

    /**
     * Relabels existing cells in place by child index without re-inflating, so `names` needs at
     * least as many entries as there are cells.
     */
    public void update(String[] names) {
        for (int i = 0; i < scrollContent.getChildCount(); i++) {
            TextView tv = (TextView) scrollContent.getChildAt(i);
            tv.setText(names[i]);
        }
    }

    public void setListHeadContact(GridConfig2 listHeadContact) {
        this.headContact = listHeadContact;
    }
}
