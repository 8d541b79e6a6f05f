/*
 * Draws a gray spacer row between list sections. The row carries no data: init finds the divider
 * view, initTheme colors it, and updateData does nothing.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.ellevik.stockscreener.R;

import unnamed.ThemeResourceManager;

public class GrayIntervalView extends LinearLayout implements IQingCangBaseView {
    private IQingCangItemDataListener mListener;
    private View mDivider;

    public GrayIntervalView(Context context) {
        super(context);
    }

    public GrayIntervalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GrayIntervalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(boolean hasBadData) {
        // Run init before initTheme; until the divider is found, mDivider stays null and initTheme
        // skips the color.
        mDivider = findViewById(R.id.divider);
    }

    @Override
    public void initTheme() {
        if (mDivider != null) {
            // The themed color is fetched on each call, so calling initTheme again after a theme
            // switch repaints the divider.
            mDivider.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_EEEEEE));
        }
    }

    /**
     * Left empty because nothing in this row depends on the entity.
     */
    @Override
    public void updateData(MultiTypeBaseEntity entity) {

    }

    @Override
    public void setItemDataListener(IQingCangItemDataListener listener) {
        mListener = listener;
    }
}
