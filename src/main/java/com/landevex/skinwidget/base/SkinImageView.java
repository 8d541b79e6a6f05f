/*
 * An image view for skinnable screens with two helpers, one for the background and one for the
 * image, that keep resource ids. The constructor loads them, the setters route later ids through
 * them, and applySkin has both re-apply their ids for the new skin. setClickLimit and
 * setOnClickListener share the stored limit, so the delay reaches the click wrapper in either call
 * order.
 */
package com.landevex.skinwidget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DebouncedClickListener;
import unnamed.ImageViewHelper;
import unnamed.SkinBackgroundHelper;
import unnamed.Skinnable;

/**
 * Image view whose background and image are re-applied from resource ids when the skin changes;
 * its click listener is wrapped in a DebouncedClickListener.
 */
public class SkinImageView extends AppCompatImageView implements Skinnable {

    private SkinBackgroundHelper mBackgroundTintHelper;
    private ImageViewHelper mImageHelper;
    private DebouncedClickListener doubleClickListener;
    /**
     * Boxed so that null means setClickLimit was never called, leaving the wrapper's own starting
     * delay in place.
     */
    private Long mClickLimit;

    public SkinImageView(Context context) {
        this(context, null);
    }

    public SkinImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Background is loaded before image. Until then both helpers are null, so overrides
        // called from the superclass constructor skip them.
        mBackgroundTintHelper = new SkinBackgroundHelper(this);
        mBackgroundTintHelper.loadAttributes(attrs, defStyleAttr);
        mImageHelper = new ImageViewHelper(this);
        mImageHelper.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applyBackground();
        }
        if (mImageHelper != null) {
            mImageHelper.applyDrawable();
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        // The drawable is shown at once, but its id is recorded only once the helper exists, so
        // calls made during superclass construction are not re-applied on a skin change.
        super.setBackgroundResource(resid);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.setBackgroundResId(resid);
        }
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        // Once the helper exists it is left to set the image itself and keep the id. Before then
        // the call goes straight to the superclass, so the image shows but is not tracked for skin
        // changes.
        if (mImageHelper != null) {
            mImageHelper.setImageResource(resId);
        } else {
            super.setImageResource(resId);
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
        // the handler but keeps mClickLimit.
        doubleClickListener = l == null ? null : new DebouncedClickListener(l);
        if (doubleClickListener != null && mClickLimit != null) {
            doubleClickListener.setDebounceMillis(mClickLimit);
        }
        super.setOnClickListener(doubleClickListener);
    }
}
