package com.welvevik.train;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welvevik.services.AppUtilProvider;
import com.welvevik.train.common.textstyle.ClickURLSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Soft keyboard and link helpers of the chat pages.
 */
public class TrainUtils {

    public static void openSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Closes the keyboard of the focused view of the activity behind the context.
     */
    public static void closeSoftKeyboard(Context context) {
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            closeSoftKeyboard(focus != null ? focus : ((Activity) context).getWindow().getDecorView());
        }
    }

    /**
     * Each web address found in content that also stands in the text of textView becomes a link
     * drawn in linkColor and opened in the app's browser.
     */
    public static void makeUrlClickable(Context context, TextView textView, String content, int linkColor) {
        if (textView == null || content == null) {
            return;
        }
        SpannableString text = new SpannableString(textView.getText());
        String shown = text.toString();
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        boolean found = false;
        int from = 0;
        while (matcher.find()) {
            String url = matcher.group();
            int start = shown.indexOf(url, from);
            if (start < 0) {
                continue;
            }
            text.setSpan(new ClickURLSpan(url, linkColor), start, start + url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = start + url.length();
            found = true;
        }
        if (found) {
            textView.setText(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Replaces every URLSpan of the text (as from Html.fromHtml) by a ClickURLSpan in linkColor.
     */
    public static void removeAllURLSpan(TextView textView, int linkColor) {
        if (textView == null) {
            return;
        }
        SpannableString text = new SpannableString(textView.getText());
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new ClickURLSpan(span.getURL(), linkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** A six-digit stock code standing on its own in a message. */
    private static final Pattern STOCK_CODE = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");

    public static void makeStockClickable(TextView textView, int linkColor) {
        makeStockClickable(textView, linkColor, false);
    }

    /**
     * Each six-digit stock code in the text of textView becomes a link drawn in linkColor
     * (underlined when underline is set) that opens the stock's quote page.
     */
    public static void makeStockClickable(TextView textView, int linkColor, final boolean underline) {
        if (textView == null || textView.getText() == null) {
            return;
        }
        SpannableString text = new SpannableString(textView.getText());
        Matcher matcher = STOCK_CODE.matcher(text);
        boolean found = false;
        while (matcher.find()) {
            final String code = matcher.group();
            final int color = linkColor;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    AppUtilProvider.goStock(null, code, "0");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(underline);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            found = true;
        }
        if (found) {
            textView.setText(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
