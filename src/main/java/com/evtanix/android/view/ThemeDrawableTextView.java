/*
 * Extends DrawableTextView so that its compound drawables, background and text colour are loaded
 * through ThemeResourceManager and reloaded when the night mode changes or the selected state
 * flips. Each of the four sides, in the order left, top, right, bottom, has a normal and a
 * selected resource id, and activeResIds points to one of these two arrays. themeId records the
 * night mode that was last applied, so themeUpdate and drawableUpdate do no work until it changes.
 * Bitmaps set directly are kept unfiltered in customDrawables and are passed through the night
 * filter again each time they are rebuilt.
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

import unnamed.ThemeResourceManager;
import unnamed.StyleableAttrIds;

/**
 * Compound drawables, background and text colour re-resolved through ThemeResourceManager when night mode
 * changes. Each side has a normal and a selected resource id, and -1 means none.
 */
public class ThemeDrawableTextView extends DrawableTextView {


    public int backgroundResId = -1;
    public int themeId = -1;
    /**
     * Unfiltered bitmap drawables per side from setBitmap; on rebuild they take priority over
     * resource ids.
     */
    public Drawable[] customDrawables;
    public int[] normalResIds;
    public int[] selectedResIds;
    /**
     * Refers to either normalResIds or selectedResIds, not to a copy; writing to normalResIds
     * therefore also changes it while the view is not selected.
     */
    public int[] activeResIds;

    public int textColorResId = -1;
    public int selectedTextColorResId = -1;
    public int normalTextColorResId = -1;


    public ThemeDrawableTextView(Context context) {
        super(context);
    }

    public ThemeDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ThemeDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @Override
    public Drawable[] loadDrawables(Context context, AttributeSet attrs) {
        // Reads the normal and selected id for each side, with -1 for none, and builds the initial
        // drawables from the normal set.
        Drawable[] drawables = new Drawable[4];
        normalResIds = new int[4];
        selectedResIds = new int[4];
        TypedArray ta = context.obtainStyledAttributes(attrs,
                StyleableAttrIds.DrawableTextView);

        // left
        normalResIds[0] = ta.getResourceId(7, -1);
        selectedResIds[0] = ta.getResourceId(8, -1);

        // top
        normalResIds[1] = ta.getResourceId(17, -1);
        selectedResIds[1] = ta.getResourceId(18, -1);

        // right
        normalResIds[2] = ta.getResourceId(11, -1);
        selectedResIds[2] = ta.getResourceId(12, -1);

        // bottom
        normalResIds[3] = ta.getResourceId(1, -1);
        selectedResIds[3] = ta.getResourceId(2, -1);

        activeResIds = normalResIds;
        for (int i = 0; i < activeResIds.length; i++) {
            int resId = activeResIds[i];
            Drawable drawable = null;
            if (resId != -1) {
                drawable = loadThemedDrawable(resId);
            }
            drawables[i] = drawable;
        }
        ta.recycle();
        return drawables;
    }

    @Override
    public Drawable loadThemedDrawable(@DrawableRes int resId) {
        int themedDrawable = ThemeResourceManager.getThemedDrawable(getContext(), resId);
        return super.loadThemedDrawable(themedDrawable);
    }

    /**
     * Sets up the background and the normal text colour, and records the current night mode so
     * that the next themeUpdate only reloads after a change.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,
                StyleableAttrIds.DrawableTextView);
        backgroundResId = ta.getResourceId(0, -1);
        normalTextColorResId = ta.getResourceId(15, -1);
        selectedTextColorResId = ta.getResourceId(16, -1);
        textColorResId = normalTextColorResId;
        ta.recycle();
        applyThemeBackground();
        applyTextColor();
        themeId = ThemeResourceManager.getNightMode();
    }

    public final void applyThemeBackground() {
        if (backgroundResId != -1) {
            final int themedDrawable = ThemeResourceManager.getThemedDrawable(getContext(),
                    backgroundResId);
            setBackgroundResource(themedDrawable);
        }
    }

    public final void applyTextColor() {
        if (textColorResId != -1) {
            setTextColor(ThemeResourceManager.getThemedColor(getContext(), textColorResId));
        }
    }

    /**
     * Reloads the drawables, background and text colour only when the night mode differs from
     * themeId.
     */
    public void themeUpdate() {

        if (themeId == ThemeResourceManager.getNightMode()) {
            return;
        }
        drawableUpdate();
        applyThemeBackground();
        applyTextColor();
    }


    public void drawableUpdate() {
        drawableUpdate(false);
    }

