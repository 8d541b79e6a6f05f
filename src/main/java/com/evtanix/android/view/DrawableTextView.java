/*
 * Gives a text view compound drawables from its styled attributes and lets code replace one side
 * at a time. The attribute constructors read four resource ids through loadDrawables and set them
 * with applyDrawables. setDrawable and setBitmap later swap one slot, keeping the old drawable's
 * bounds where there was one. Each drawable gets bounds before it is set, since
 * setCompoundDrawables draws with the bounds it is handed.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.StyleableAttrIds;

/**
 * A TextView whose compound drawables come from its DrawableTextView attributes and can be
 * replaced per side (0 left, 1 top, 2 right, 3 bottom) by resource id or bitmap.
 */
public class DrawableTextView extends AppCompatTextView {

    /**
     * Built from code there are no attributes, so no drawables are set.
     */
    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDrawables(loadDrawables(context, attrs));
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDrawables(loadDrawables(context, attrs));
    }

    /** Reads the normal drawable of each side, in the order left, top, right, bottom. */
    public Drawable[] loadDrawables(Context context, AttributeSet attrs) {
        Drawable[] drawables = new Drawable[4];
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrIds.DrawableTextView);
        // Slot i gets the attribute at indexes[i], so the array comes out in setCompoundDrawables'
        // order. An attribute that is not set yields -1 and leaves its slot null.
        int[] indexes = {7, 17, 11, 1};
        for (int i = 0; i < indexes.length; i++) {
            int resId = ta.getResourceId(indexes[i], -1);
            if (resId != -1) {
                drawables[i] = loadThemedDrawable(resId);
            }
        }
        // The TypedArray must be recycled once it has been read; the drawables already loaded do
        // not depend on it.
        ta.recycle();
        return drawables;
    }

    public Drawable loadThemedDrawable(@DrawableRes int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        if (drawable != null) {
            // Bounds are set to the intrinsic size because setCompoundDrawables uses the
            // drawable's existing bounds instead of computing them.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    public final void applyDrawables(Drawable[] drawables) {
        // A null array, or one whose length is not four, is ignored, and the current drawables
        // stay.
        if (drawables != null && drawables.length == 4) {
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    public void setDrawable(int drawableDirect, int resId) {
        // A resId of -1 clears the side instead of loading a resource.
        setDrawable(drawableDirect, resId == -1 ? null : loadThemedDrawable(resId));
    }

    public void setBitmap(int drawableDirect, @NonNull Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        setDrawable(drawableDirect, drawable);
    }

    public void setDrawable(int drawableDirect, Drawable drawable) {
        Drawable[] drawables = getCompoundDrawables();
        // A new drawable takes the old one's bounds, so a swapped icon keeps the size of the one
        // it replaces. On an empty side, it keeps the bounds it was given when made.
        // drawableDirect must be 0 to 3, or the array index throws.
        if (drawable != null && drawables[drawableDirect] != null) {
            drawable.setBounds(drawables[drawableDirect].getBounds());
        }
        drawables[drawableDirect] = drawable;
        // The other three sides are passed back as they were read.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
