/*
 * Links emoticon text codes to their pictures and back. addEmoticonSpans finds bracketed codes
 * with CODE, looks each one up in EmotionManager and lays an EmojiconSpan over every known one.
 * spannableEmoticonFilter does this once for a text view, and initEmoticonsEditText redoes it
 * after every edit. transformEmotionUrl2Text goes the other way, turning emoticon img tags into
 * their codes. getCommonAdapter cuts the emoticon table into pages that buildPage lays out with a
 * delete key, and delClick is what that key should run.
 */
package com.welvevik.train.emotion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sj.tgkeyboard.adpater.PageSetAdapter;
import sj.tgkeyboard.data.EmoticonEntity;
import sj.tgkeyboard.data.PageSetEntity;
import sj.tgkeyboard.interfaces.EmoticonClickListener;
import sj.tgkeyboard.widget.EmoticonsEditText;

import unnamed.DrawableIds;

/**
 * Emoticons in text: text codes such as "[微笑]" shown as pictures, emoticon img tags turned back into
 * codes, the emoticon panel and its delete key.
 */
public final class EmotionUtils {
    /**
     * Matches "[" then one to eight characters that are not brackets, then "]", so "[[微笑]" yields
     * only "[微笑]". Matches that are not in the table are skipped later.
     */
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");
    /**
     * Group 1 is the src value in single or double quotes; the reluctant part skips any attributes
     * before src, and tag case is ignored.
     */
    private static final Pattern IMG = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]([^'\"]*)['\"][^>]*>",
            Pattern.CASE_INSENSITIVE);
    private static final int COLUMNS = 7;
    private static final int ROWS = 3;

    private EmotionUtils() {
    }

    /** Puts emoticon spans of size on the text codes of the spanned text and shows it in the text view. */
    public static void spannableEmoticonFilter(TextView textView, Spanned spanned, int size) {
        if (textView == null || spanned == null) {
            return;
        }
        // Works on a copy, so the caller's text is left as it was and spans can be set even when
        // it is not Spannable.
        SpannableStringBuilder s = new SpannableStringBuilder(spanned);
        addEmoticonSpans(textView.getContext(), s, size, (int) textView.getTextSize());
        textView.setText(s);
    }

    /** Replaces each emoticon img tag of the HTML by the emoticon's text code; other tags stay. */
    public static String transformEmotionUrl2Text(String html) {
        if (html == null) {
            return null;
        }
        Matcher m = IMG.matcher(html);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            EmoticonEntity entity = EmotionManager.findByUri(m.group(1));
            // quoteReplacement keeps any "$" or "\" in the code or tag literal; a tag that is not
            // an emoticon is put back as it was.
            m.appendReplacement(out, Matcher.quoteReplacement(entity == null ? m.group() : entity.getContent()));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** Shows the emoticon codes of the input as pictures while it is edited. */
    public static void initEmoticonsEditText(EmoticonsEditText editText) {
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Old spans are dropped first; otherwise each edit would stack another span on
                // every code, and a code broken by the edit would keep its picture.
                for (EmojiconSpan span : s.getSpans(0, s.length(), EmojiconSpan.class)) {
                    s.removeSpan(span);
                }
                int textSize = (int) editText.getTextSize();
                // In the input the picture is as tall as the text size.
                addEmoticonSpans(editText.getContext(), s, textSize, textSize);
            }
        });
    }

    /** The emoticon panel: pages of small emoticons, each page ending with a delete key. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static PageSetAdapter getCommonAdapter(Context context, EmoticonClickListener listener) {
        List<EmoticonEntity> all = EmotionManager.getEmoticons();
        // 7 × 3 = 21 cells, with one kept for the delete key, so 20 emoticons fit on a page. With
        // the 16 codes of EmotionManager this makes one page, subList(0, 16).
        int perPage = COLUMNS * ROWS - 1;
        List<List<EmoticonEntity>> pages = new ArrayList<>();
        for (int i = 0; i < all.size(); i += perPage) {
            pages.add(all.subList(i, Math.min(all.size(), i + perPage)));
        }
        PageSetAdapter adapter = new PageSetAdapter();
        adapter.add(new PageSetEntity<List<EmoticonEntity>>(DrawableIds.tgbase_im_keyboard_emotion, pages,
                (container, position, page) -> buildPage(container.getContext(), page, listener)));
        return adapter;
    }

    /** Deletes what is before the cursor: a whole emoticon code, else one character; or the selection. */
    public static void delClick(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return;
        }
        Editable text = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // A negative selection means the field has no cursor.
        if (start < 0) {
            return;
        }
        if (start != end) {
            // The bounds are ordered because a selection can run backwards.
            text.delete(Math.min(start, end), Math.max(start, end));
            return;
        }
        if (start == 0) {
            return;
        }
        // Steps back one code point, so a surrogate pair is deleted as a whole.
        int from = Character.offsetByCodePoints(text, start, -1);
        if (text.charAt(start - 1) == ']') {
            // For "hi[微笑]" with the cursor at 6, open is 2 and subSequence(2, 6) is "[微笑]", a
            // known code, so all four characters go. An unknown bracketed text loses only its "]".
            int open = text.toString().lastIndexOf('[', start - 1);
            if (open >= 0 && EmotionManager.findByCode(text.subSequence(open, start).toString()) != null) {
                from = open;
            }
        }
        text.delete(from, start);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static GridLayout buildPage(Context context, List<EmoticonEntity> page, EmoticonClickListener listener) {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        // Each cell is a seventh of the screen width, so the grid spans the screen.
        int cell = context.getResources().getDisplayMetrics().widthPixels / COLUMNS;
        int pad = cell / 4;
        for (EmoticonEntity entity : page) {
            ImageView icon = new ImageView(context);
            icon.setPadding(pad, pad, pad, pad);
            icon.setImageDrawable(EmotionManager.getDrawable(context, entity.getIconUri()));
            icon.setOnClickListener(v -> {
                if (listener != null) {
                    // An emoticon tap passes the entity with false; the delete key below passes
                    // null with true.
                    listener.onEmoticonClick(entity, Constants.EMOTICON_CLICK_TEXT, false);
                }
            });
            grid.addView(icon, new ViewGroup.LayoutParams(cell, cell));
        }
        // Blank cells fill a short page, so the delete key always lands in the last, 21st cell.
        for (int i = page.size(); i < COLUMNS * ROWS - 1; i++) {
            grid.addView(new TextView(context), new ViewGroup.LayoutParams(cell, cell));
        }
        TextView del = new TextView(context);
        del.setText("\u232B");
        del.setGravity(Gravity.CENTER);
        del.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmoticonClick(null, Constants.EMOTICON_CLICK_TEXT, true);
            }
        });
        grid.addView(del, new ViewGroup.LayoutParams(cell, cell));
        return grid;
    }

    private static boolean addEmoticonSpans(Context context, Spannable s, int size, int textSize) {
        boolean found = false;
        Matcher m = CODE.matcher(s);
        while (m.find()) {
            EmoticonEntity entity = EmotionManager.findByCode(m.group());
            if (entity == null) {
                continue;
            }
            Drawable drawable = EmotionManager.getDrawable(context, entity.getIconUri());
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of a code outside its picture
            // span.
            s.setSpan(new EmojiconSpan(context, drawable, size, DynamicDrawableSpan.ALIGN_BASELINE, textSize),
                    m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            found = true;
        }
        return found;
    }
}
