/*
 * A ConstraintLayout for skinnable screens: the constructor has a helper read the background
 * attributes, setBackgroundResource keeps the helper's id current, and applySkin re-applies that
 * id. setClickLimit and setOnClickListener share the stored limit, so the delay reaches the
 * wrapper in either call order.
 */
package com.landevex.skinwidget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.DebouncedClickListener;
import unnamed.SkinBackgroundHelper;
import unnamed.Skinnable;

/**
 * ConstraintLayout that re-applies its background from a resource id when the skin changes; its click
 * listener is wrapped in a DebouncedClickListener.
 */
public class SkinConstraintLayout extends ConstraintLayout implements Skinnable {
    /**
     * Null while the superclass constructor runs, so setBackgroundResource must check it.
     */
    private SkinBackgroundHelper mBackgroundTintHelper;
    private DebouncedClickListener doubleClickListener;
    /**
     * Boxed so that null means no limit was set; a wrapped listener then keeps the delay
     * DebouncedClickListener starts with.
     */
    private Long mClickLimit;

    public SkinConstraintLayout(Context context) {
        this(context, null);
    }

    public SkinConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass 0 here, meaning no default style attribute is used when the
     * helper reads attributes.
     */
    public SkinConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundTintHelper = new SkinBackgroundHelper(this);
        mBackgroundTintHelper.loadAttributes(attrs, defStyleAttr);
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
        // Each call builds a new wrapper, so the stored limit is copied in; a null listener clears
        // the handler but keeps mClickLimit for later.
        doubleClickListener = l == null ? null : new DebouncedClickListener(l);
        if (doubleClickListener != null && mClickLimit != null) {
            doubleClickListener.setDebounceMillis(mClickLimit);
        }
        super.setOnClickListener(doubleClickListener);
    }
}
