/*
 * Renders a DSL "text" node as an AutoScaleTextView. applyProp and setStyle map string keys onto
 * setters that change the view's text, typeface, color, alignment, decoration, overflow and line
 * limit. Text reaches the view through setRowText, which wraps it in a line-height span when
 * lineHeight is positive and then marks both the Yoga node and the view for layout. onCreate
 * captures the view's stock color, size and typeface, and resetStyle writes those values back.
 * xGravity and yGravity hold the two alignment axes so each alignment setter can recombine them
 * into one gravity, and a Theme color is kept so onResume can apply it again.
 */
package com.zenvivo.android.b2c.dslrender.components.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.dslcompiler.annotation.DSLComponent;
import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.Logger;
import com.zenvivo.android.b2c.dslrender.model.Theme;
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;
import com.zenvivo.android.b2c.dslrender.render.utility.YogaAttrUtils;
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase;
import com.zenvivo.android.b2c.dslrender_api.export.view.ILifeCycle;

@DSLComponent("text")
public class Text extends DSLBase<AutoScaleTextView> implements ILifeCycle {

    /**
     * Snapshot taken in onCreate, together with orgTextColors and orgTypeface, and written back by
     * resetStyle.
     */
    private float orgTextSize;
    private ColorStateList orgTextColors;
    private String text;
    private Typeface orgTypeface;
    /**
     * Last Theme given to the color style; onResume resolves and applies it again.
     */
    private Theme themedColor;
    @Deprecated
    private String formattedText;
    private boolean textCopyEnable;
    private String fontWeight;
    private String fontStyle;

    /**
     * Horizontal and vertical gravity last chosen by setTextAlign and setTextVerticalAlign. A
     * value of 0 means that axis is unset, and resetStyle sets yGravity back to 0. Each setter ORs
     * in the other axis only when that axis is non-zero.
     */
    private int xGravity = 0;
    private int yGravity = 0;
    /**
     * Values of 0 or less leave text without the line-height span.
     */
    private float lineHeight = 0;
    private Object richText;

    public Text(DSLContext dslContext, String name) {
        super(dslContext, name);
    }

    /**
     * Legacy mode separates block-level HTML elements with blank lines. Only setFormattedText uses
     * this helper.
     */
    private Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    @Override
    public void applyProp(@NonNull String key, @NonNull String value) {
        // The base class handles the key first. Only text/label and richText are handled here, and
        // every other key just logs a warning. The raw value is cached in a field before it is
        // rendered.
        super.applyProp(key, value);
        switch (key) {
            case "text":
            case "label":
                this.text = value;
                setText(value);
                break;
            case "richText":
                this.richText = value;
                setRichText(value);
                break;
            default:
                Logger.INSTANCE.w("Text", "applyProp unknown key:" + key);
        }
    }

    @Override
    public AutoScaleTextView createViewInstance(DSLContext dslContext) {
        return new AutoScaleTextView(dslContext.getContext());
    }

