package com.welvevik.train.emotion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sj.tgkeyboard.data.EmoticonEntity;

/**
 * The table of small emoticons. Each has a text code (what the input holds and what is sent, such as
 * "[微笑]") and an icon uri (the src of its img tag in HTML content). Its art is not in the project: each
 * shows as a plain solid dot of its own colour.
 */
public final class EmotionManager {
    private static final String URI_PREFIX = "emotion_";
    private static final String[] CODES = {
            "[微笑]", "[大笑]", "[害羞]", "[流泪]", "[生气]", "[惊讶]", "[得意]", "[偷笑]",
            "[赞]", "[握手]", "[胜利]", "[抱拳]", "[玫瑰]", "[爱心]", "[涨]", "[跌]",
    };
    private static final int[] COLORS = {
            0xFFF5B800, 0xFFFF8A00, 0xFFFF6F91, 0xFF3A75F6, 0xFFE93030, 0xFF9B59B6, 0xFF1ABC9C, 0xFF8E6E53,
    };

    private static volatile List<EmoticonEntity> emoticons;
    private static volatile Map<String, EmoticonEntity> byCode;
    private static volatile Map<String, EmoticonEntity> byUri;

    private EmotionManager() {
    }

    /** Builds the table; later calls do nothing. */
    public static synchronized void init() {
        if (emoticons != null) {
            return;
        }
        List<EmoticonEntity> list = new ArrayList<>();
        Map<String, EmoticonEntity> codes = new LinkedHashMap<>();
        Map<String, EmoticonEntity> uris = new LinkedHashMap<>();
        for (int i = 0; i < CODES.length; i++) {
            EmoticonEntity entity = new EmoticonEntity(URI_PREFIX + i, CODES[i]);
            list.add(entity);
            codes.put(entity.getContent(), entity);
            uris.put(entity.getIconUri(), entity);
        }
        byCode = codes;
        byUri = uris;
        emoticons = Collections.unmodifiableList(list);
    }

    public static List<EmoticonEntity> getEmoticons() {
        init();
        return emoticons;
    }

    /** The emoticon of a text code such as "[微笑]", or null. */
    public static EmoticonEntity findByCode(String code) {
        init();
        return code == null ? null : byCode.get(code);
    }

    /** The emoticon whose img src is the uri, or null. */
    public static EmoticonEntity findByUri(String uri) {
        init();
        return uri == null ? null : byUri.get(uri);
    }

    /** A new drawable of the emoticon with the given icon uri, or null when it is not an emoticon. */
    public static Drawable getDrawable(Context context, String iconUri) {
        EmoticonEntity entity = findByUri(iconUri);
        if (entity == null) {
            return null;
        }
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(COLORS[getEmoticons().indexOf(entity) % COLORS.length]);
        return dot;
    }

    /**
     * Replaces the image spans of HTML text (as Html.fromHtml made them with an EmotionImageGetter) by
     * emoticon spans of emoSize, centred on text of fontSize. Text that cannot take spans is left.
     */
    public static void transImageSpan(Spanned spanned, Context context, int fontSize, int emoSize) {
        if (!(spanned instanceof Spannable)) {
            return;
        }
        Spannable s = (Spannable) spanned;
        for (ImageSpan span : s.getSpans(0, s.length(), ImageSpan.class)) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            s.setSpan(new EmojiconSpan(context, span.getDrawable(), emoSize, DynamicDrawableSpan.ALIGN_BASELINE, fontSize),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
