package com.zenvivo.android.b2c.dslrender.components.text;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.zenvivo.android.b2c.dslrender.render.style.HummerStyleUtils;
import com.zenvivo.android.b2c.dslrender.render.utility.YogaAttrUtils;
import com.zenvivo.android.b2c.dslrender.render.utility.YogaDrawableUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds styled text from the "richText" prop: a list of segments (or one segment), each a map
 * with "text" and optional "color", "backgroundColor", "fontSize", "fontWeight" ("bold"),
 * "fontStyle" ("italic"), "textDecoration" ("underline" or "line-through") and "href"; a segment
 * with "image" instead shows that image, sized by "imageWidth" and "imageHeight" and aligned by
 * "imageAlign" ("top", "center", "bottom", "baseline"). Images load first, then the text is handed
 * to the listener once.
 */
public class RichTextHelper {

    private static final String IMAGE_PLACEHOLDER = "\uFFFC";

    public static void generateRichText(Text text, Object richText, OnRichTextGenerateListener listener) {
        List<Map<?, ?>> segments = new ArrayList<>();
        if (richText instanceof List) {
            for (Object item : (List<?>) richText) {
                if (item instanceof Map) {
                    segments.add((Map<?, ?>) item);
                }
            }
        } else if (richText instanceof Map) {
            segments.add((Map<?, ?>) richText);
        }
        Drawable[] images = new Drawable[segments.size()];
        List<Integer> imageIndexes = new ArrayList<>();
        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).get("image") instanceof String) {
                imageIndexes.add(i);
            }
        }
        if (imageIndexes.isEmpty()) {
            listener.onGenerated(build(segments, images));
            return;
        }
        int[] pending = {imageIndexes.size()};
        for (int index : imageIndexes) {
            YogaDrawableUtil.loadDrawable((String) segments.get(index).get("image"), drawable -> {
                images[index] = drawable;
                pending[0]--;
                if (pending[0] == 0) {
                    listener.onGenerated(build(segments, images));
                }
            });
        }
    }

    private static CharSequence build(List<Map<?, ?>> segments, Drawable[] images) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < segments.size(); i++) {
            Map<?, ?> segment = segments.get(i);
            int start = builder.length();
            if (segment.get("image") != null) {
                Drawable drawable = images[i];
                if (drawable == null) {
                    continue;
                }
                int width = sizeOf(segment.get("imageWidth"), drawable.getIntrinsicWidth());
                int height = sizeOf(segment.get("imageHeight"), drawable.getIntrinsicHeight());
                drawable.setBounds(0, 0, width, height);
                builder.append(IMAGE_PLACEHOLDER);
                builder.setSpan(new ImageSpanEx(drawable, alignOf(segment.get("imageAlign"))), start,
                        builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                continue;
            }
            Object value = segment.get("text");
            if (value == null) {
                continue;
            }
            builder.append(String.valueOf(value));
            int end = builder.length();
            Object color = segment.get("color");
            if (color instanceof String) {
                builder.setSpan(new ForegroundColorSpan(YogaAttrUtils.parseColor((String) color)), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            Object background = segment.get("backgroundColor");
            if (background instanceof String) {
                builder.setSpan(new BackgroundColorSpan(YogaAttrUtils.parseColor((String) background)), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            Object fontSize = segment.get("fontSize");
            if (fontSize != null) {
                builder.setSpan(new AbsoluteSizeSpan((int) HummerStyleUtils.convertNumber(fontSize, true)), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int style = ("bold".equals(segment.get("fontWeight")) ? Typeface.BOLD : 0)
                    | ("italic".equals(segment.get("fontStyle")) ? Typeface.ITALIC : 0);
            if (style != 0) {
                builder.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            Object decoration = segment.get("textDecoration");
            if ("underline".equals(decoration)) {
                builder.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("line-through".equals(decoration)) {
                builder.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            Object href = segment.get("href");
            if (href instanceof String) {
                builder.setSpan(new URLSpanEx((String) href), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    private static int sizeOf(Object value, int fallback) {
        return value != null ? (int) HummerStyleUtils.convertNumber(value, true) : fallback;
    }

    private static int alignOf(Object align) {
        if ("top".equals(align)) {
            return ImageSpanEx.ALIGN_TOP;
        } else if ("center".equals(align)) {
            return ImageSpanEx.ALIGN_CENTER;
        } else if ("baseline".equals(align)) {
            return ImageSpanEx.ALIGN_BASELINE;
        }
        return ImageSpanEx.ALIGN_BOTTOM;
    }
}