    @Override
    public void onCreate() {
        // Captured before any style is set, so resetStyle can restore the view's stock look.
        this.orgTextColors = getView().getTextColors();
        this.orgTextSize = getView().getTextSize();
        setFontFamily("DEFAULT_FONT_FAMILY");
        // Read after setFontFamily, which ignores its argument, so this is the view's default
        // typeface.
        this.orgTypeface = getView().getTypeface();
        // Same alignment and ellipsis that resetStyle restores through setTextAlign("left") and
        // setTextOverflow("ellipsis").
        getView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        getView().setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onResume() {
        if (themedColor != null) {
            setColor(themedColor);
        }
    }

    @Override
    public void onPause() {
        // do nothing
    }

    @Override
    public void onDestroy() {
        // do nothing
    }

    @Override
    public void resetStyle() {
        // Runs the base reset first, then restores the onCreate snapshot. yGravity is cleared
        // before setTextAlign("left"), so no vertical axis is ORed in and gravity ends as
        // START|CENTER_VERTICAL. A clamp of Integer.MAX_VALUE removes the line limit.
        super.resetStyle();
        getView().setTextColor(this.orgTextColors);
        getView().setTextSize(TypedValue.COMPLEX_UNIT_PX, this.orgTextSize);
        getView().setTypeface(orgTypeface);
        // Cleared so that a later weight or style alone is not combined with a value set before
        // the reset.
        this.fontWeight = null;
        this.fontStyle = null;
        yGravity = 0;
        setTextAlign("left");
        setTextDecoration("none");
        setTextOverflow("ellipsis");
        setTextLineClamp(Integer.MAX_VALUE);
        setLetterSpacing((float) 0);
    }

    private void setCustomLineHeight() {
        // 获取Text当前绑定的文本
        CharSequence rawText = getView().getText();
        // Feeds the text already on the view back through setRowText, so a changed lineHeight is
        // applied to it.
        setRowText(rawText);
    }

    private void setRowText(CharSequence rawText) {
        CharSequence chars = rawText;
        // For example, lineHeight 48 wraps the text in LineHeightHelper's span, while 0 sets it
        // unchanged.
        if (lineHeight > 0) {
            chars = LineHeightHelper.applyLineHeightSpan(rawText, lineHeight);
        }
        getView().setText(chars);
        requestLayout();
    }

    public void setColor(int color) {
        getView().setTextColor(color);
    }

    public void setFontFamily(String fontFamily) {
        // Ignore
    }


    public void setFontSize(float fontSize) {
        // The size is in pixels and is also stored as the auto-scale default. Re-applying the
        // current lineHeight then renders the text again through setRowText.
        getView().setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        getView().setDefaultTextSize(fontSize);
        setLineHeight(lineHeight);
    }

    public void setFontStyle(String fontStyle) {
        // Empty values are ignored. The value is lower-cased so "Italic" still matches, and it is
        // combined with the stored weight.
        if (TextUtils.isEmpty(fontStyle)) {
            return;
        }
        this.fontStyle = fontStyle.toLowerCase();
        processTextTypeface(fontWeight, this.fontStyle);
        requestLayout();
    }


    public void setFontWeight(String fontWeight) {
        if (TextUtils.isEmpty(fontWeight)) {
            return;
        }
        this.fontWeight = fontWeight.toLowerCase();
        processTextTypeface(this.fontWeight, fontStyle);
        requestLayout();
    }

    /**
     * Both values decide the style: bold plus italic gives BOLD_ITALIC, bold alone gives BOLD,
     * italic alone gives ITALIC. Any other pair switches to the default typeface with NORMAL
     * style, dropping the current family. For example, weight "bold" with style "normal" gives
     * BOLD on the current typeface.
     */
    private void processTextTypeface(String fontWeight, String fontStyle) {
        if (TextUtils.equals("bold", fontWeight) && TextUtils.equals("italic", fontStyle)) {
            getView().setTypeface(getView().getTypeface(), Typeface.BOLD_ITALIC);
        } else if (TextUtils.equals("bold", fontWeight)) {
            getView().setTypeface(getView().getTypeface(), Typeface.BOLD);
        } else if (TextUtils.equals("italic", fontStyle)) {
            getView().setTypeface(getView().getTypeface(), Typeface.ITALIC);
        } else {
            getView().setTypeface(null, Typeface.NORMAL);
        }
    }


    public void setFormattedText(String formattedText) {
        // The parsed HTML spans are rendered with line height applied, while the node keeps the
        // raw HTML string as its content.
        setRowText(fromHtml(formattedText));
        getNode().setContent(formattedText);
    }

    public void setLetterSpacing(float letterSpacing) {
        getView().setLetterSpacing(letterSpacing);
        requestLayout();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        setCustomLineHeight();
    }

    public void setLineSpacingMulti(float lineSpacingMulti) {
        getView().setLineSpacing(0, lineSpacingMulti);
        requestLayout();
    }

    public void setMinFontSize(float minFontSize) {
        getView().setMinTextSize(minFontSize);
    }

    public void setRichText(Object richText) {
        // 纯文本按普通文本处理
        if (richText instanceof String) {
            setText((String) richText);
        } else {
            // Other values go to RichTextHelper with setRowText as the callback, so generated text
            // also gets the line-height span and a layout pass.
            RichTextHelper.generateRichText(this, richText, this::setRowText);
        }
    }

    @Override
    public boolean setStyle(@NonNull String key, @NonNull Object value) {
        switch (key) {
            case "color":
                // The value is round-tripped through JSON to build a Theme. Because the argument
                // is a Theme, this call resolves to the private setColor(Object) overload.
                setColor(GsonUtil.fromJson(GsonUtil.toJson(value), Theme.class));
                break;
            case "fontFamily":
                setFontFamily(String.valueOf(value));
                break;
            case "fontSize":
                setFontSize((Float) value);
                break;
            case "fontStyle":
                setFontStyle(String.valueOf(value));
                break;
            case "fontWeight":
                setFontWeight(String.valueOf(value));
                break;
            case "letterSpacing":
                setLetterSpacing((Float) value);
                break;
            case "minFontSize":
                setMinFontSize((Float) value);
                break;
            case "text":
            case "label":
                setText(String.valueOf(value));
                break;
            case "textAlign":
                setTextAlign(String.valueOf(value));
                break;
            case "textOverflow":
                setTextOverflow(String.valueOf(value));
                break;
            case "textDecoration":
                setTextDecoration(String.valueOf(value));
                break;
            case "textLineClamp":
                // The Float is truncated to an int, so 2.0 becomes 2, and a value of 0 becomes
                // unlimited in setTextLineClamp.
                setTextLineClamp(((Float) value).intValue());
                break;
            case "textVerticalAlign":
                setTextVerticalAlign(String.valueOf(value));
                break;
            case "lineHeight":
                setLineHeight((Float) value);
                break;
            case "lineSpacingMulti":
                setLineSpacingMulti((Float) value);
                break;
            default:
                return false;
        }
        return true;
    }


    public void setText(String text) {
        // The text is rendered with line height applied, and the same plain string is stored on
        // the node.
        setRowText(text);
        getNode().setContent(text);
    }

    public void setTextAlign(String textAlign) {
        if (TextUtils.isEmpty(textAlign)) {
            return;
        }
        // "center" centers both axes, and the other values pair a horizontal edge with
        // CENTER_VERTICAL, with unknown values treated as left. CENTER_VERTICAL's bits are
        // contained in TOP and BOTTOM, so ORing in a set yGravity keeps that vertical choice. For
        // example, "right" after "bottom" gives END|BOTTOM.
        switch (textAlign.toLowerCase()) {
            case "center":
                getView().setGravity(Gravity.CENTER);
                xGravity = Gravity.CENTER;
                break;
            case "left":
                getView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                xGravity = Gravity.START | Gravity.CENTER_VERTICAL;
                break;
            case "right":
                getView().setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                xGravity = Gravity.END | Gravity.CENTER_VERTICAL;
                break;
            default:
                getView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                xGravity = Gravity.START | Gravity.CENTER_VERTICAL;
                break;
        }
        if (yGravity != 0) {
            getView().setGravity(xGravity | yGravity);
        }
    }

    public void setTextCopyEnable(boolean textCopyEnable) {
        // A listener is installed only when the argument is true, and false leaves any existing
        // listener in place. The listener copies the view's text as it is at long-click time, and
        // returning false leaves the long click unconsumed.
        if (textCopyEnable) {
            getView().setOnLongClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("copyText", getView().getText());
                clipboard.setPrimaryClip(clip);
                return false;
            });
        }
    }

    /**
     * Only the decoration flags of the paint are changed, and only one decoration is active at a
     * time.
     */
    public void setTextDecoration(String textDecoration) {
        if (TextUtils.isEmpty(textDecoration)) {
            return;
        }
        // Unknown values fall through to "none", which clears both flags.
        switch (textDecoration.toLowerCase()) {
            case "line-through":
                getView().setPaintFlags((getView().getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG) | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case "underline":
                getView().setPaintFlags((getView().getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG) | Paint.UNDERLINE_TEXT_FLAG);
                break;
            case "none":
            default:
                getView().setPaintFlags(getView().getPaintFlags() & ~(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
                break;
        }
    }

    public void setTextLineClamp(int textLineClamp) {
        int lineClamp = textLineClamp;
        // Zero or negative means no limit, so 0 becomes Integer.MAX_VALUE.
        if (textLineClamp <= 0) {
            lineClamp = Integer.MAX_VALUE;
        }
        getView().setMaxLines(lineClamp);
        requestLayout();
    }

    private void requestLayout() {
        // Dirtying the Yoga node makes it measure the text again instead of keeping its cached
        // size. The view then requests an Android layout pass.
        getYogaNode().dirty();
        getView().requestLayout();
    }

    public void setTextOverflow(String textOverflow) {
        if (TextUtils.isEmpty(textOverflow)) {
            return;
        }
        switch (textOverflow.toLowerCase()) {
            case "marquee":
                // Marquee forces one line with horizontal scrolling, and a repeat limit of -1
                // repeats without end.
                getView().setEllipsize(TextUtils.TruncateAt.MARQUEE);
                getView().setHorizontallyScrolling(true);
                getView().setSingleLine();
                getView().setMarqueeRepeatLimit(-1);
                break;
            case "clip":
                getView().setEllipsize(null);
                break;
            case "ellipsis":
            default:
                getView().setEllipsize(TextUtils.TruncateAt.END);
                break;
        }
    }

    public void setTextVerticalAlign(String textVerticalAlign) {
        if (TextUtils.isEmpty(textVerticalAlign)) {
            return;
        }
        // Unknown values center vertically. Gravity is first set to the vertical axis alone and is
        // then recombined with xGravity when that is set. For example, "top" after "right" gives
        // END|TOP, because TOP covers the CENTER_VERTICAL bit held in xGravity.
        switch (textVerticalAlign.toLowerCase()) {
            case "top":
                getView().setGravity(Gravity.TOP);
                yGravity = Gravity.TOP;
                break;
            case "bottom":
                getView().setGravity(Gravity.BOTTOM);
                yGravity = Gravity.BOTTOM;
                break;
            case "center":
            default:
                getView().setGravity(Gravity.CENTER_VERTICAL);
                yGravity = Gravity.CENTER_VERTICAL;
                break;
        }
        if (xGravity != 0) {
            getView().setGravity(xGravity | yGravity);
        }
    }

    private void setColor(@Nullable Object color) {
        // Values that are not a Theme are ignored. The Theme is stored for onResume, and its get()
        // string is parsed to an int color. A null string keeps the current color.
        if (color instanceof Theme) {
            themedColor = (Theme) color;
            String lightColor = themedColor.get();
            if (lightColor != null) {
                setColor(YogaAttrUtils.parseColor(lightColor));
            }
        }
    }

    public float getLineHeight() {
        // Returns 0 unless a line height has been set.
        return lineHeight;
    }
}