    /**
     * Passing reLoad as true rebuilds even without a theme change, which setSelected needs in
     * order to switch resource sets.
     */
    public void drawableUpdate(boolean reLoad) {
        if (themeId == ThemeResourceManager.getNightMode() && !reLoad) {
            return;
        }
        themeId = ThemeResourceManager.getNightMode();
        boolean useDirect = customDrawables != null;
        boolean useResId = activeResIds != null;
        Drawable[] oldDrawables = getCompoundDrawables();
        Drawable[] drawables = new Drawable[4];
        for (int i = 0; i < drawables.length; i++) {
            // Each side's custom bitmap gets a fresh night filter and takes the old drawable's
            // bounds, or its own intrinsic size if the side was empty.
            if (useDirect && customDrawables[i] != null) {
                drawables[i] = toThemeDrawable(customDrawables[i]);
                if (oldDrawables[i] != null) {
                    drawables[i].setBounds(oldDrawables[i].getBounds());
                } else {
                    drawables[i].setBounds(0, 0, drawables[i].getIntrinsicWidth(),
                            drawables[i].getIntrinsicHeight());
                }
            } else if (useResId) {
                Drawable oldDrawable = oldDrawables[i];
                if (oldDrawable != null) {
                    int w = oldDrawable.getIntrinsicWidth();
                    int h = oldDrawable.getIntrinsicHeight();
                    // An intrinsic size of -1 means the drawable has none; in that case, or with
                    // no id, this side becomes null.
                    if (w != -1 && h != -1 && activeResIds[i] != -1) {
                        Drawable drawable = getResources().getDrawable(
                                ThemeResourceManager.getThemedDrawable(getContext(), activeResIds[i]));
                        drawable.setBounds(oldDrawable.getBounds());
                        drawables[i] = drawable;
                    }
                }
            }
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Works only on BitmapDrawable, which is the only type that setBitmap stores in
     * customDrawables.
     */
    public final Drawable toThemeDrawable(Drawable drawable) {
        Drawable newDrawable = null;
        if (drawable != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            bitmap = ThemeResourceManager.applyNightFilter(bitmap);
            newDrawable = new BitmapDrawable(getResources(), bitmap);
        }
        return newDrawable;
    }

    /**
     * True only for an array of exactly four ids where at least one is not -1.
     */
    public final boolean hasResIds(int[] ids) {
        if (ids == null || ids.length != 4) {
            return false;
        }
        for (int id : ids) {
            if (id != -1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBitmap(int drawableDirect, @NonNull Bitmap bitmap) {
        if (drawableDirect < 0 || drawableDirect > 3) {
            throw new IllegalArgumentException("drawableDirect is wrong");
        }
        Bitmap themedBitmap = ThemeResourceManager.applyNightFilter(bitmap);
        Drawable drawable  = new BitmapDrawable(getResources(),themedBitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (customDrawables == null) {
            customDrawables = new Drawable[4];
        }

        // Stores the original bitmap rather than the filtered one, so later theme changes apply
        // the filter to the source and not to an already filtered image.
        customDrawables[drawableDirect] = new BitmapDrawable(getResources(), bitmap);
        setDrawable(drawableDirect, drawable);
    }

    /**
     * A null bitmap falls back to resId for that side.
     */
    public void setBitmap(int index, Bitmap bitmap, int resId) {
        if (bitmap == null) {
            setDrawable(index,resId);
        } else {
            setBitmap(index,bitmap);
        }

    }

    @Override
    public void setDrawable(int drawableDirect, int resId) {
        super.setDrawable(drawableDirect, resId);
        // Recorded in the normal set, so a later rebuild while not selected uses this id.
        normalResIds[drawableDirect] = resId;
    }

    @Override
    public void setSelected(boolean selected) {
        boolean oldSelected = isSelected();
        super.setSelected(selected);
        // super.setSelected runs first; if the state did not change, nothing is reloaded.
        if (oldSelected == selected) {
            return;
        }
        if (selected) {
            if (selectedTextColorResId != -1) {
                textColorResId = selectedTextColorResId;
                applyTextColor();
            }

            // The drawables switch only if the target set has at least one id; otherwise the
            // current drawables stay.
            if (hasResIds(selectedResIds))  {
                activeResIds = selectedResIds;
                drawableUpdate(true);
            }
        } else {
            if (normalTextColorResId != -1) {
                textColorResId = normalTextColorResId;
                applyTextColor();
            }

            if (hasResIds(normalResIds)) {
                activeResIds = normalResIds;
                drawableUpdate(true);
            }
        }
    }

    /**
     * Applies the colour at once and saves it as the normal colour, which is applied again on the
     * next deselection.
     */
    public void setThemeColor(int colorId) {
        normalTextColorResId = colorId;
        setTextColor(ThemeResourceManager.getThemedColor(getContext(), colorId));
    }
}
