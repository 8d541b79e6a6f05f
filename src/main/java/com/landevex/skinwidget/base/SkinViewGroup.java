/*
 * Abstract view group that routes its background through a skin helper and wraps any click
 * listener in a debouncing wrapper. The helper is built and given the XML attributes in the
 * constructor, and both applySkin and setBackgroundResource go through it. The debounce interval
 * is kept in clickLimitMillis, so it reaches both the current wrapper and any listener set later.
 */
package com.landevex.skinwidget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import unnamed.DebouncedClickListener;
import unnamed.SkinBackgroundHelper;
import unnamed.Skinnable;

public abstract class SkinViewGroup extends ViewGroup implements Skinnable {

    public SkinBackgroundHelper skinHelper;
    public DebouncedClickListener clickLimiter;
    /**
     * Boxed so that null means no interval has been set, which leaves the wrapper's own default in
     * place.
     */
    private Long clickLimitMillis;

    public SkinViewGroup(Context context) {
        this(context, null);
    }

    public SkinViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new SkinBackgroundHelper(this);
        skinHelper.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (null != skinHelper) {
            skinHelper.applyBackground();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // The super call runs first, so the view shows the resource even when skinHelper is null;
        // the helper then records the id so a later applySkin can use it.
        if (null != skinHelper) {
            skinHelper.setBackgroundResId(resId);
        }
    }

    /**
     * Calls can come before or after setOnClickListener: an existing wrapper is updated here, and
     * a new one picks up the stored value.
     */
    public void setClickLimit(long debounceMillis) {
        clickLimitMillis = debounceMillis;
        if (clickLimiter != null) {
            clickLimiter.setDebounceMillis(debounceMillis);
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // A null listener also drops the wrapper, so super receives null rather than a wrapper
        // around nothing.
        clickLimiter = l == null ? null : new DebouncedClickListener(l);
        if (clickLimiter != null && clickLimitMillis != null) {
            clickLimiter.setDebounceMillis(clickLimitMillis);
        }
        super.setOnClickListener(clickLimiter);
    }
}
