package com.welvevik.train.emotion;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Gives Html.fromHtml the picture of each img tag: an emoticon's picture for an emoticon src, a clear
 * square for any other src (callers put their own spans on those). Every picture is size by size.
 */
public class EmotionImageGetter implements Html.ImageGetter {
    private final Context context;
    private final int size;

    public EmotionImageGetter(Context context, int size) {
        this.context = context;
        this.size = size;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = EmotionManager.getDrawable(context, source);
        if (drawable == null) {
            drawable = new ColorDrawable(0);
        }
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
