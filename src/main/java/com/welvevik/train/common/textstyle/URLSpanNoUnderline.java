package com.welvevik.train.common.textstyle;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link span that opens its URL like URLSpan but draws the text without an underline.
 */
public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
