/*
 * An edit text for skinnable screens whose constructors fill two helpers that keep the background
 * and text resource ids. Its setters keep those helpers in step with ids set later from code, and
 * applySkin asks both helpers to re-apply their ids for the new skin. Click listeners are wrapped
 * in a DebouncedClickListener that gets the delay from setClickLimit, whichever of the two calls
 * comes first.
 */
package com.landevex.skinwidget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import unnamed.DebouncedClickListener;
import unnamed.SkinBackgroundHelper;
import unnamed.Skinnable;
import unnamed.TextHelper2;

/**
 * Edit text whose background, text color and text appearance are re-resolved from resource ids on
 * skin change, as in SkinTextView.
 */
public class SkinEditText extends AppCompatEditText implements Skinnable {

    private SkinBackgroundHelper mBackgroundTintHelper;
    private TextHelper2 mTextHelper;
    private DebouncedClickListener doubleClickListener;
    /**
     * Boxed so that null means setClickLimit was never called; in that case a wrapped listener
     * keeps whatever delay DebouncedClickListener starts with.
     */
    private Long mClickLimit;

    public SkinEditText(Context context) {
        this(context, null);
    }

    /**
     * This constructor has no style argument, so init is given the platform edit text style
     * attribute as the default style the helpers read their attributes against.
     */
    public SkinEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, android.R.attr.editTextStyle);
    }

    public SkinEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Until this runs both helpers are null. Overrides invoked from the superclass constructor
     * therefore skip them.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        mBackgroundTintHelper = new SkinBackgroundHelper(this);
        mBackgroundTintHelper.loadAttributes(attrs, defStyleAttr);
        mTextHelper = TextHelper2.create(this);
        mTextHelper.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applyBackground();
        }
        if (mTextHelper != null) {
            mTextHelper.applySkin();
        }
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        // The superclass applies the appearance at once; the helper then records resId so that a
        // later applySkin can resolve it again for the new skin.
        super.setTextAppearance(context, resId);
        if (mTextHelper != null) {
            mTextHelper.onSetTextAppearance(context, resId);
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        // The drawable is shown at once, but its id is recorded only once the helper exists, so a
        // call made from the superclass constructor is not re-applied on a skin change.
        super.setBackgroundResource(resid);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.setBackgroundResId(resid);
        }
    }

    public void setTextColorResource(@ColorRes int resId) {
        if (mTextHelper != null) mTextHelper.setTextColorResource(resId);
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
        // Each call builds a new wrapper and drops the old one, so the stored limit must be copied
        // in here; a null listener clears the click handler, while mClickLimit stays for the next
        // listener.
        doubleClickListener = l == null ? null : new DebouncedClickListener(l);
        if (doubleClickListener != null && mClickLimit != null) {
            doubleClickListener.setDebounceMillis(mClickLimit);
        }
        super.setOnClickListener(doubleClickListener);
    }
}
