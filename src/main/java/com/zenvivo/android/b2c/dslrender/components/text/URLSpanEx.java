/*
 * URL span whose draw color and underline can be chosen per link. A link color of 0 means the
 * paint's link color is used, and the underline is shown unless the three-argument constructor
 * turns it off.
 */
package com.zenvivo.android.b2c.dslrender.components.text;

import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

public class URLSpanEx extends URLSpan {
    private int linkColor = 0;
    private boolean showUnderline = true; // default show underline

    public URLSpanEx(String url) {
        super(url);
    }

    public URLSpanEx(String url, int linkColor) {
        super(url);
        this.linkColor = linkColor;
    }

    public URLSpanEx(String url, int linkColor, boolean showUnderline) {
        super(url);
        this.linkColor = linkColor;
        this.showUnderline = showUnderline;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The fallback is written into the field, so the first paint's link color is kept for all
        // later draws.
        if (linkColor == 0) {
            linkColor = ds.linkColor; // fall back to the paint's link color
        }

        ds.setColor(linkColor);
        ds.setUnderlineText(showUnderline);
    }
}
