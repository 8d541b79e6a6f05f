/*
 * A plain View whose background is held by a skin helper, so that applySkin can reapply it. Its
 * default focus highlight is turned off, and its click listeners are wrapped together with a
 * stored click limit. Every constructor ends in the three-argument form, which loads the
 * background attributes. setClickLimit and setOnClickListener keep the limit and the wrapper in
 * step in either order.
 */
package com.landevex.skinwidget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DebouncedClickListener;
import unnamed.SkinBackgroundHelper;
import unnamed.Skinnable;

public class SkinView extends View implements Skinnable {

    /**
     * Set by a field initializer, which runs after the View constructor returns; before that it is
     * null, hence the checks below.
     */
    private SkinBackgroundHelper mBackgroundTintHelper = new SkinBackgroundHelper(this);
    private DebouncedClickListener doubleClickListener;
    private Long mClickLimit;

    public SkinView(Context context) {
        this(context, null);
    }


    public SkinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundTintHelper.loadAttributes(attrs, defStyleAttr);
        // With false, the framework does not draw its default highlight when this view takes
        // focus.
        setDefaultFocusHighlightEnabled(false);
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applyBackground();
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);

        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.setBackgroundResId(resid);
        }
    }

    /**
     * 设置双击限制阈值
     */
    public void setClickLimit(long clickLimit) {
        mClickLimit = clickLimit;
        if (doubleClickListener != null) {
            doubleClickListener.setDebounceMillis(clickLimit);
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Every non-null listener gets a fresh wrapper, so a limit set earlier has to be copied
        // into it here; replacing the listener drops the old wrapper.
        doubleClickListener = l == null ? null : new DebouncedClickListener(l);
        if (doubleClickListener != null && mClickLimit != null) {
            doubleClickListener.setDebounceMillis(mClickLimit);
        }
        super.setOnClickListener(doubleClickListener);
    }
}
