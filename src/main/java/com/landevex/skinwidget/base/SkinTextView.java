/*
 * An AppCompatTextView whose background and text attributes are held by skin helpers, so that
 * applySkin can reapply them, and whose click listeners are wrapped together with a stored click
 * limit. init creates both helpers and loads the layout attributes. The text appearance, text
 * colour and compound-drawable setters forward their resource ids to the text helper; for the text
 * colour, the helper is the only route. setClickLimit and setOnClickListener can be called in
 * either order, and the wrapper ends up holding the limit.
 */
package com.landevex.skinwidget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.DebouncedClickListener;
import unnamed.SkinBackgroundHelper;
import unnamed.Skinnable;
import unnamed.TextHelper2;

public class SkinTextView extends AppCompatTextView implements Skinnable {

    private SkinBackgroundHelper mBackgroundTintHelper;
    private TextHelper2 mTextHelper;
    private DebouncedClickListener doubleClickListener;
    /**
     * Boxed so that null means no limit has been set yet.
     */
    private Long mClickLimit;


    public SkinTextView(Context context) {
        this(context, null);
    }


    public SkinTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The helpers get android.R.attr.textViewStyle as their default style, while the
        // two-argument superclass constructor resolves its own.
        init(attrs, android.R.attr.textViewStyle);
    }


    public SkinTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }


    /**
     * The background helper is created and loaded before the text helper; until init has run,
     * applySkin does nothing.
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
    public void setTextAppearance(int resId) {
        // Delegates to the two-argument form so the helper is notified on both overloads.
        setTextAppearance(getContext(), resId);
    }


    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Still null while the AppCompatTextView constructor runs; super has already applied the
        // appearance, so only the helper update is skipped.
        if (mTextHelper != null) {
            mTextHelper.onSetTextAppearance(context, resId);
        }
    }


    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        super.setBackgroundResource(resid);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.setBackgroundResId(resid);
        }
    }


    public void setTextColorResource(@ColorRes int resId) {
        // Calls no superclass setter, so with no text helper the colour stays as it was.
        if (mTextHelper != null) mTextHelper.setTextColorResource(resId);
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(@DrawableRes int start, @DrawableRes int top, @DrawableRes int end, @DrawableRes int bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        if (mTextHelper != null) {
            mTextHelper.onSetCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        }
    }


    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@DrawableRes int start, @DrawableRes int top, @DrawableRes int end, @DrawableRes int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
        // The helper receives the ids only after super has set the drawables, and is skipped while
        // it is still null during construction.
        if (mTextHelper != null) {
            mTextHelper.onSetCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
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
        // Example: setOnClickListener(l) followed by setClickLimit(300) creates the wrapper with
        // its starting limit, and setClickLimit then passes 300 straight to it.
        doubleClickListener = l == null ? null : new DebouncedClickListener(l);
        if (doubleClickListener != null && mClickLimit != null) {
            doubleClickListener.setDebounceMillis(mClickLimit);
        }
        super.setOnClickListener(doubleClickListener);
    }
}
