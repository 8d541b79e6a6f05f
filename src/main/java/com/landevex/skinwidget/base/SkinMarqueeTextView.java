/*
 * Extends MarqueeTextView with skin helpers for the background and for the text attributes, and
 * wraps click listeners together with a stored click limit. init builds both helpers and loads the
 * layout attributes. The overridden text appearance, text colour and compound-drawable setters
 * pass their resource ids on to the text helper, so applySkin works from the latest values. Each
 * of these setters calls the superclass first, except setTextColorResource, which goes through the
 * helper alone.
 */
package com.landevex.skinwidget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.landevex.view.MarqueeTextView;

import unnamed.DebouncedClickListener;
import unnamed.SkinBackgroundHelper;
import unnamed.TextHelper2;

public class SkinMarqueeTextView extends MarqueeTextView {
    public SkinBackgroundHelper backgroundTintHelper;
    public TextHelper2 textHelper;
    public DebouncedClickListener doubleClickListener;
    /**
     * Null until setClickLimit runs; while it is null, new wrappers keep the limit they start
     * with.
     */
    private Long clickLimitMillis;

    public SkinMarqueeTextView(Context context) {
        this(context, null);
    }

    public SkinMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helpers get android.R.attr.textViewStyle as their default style, while the
        // two-argument superclass constructor resolves its own.
        init(attrs, android.R.attr.textViewStyle);
    }

    public SkinMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * final, so every constructor runs this version even in a subclass.
     */
    public final void init(AttributeSet attrs, int defStyleAttr) {
        backgroundTintHelper = new SkinBackgroundHelper(this);
        backgroundTintHelper.loadAttributes(attrs, defStyleAttr);
        // The text helper comes from the create factory, not a constructor, and is loaded after
        // the background helper.
        textHelper = TextHelper2.create(this);
        textHelper.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyBackground();
        }
        if (textHelper != null) {
            textHelper.applySkin();
        }
    }

    @Override
    public void setTextAppearance(int resid) {
        // Sends the one-argument form through the two-argument one, so the helper hears of the
        // change on either path.
        setTextAppearance(getContext(), resid);
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // The helper is told only after super has applied the appearance; while the helper is null
        // during construction, only that step is skipped.
        if (textHelper != null) {
            textHelper.onSetTextAppearance(context, resid);
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        super.setBackgroundResource(resid);
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundResId(resid);
        }
    }

    @Override
    public void setTextColorResource(@ColorRes int resId) {
        // No superclass setter is called; with textHelper still null the colour is left unchanged.
        if (textHelper != null) textHelper.setTextColorResource(resId);
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(@DrawableRes int start, @DrawableRes int top, @DrawableRes int end, @DrawableRes int bottom) {
        // Both compound-drawable setters let super set the drawables first, then hand the same
        // four ids to the helper.
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        if (textHelper != null) {
            textHelper.onSetCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        }
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@DrawableRes int start, @DrawableRes int top, @DrawableRes int end, @DrawableRes int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
        if (textHelper != null) {
            textHelper.onSetCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
        }
    }

    @Override
    public void setClickLimit(long clickLimit) {
        clickLimitMillis = clickLimit;
        if (doubleClickListener != null) {
            doubleClickListener.setDebounceMillis(clickLimit);
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Example: setOnClickListener(l) followed by setClickLimit(300) creates the wrapper first,
        // and setClickLimit then passes 300 straight to it.
        doubleClickListener = l == null ? null : new DebouncedClickListener(l);
        if (doubleClickListener != null && clickLimitMillis != null) {
            doubleClickListener.setDebounceMillis(clickLimitMillis);
        }
        super.setOnClickListener(doubleClickListener);
    }
}
