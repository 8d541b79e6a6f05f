/*
 * Draws one line of text inside the curve layout, and offers two standalone helpers: a multi-line
 * box on a tinted background, and a single-line label on a translucent strip that is cut short
 * with an ellipsis. The inherited onMeasure sets the position and fixed sizes, then sizes the view
 * from the paint's text width and font height. draw places the text at a left edge rebuilt from
 * the parent group's children. The helpers share mPaint and the cached mRectF with draw, so a
 * colour or alpha set by one call stays on the paint for the next.
 */
package com.alrivia.business.curve.view;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;

import java.util.List;

import unnamed.AppLanguageManager;

public class CurveText extends CurveView {

    /**
     * Pixel inset used by drawManyLine: the box starts this far down, and its width grows by twice
     * this value.
     */
    public static final int DRAW_MANY_LINE_OFFSET = 3;

    public static final int HALF_LINE_WIDTH = 1;

    private static final String HUAN_HANG = "\r\n";

    private static final String SUFFIX = "...";

    /**
     * Alpha from 0 to 255, applied in draw after the colour, because Paint.setColor also
     * overwrites the paint's alpha.
     */
    private int alpha;

    private int color;

    /**
     * Created lazily and overwritten by each getRectf call, so one view allocates only one RectF.
     */
    private RectF mRectF;

    private String text;

    public CurveText() {
        color = ThemeManager.getColor(HexinApplication.getApp(), R.color.text_dark_color);
        alpha = 255;
        text = "";
        mPaint.setAntiAlias(true);
    }

    /**
     * Places the text after the siblings that come before the first CurveText in the parent's
     * child list: mLeft starts at the parent's left and adds each such sibling's width, e.g.
     * parent left 10 with siblings 30 and 20 gives 60. Outside a CurveViewGroup, mLeft keeps its
     * measured value.
     */
    private void calculateLeft() {
        if (!(getParent() instanceof CurveViewGroup)) {
            return;
        }
        CurveViewGroup parent = (CurveViewGroup) getParent();
        mLeft = parent.mLeft;
        List<CurveView> list = parent.getChilds();
        for (CurveView curveView : list) {
            if (!(curveView instanceof CurveText))
                mLeft += curveView.getWidth();
            else
                return;
        }

    }

    private RectF getRectf(float left, float top, float right, float bottom) {
        if (mRectF == null) {
            mRectF = new RectF();
        }
        mRectF.set(left, top, right, bottom);
        return mRectF;
    }

    /**
     * Returns str unchanged when it fits; otherwise returns a prefix plus the ellipsis. Character
     * widths are added on top of the ellipsis width until the total reaches currentShowWidth, and
     * the prefix stops before that character. E.g. with width 50, an ellipsis of 9 and characters
     * of 10 each, the totals run 19, 29, 39, 49, 59, so four characters plus the ellipsis are
     * kept.
     */
    private String getSuitableText(String str, int currentShowWidth) {
        float strMeasureWidth = mPaint.measureText(str);
        if (strMeasureWidth <= currentShowWidth) {
            return str;
        }

        int length = str.length();
        float[] strMeasureWidthCache = new float[length];
        //每个字符的宽度
        mPaint.getTextWidths(str, strMeasureWidthCache);
        float measureWidth = mPaint.measureText(SUFFIX);
        for (int i = 0, len = length; i < len; i++) {
            float singleWidth = strMeasureWidthCache[i];
            measureWidth += singleWidth;
            if (measureWidth >= currentShowWidth) {
                str = str.substring(0, i);
                str = str.concat(SUFFIX);
                break;
            }
        }

        return str;
    }

    /** 将字符串转成英文*/
    private String translateSentence(String item) {
        // Only when the app language is English, this swaps a fixed set of Chinese phrases for
        // English words and deletes two single characters. The order matters: the phrase
        // containing 股 is replaced before a bare 股 is stripped.
        String str = item;
        if (!TextUtils.isEmpty(item) && AppLanguageManager.isEnglish()) {
            // 需要把对应的字符串翻译了
            item = item.replace("每股", "Each Stock");
            item = item.replace("红利", "Dividend ");
            item = item.replace("拆成", "Split to ");
            item = item.replace("股", "");
            item = item.replace("元", "");
            str = item;
        } else {
            str = item;
        }
        return str;
    }

    /*
     * 绘制文字
     */
    @Override
    public void draw(int x, int y, Canvas canvas) {
        super.draw(x, y, canvas);
        if (text == null || "".equals(text)) {
            return;
        }

        // Rebuilt on every draw from the siblings' current widths instead of taken from onMeasure.
        calculateLeft();
        canvas.save();
        canvas.translate(mLeft, mTop);

        mPaint.setColor(color);
        mPaint.setAlpha(alpha);
        mPaint.setTextSize(mPaint.getTextSize());
        // Width is refreshed from the text being drawn, so contain matches the text shown now.
        mWidth = (int) (mPaint.measureText(text));
        // The y argument is a baseline, so one font height is added to keep the glyphs below the
        // top margin.
        canvas.drawText(text, mParams.leftMargin, getFontHeight() + mParams.topMargin, mPaint);
        canvas.restore();
    }

