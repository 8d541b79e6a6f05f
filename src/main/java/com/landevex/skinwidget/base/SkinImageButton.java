/*
 * An image button whose background and image are held by two skin helpers, so that applySkin can
 * reapply both, and which wraps every click listener it is given. Construction loads the layout
 * attributes into the helpers. Later resource setters pass their ids to those helpers, so the
 * helpers hold the latest values. The click limit and the listener wrapper stay in step whichever
 * of setClickLimit or setOnClickListener is called first.
 */
package com.landevex.skinwidget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import unnamed.DebouncedClickListener;
import unnamed.ImageViewHelper;
import unnamed.SkinBackgroundHelper;
import unnamed.Skinnable;

public class SkinImageButton extends AppCompatImageButton implements Skinnable {

    public SkinBackgroundHelper backgroundTintHelper;
    public ImageViewHelper imageHelper;
    public DebouncedClickListener doubleClickListener;
    /**
     * Boxed so that null means setClickLimit has never been called; in that case new wrappers are
     * left with whatever limit they start with.
     */
    private Long clickLimitMillis;


    public SkinImageButton(Context context) {
        this(context, null);
    }

    public SkinImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helpers get android.R.attr.imageButtonStyle as their default style, not the one the
        // superclass resolves on its own.
        init(attrs, android.R.attr.imageButtonStyle);
    }


    public SkinImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * final, so both constructors always run this version, even in a subclass; the background
     * helper is built and loaded before the image helper.
     */
    public final void init(AttributeSet attrs, int defStyleAttr) {
        backgroundTintHelper = new SkinBackgroundHelper(this);
        backgroundTintHelper.loadAttributes(attrs, defStyleAttr);

        imageHelper = new ImageViewHelper(this);
        imageHelper.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyBackground();
        }
        if (imageHelper != null) {
            imageHelper.applyDrawable();
        }
    }


    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        super.setBackgroundResource(resid);
        // Field assignments happen only after super returns, so this helper is still null in any
        // override the superclass constructor invokes; the check skips the helper then.
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundResId(resid);
        }
    }


    /**
     * 设置双击限制阈值
     */
    public void setClickLimit(long clickLimit) {
        clickLimitMillis = clickLimit;
        if (doubleClickListener != null) {
            doubleClickListener.setDebounceMillis(clickLimit);
        }
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        // super.setImageResource is not called; the image goes only through the helper, so the
        // call does nothing while imageHelper is null.
        if (imageHelper != null) {
            imageHelper.setImageResource(resId);
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Example: after setClickLimit(500), setOnClickListener(l) wraps l and gives 500 to the
        // new wrapper; a null l leaves no wrapper and clears the view's listener.
        doubleClickListener = l == null ? null : new DebouncedClickListener(l);
        if (doubleClickListener != null && clickLimitMillis != null) {
            doubleClickListener.setDebounceMillis(clickLimitMillis);
        }
        super.setOnClickListener(doubleClickListener);
    }
}
