/*
 * A LinearLayout whose background and divider are held by skin helpers, so that applySkin can
 * reapply them, and whose click listeners are wrapped together with a stored click limit. Every
 * constructor ends in the three-argument form, which loads the layout attributes into both
 * helpers. setBackgroundResource keeps the background helper's id current.
 */
package com.landevex.skinwidget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import unnamed.DebouncedClickListener;
import unnamed.LinearLayoutHelper;
import unnamed.SkinBackgroundHelper;
import unnamed.Skinnable;

public class SkinLinearLayout extends LinearLayout implements Skinnable {
    /**
     * Field initializers run only after the LinearLayout constructor returns, so this is still
     * null inside any override that constructor calls; hence the null checks.
     */
    private SkinBackgroundHelper mBackgroundTintHelper = new SkinBackgroundHelper(this);
    private LinearLayoutHelper mLinearLayoutHelper;
    private DebouncedClickListener doubleClickListener;
    /**
     * Null until setClickLimit is called; setOnClickListener passes it on only once it is set.
     */
    private Long mClickLimit;


    public SkinLinearLayout(Context context) {
        this(context, null);
    }

    public SkinLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundTintHelper.loadAttributes(attrs, defStyleAttr);
        //分割线
        mLinearLayoutHelper = new LinearLayoutHelper(this);
        mLinearLayoutHelper.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applyBackground();
        }
        if (mLinearLayoutHelper != null) {
            mLinearLayoutHelper.applyDivider();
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
        // A null listener leaves doubleClickListener null and clears the view's listener;
        // otherwise any stored limit is applied before the wrapper is registered.
        doubleClickListener = l == null ? null : new DebouncedClickListener(l);
        if (doubleClickListener != null && mClickLimit != null) {
            doubleClickListener.setDebounceMillis(mClickLimit);
        }
        super.setOnClickListener(doubleClickListener);
    }


}
