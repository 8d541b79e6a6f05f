/*
 * Title cell for a sortable table column: a horizontal row with a right-aligned TextView that
 * takes the leftover width, followed by an HXTableTriangleSortView. Both children are built in the
 * constructor, so the public fields and setters work right after construction.
 */
package com.zenvivo.android.b2c.libandroid.view.title;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.libandroid.view.sort.HXTableTriangleSortView;

public class TitleItemWithSortView extends LinearLayout {
    public HXTableTriangleSortView mSorView;
    public TextView mTextView;
    private Context mContext;

    public TitleItemWithSortView(Context context) {
        this(context, null);
    }

    public TitleItemWithSortView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleItemWithSortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initSortView() {
        mSorView = new HXTableTriangleSortView(mContext);
        addView(mSorView);
    }

    private void initTextView() {
        mTextView = new TextView(mContext);
        // Zero width with weight 1 lets the text take all space left after the sort view is
        // measured.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams
                .MATCH_PARENT);
        layoutParams.weight = 1;
        mTextView.setLayoutParams(layoutParams);
        mTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        mTextView.setTextColor(Color.BLACK);
        addView(mTextView);
    }

    private void initView() {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);

        // Adding the text first places it to the left of the sort indicator.
        initTextView();
        initSortView();
    }

    /**
     * setPadding replaces all four sides, so this clears any right padding; the two padding
     * setters do not combine.
     */
    public void setPaddingLeft(int padding) {
        setPadding(padding, 0, 0, 0);
    }

    public void setPaddingRight(int padding) {
        setPadding(0, 0, padding, 0);
    }

    /**
     * 设置textview的对齐方式.{@link Gravity}
     */
    public void setTextGravity(int gravity) {
        // Replaces the right and vertically centered gravity set in initTextView.
        mTextView.setGravity(gravity);
    }

    /**
     * 设置TextView的右边距
     */
    public void setTextViewRightMargin(int margin) {
        // Changes the existing params in place and reapplies them so a new layout is requested.
        LayoutParams params = (LayoutParams) mTextView.getLayoutParams();
        // The cast holds because initTextView gave the TextView this LinearLayout params type.
        params.rightMargin = margin;
        mTextView.setLayoutParams(params);
    }

}