    /**
     * Draws list as stacked lines on a background box near the canvas origin and returns the box's
     * bottom edge. Returns 0 for a null canvas, an empty list or a non-positive wrap width. Each
     * entry is translated and then joined with HUAN_HANG so that StaticLayout breaks between
     * entries; it also wraps any entry wider than textLineWrapWidth.
     */
    public float drawManyLine(Canvas canvas, List<String> list, int textLineWrapWidth) {
        if (canvas == null || list == null || list.size() <= 0) {
            return 0.0f;
        }
        if (textLineWrapWidth <= 0) {
            return 0.0f;
        }
        StringBuffer textSb = new StringBuffer();
        float strMeasureWidth = 0.0f;
        String itemStr;
        //遍历所有行的文字，得到所有行要显示的文字最大的宽度
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            itemStr = translateSentence(str);
            strMeasureWidth = Math.max(mPaint.measureText(itemStr), strMeasureWidth);
            textSb.append(itemStr);
            if (i < list.size() - 1) {
                textSb.append(HUAN_HANG);
            }
        }

        // Box height is one mHeight per list entry, e.g. 3 entries at 20 give 60, so bottomOri is
        // 63.
        float height = mHeight * list.size();
        mPaint.setColor(ThemeManager.getColor(HexinApplication.getApp(), R.color.yellow_CCFED0AB));
        // Width follows the widest line, capped at the wrap width and then padded: widest 120 with
        // wrap 100 gives a right edge of 100 + 6 + 1 = 107.
        float leftOri = 1.0f, rightOri = Math.min(strMeasureWidth, textLineWrapWidth) + DRAW_MANY_LINE_OFFSET * 2 + HALF_LINE_WIDTH;
        float topOri = DRAW_MANY_LINE_OFFSET, bottomOri = height + DRAW_MANY_LINE_OFFSET;
        canvas.drawRect(getRectf(leftOri, topOri, rightOri, bottomOri), mPaint);

        //绘制内容
        TextPaint tp = new TextPaint();
        tp.setColor(ThemeManager.getColor(HexinApplication.getApp(), R.color.gray_323232));
        tp.setTextSize(mPaint.getTextSize());
        tp.setAntiAlias(true);
        int margin = 4;
        canvas.save();
        canvas.translate(margin, 0);
        // A spacing multiplier of 1 and extra spacing of 0 keep StaticLayout's natural line
        // height; the layout is drawn 4 pixels right of the origin.
        StaticLayout myStaticLayout = new StaticLayout(textSb.toString(), tp, textLineWrapWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        myStaticLayout.draw(canvas);
        canvas.restore();

        return bottomOri;
    }

    /**
     * Draws text cut to textWidth on a translucent strip at the view's position, and does nothing
     * when textWidth is not positive. The caller must already hold an unmatched canvas.save(): the
     * restore pops it, and the caller must restore the new translated save left open here.
     */
    public void drawText(Canvas canvas, String text, int textWidth) {
        if (text == null || canvas == null) {
            return;
        }
        if (textWidth > 0) {
            canvas.restore();
            canvas.save();
            canvas.translate(mLeft, mTop);
            float height = mHeight;
            int curAlpha = mPaint.getAlpha();

            mPaint.setColor(ThemeManager.getColor(HexinApplication.getApp(), R.color.cfqxx_bg));
            // Background alpha is 60% of the paint's current alpha, e.g. 255 becomes 153; the
            // original alpha is set back before the text is drawn.
            mPaint.setAlpha((int) (curAlpha * 0.6));
            float left = 2.0f, right = Math.min(mPaint.measureText(text), textWidth), top = 2.0f, bottom = top + height;
            canvas.drawRect(getRectf(left, top, right, bottom), mPaint);

            mPaint.setColor(ThemeManager.getColor(HexinApplication.getApp(), R.color.cfqxx_text_color));
            mPaint.setAlpha(curAlpha);
            String currentPrintText = getSuitableText(text, textWidth);
            // A baseline 2 pixels above the strip height keeps the text within the rectangle,
            // which starts at top 2.
            canvas.drawText(currentPrintText, 1.0f, height - 2.0f, mPaint);
        }
    }

    @Override
    public void onMeasure(int parentHeight, int parentWidth) {
        super.onMeasure(parentHeight, parentWidth);
        // Runs only when the base onMeasure found no fixed or FILL size: width becomes the
        // measured text width, and height becomes the font height plus top and bottom padding.
        if (isNeedReCountWidth && text != null) {
            mWidth = (int) mPaint.measureText(text);
        }
        if (isNeedReCountHeight) {
            int textHeight = (int) getFontHeight();
            mHeight = textHeight + mParams.bottomPadding + mParams.topPadding;
        }
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setText(String text) {
        this.text = text;
    }
}
