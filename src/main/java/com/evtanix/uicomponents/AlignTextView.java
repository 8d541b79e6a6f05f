/*
 * Draws text justified to the content width. Text is split at newlines into paragraphs, and each
 * paragraph is wrapped by measuring growing prefixes. Each character is then drawn separately,
 * with the leftover width spread evenly over the gaps. The last line of each paragraph is not
 * stretched but aligned by tailAlign, or by singleLineAlign when only one line exists. updateLines
 * caches its result by text and width, and both onMeasure and onDraw call it. onMeasure makes the
 * height the line count times the font height unless the height is exact.
 */
package com.evtanix.uicomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class AlignTextView extends AppCompatTextView {
    /**
     * Wrapped lines in draw order; lineEnds holds the indexes into lines of each paragraph's last
     * line.
     */
    public List<String> lines = new ArrayList<>();
    public List<Integer> lineEnds = new ArrayList<>();

    public enum Align {
        ALIGN_LEFT,
        ALIGN_CENTER,
        ALIGN_RIGHT
    }

    public Align singleLineAlign = Align.ALIGN_LEFT;
    public Align tailAlign = Align.ALIGN_LEFT;

///////////////////////////////////////////////////////////////////////////
// Init
///////////////////////////////////////////////////////////////////////////

    public AlignTextView(Context context) {
        super(context);
        setTextIsSelectable(false);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(false);
    }

    /**
     * Used as the line pitch both when measuring and when drawing. For example, ascent -22.3 and
     * descent 5.9 give ceil(28.2) = 29.
     */
    private float getFontHeight(){
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        return (float) Math.ceil(fm.descent - fm.ascent);
    }

/////////////////////////////////////////////////////////////////////////// Calculater

    public final void wrapLine(Paint paint, String content){

        // An empty paragraph, from consecutive newlines, still takes one line of height but gets
        // no lineEnds entry.
        if(content.length() == 0)
        {
            lines.add("\n");
            return;
        }
        // Content width excluding padding; this is only meaningful once the view has been
        // measured.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

        String remain = "";
        StringBuilder sb = new StringBuilder();
        int start = 0;
        // Each step measures content from start through i. On overflow the built line closes,
        // start moves to i, and i-- re-reads the same character as the first of the new line.
        // Example: width 100 and 30 px per character turns "abcd" into "abc" (90) and "d". The
        // sb.length() > 0 guard lets a single character wider than the width sit alone on a line
        // instead of looping forever.
        for(int i = 0; i < content.length(); i++){
            remain = content.substring(start, i + 1);

            if(paint.measureText(remain) > width && sb.length() > 0){
                lines.add(sb.toString());
                sb = new StringBuilder();
                start = i;
                i--;
            }else {
                sb.append(content.charAt(i));
            }
        }

        if(sb.length() > 0) lines.add(sb.toString());

        // Marks this paragraph's last line so portrayLine aligns it instead of stretching it.
        lineEnds.add(lines.size() - 1);
    }

    public String lastText;
    private int lastWidth;

    /**
     * Rebuilds the layout only when the text or the width changed and a width is known. Width 0
     * returns before lastText is set, so the layout is retried after measuring.
     */
    public final void updateLines(){
        String text = getText().toString();
        // Width 0 is checked after the cache test, so an unchanged text at an unchanged width
        // still returns early.
        if(text.equals(lastText) && getMeasuredWidth() == lastWidth) return;
        if(getMeasuredWidth() == 0) return;

        TextPaint paint = getPaint();
        lastText = text;
        lastWidth = getMeasuredWidth();
        lines.clear();
        lineEnds.clear();

        // String.split drops trailing empty strings, so trailing newlines add no lines. "a\n\nb"
        // gives "a", "", "b", and empty text gives one empty paragraph.
        String lineBegins[] = text.split("\\n");

        for (String lineBegin : lineBegins) {
            wrapLine(paint, lineBegin);
        }

    }

///////////////////////////////////////////////////////////////////////////
// Override
///////////////////////////////////////////////////////////////////////////

    @Override
    public void onDraw(Canvas canvas) {

        updateLines();

        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        Paint.FontMetrics fm = paint.getFontMetrics();
        // Subtracts the font's extra space above ascent and below descent from the text size, then
        // moves halfway toward the font height to centre the glyphs in each line slot.
        float baseline = - ( (fm.bottom - fm.descent) + (fm.ascent - fm.top) ) + getTextSize();
        baseline = baseline + (getFontHeight() - baseline) / 2;

        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int textWidth = getMeasuredWidth() - paddingLeft - paddingRight;

        Align savedTailAlign = tailAlign;
        if(1 == lines.size())
        {
            // Single-line text uses singleLineAlign for this draw only; tailAlign is restored
            // afterwards.
            tailAlign = singleLineAlign;
        }

        for(int i = 0; i < lines.size(); i++)
        {
            portrayLine(canvas, paint, baseline, paddingLeft, paddingTop, textWidth, i);
        }
        tailAlign = savedTailAlign;

    }

    private void portrayLine(Canvas canvas, TextPaint paint, float baseline, int paddingLeft, int paddingTop, int textWidth, int lineNumber) {
        float originY;
        float originX;
        float remainWidth;

        // Line n sits n font heights below the first baseline.
        originY = (lineNumber) * getFontHeight() + baseline;
        String line = lines.get(lineNumber);

        originX = paddingLeft;
        remainWidth = textWidth - paint.measureText(line);
        // Spreads the unused width over the gaps between characters. Example: a 200 px width, and
        // a 7-character line measuring 170, gives 30/6 = 5 px per gap.
        float space = remainWidth / (line.length() - 1);

        // the last line of a paragraph is not stretched, only aligned
        if(lineEnds.contains(lineNumber))
        {
            space = 0;

            if(Align.ALIGN_CENTER == tailAlign){
                originX = paddingLeft + remainWidth / 2;
            }else if(Align.ALIGN_RIGHT == tailAlign){
                originX = paddingLeft + remainWidth;
            }
        }

        for(int j = 0; j < line.length(); j++){
            String letter = line.substring(j, j + 1);
            // Each character is placed at the measured width of the text before it, which keeps
            // the font's own spacing, plus j extra gaps.
            float letterSpace = paint.measureText(line.substring(0, j));
            canvas.drawText(letter, letterSpace + j * space + originX, originY + paddingTop, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // super.onMeasure must run first so that updateLines sees the new measured width.
        updateLines();
        if(mode == MeasureSpec.EXACTLY)
            setMeasuredDimension(getMeasuredWidth(), size);
        else{
            // Example: 3 lines at a font height of 29 give 87. The max keeps the height from super
            // if that is larger.
            height = (int) (lines.size() * getFontHeight());
            setMeasuredDimension(getMeasuredWidth(), Math.max(getMeasuredHeight(), height));
        }

    }

///////////////////////////////////////////////////////////////////////////
// Api
///////////////////////////////////////////////////////////////////////////

    public AlignTextView setSingleLineAlign(Align align) {
        // Returns this so calls can be chained; invalidate redraws with the new alignment.
        singleLineAlign = align;
        invalidate();
        return this;
    }

    /**
     * Affects only the last line of each paragraph, which is never stretched.
     */
    public AlignTextView setTailAlign(Align align) {
        tailAlign = align;
        invalidate();
        return this;
    }

}
