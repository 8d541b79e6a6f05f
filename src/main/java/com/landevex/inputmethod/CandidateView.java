/*
 * Lays the suggestions out in a single row and records each word's horizontal span while drawing.
 * A finished tap is then mapped back to a list index through those spans. bounds is rebuilt on
 * every onDraw, so a tap can only match what was last drawn.
 */
package com.landevex.inputmethod;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorResourceIds2;
import unnamed.ThemeResourceManager;

/**
 * The candidates strip above the keys: it shows SoftKeyboard's suggestions side by side (the
 * composing text, or the editor's completions) and a tap picks the one under the finger through
 * SoftKeyboard.pickCandidate.
 */
public class CandidateView extends View {

    public static final int PADDING = 12;

    public SoftKeyboard service;
    public final List<String> suggestions = new ArrayList<String>();
    public boolean typedWordValid;
    /**
     * One {left, right} pair per drawn suggestion, kept in suggestion order, so a pair's index is
     * the index that pickCandidate receives.
     */
    public final List<float[]> bounds = new ArrayList<float[]>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CandidateView(Context context) {
        super(context);
        // Sets 16sp text; scaledDensity turns it into pixels and follows the user's font scale.
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setService(SoftKeyboard service) {
        this.service = service;
    }

    public void setSuggestions(List<String> list, boolean completions, boolean typedWordValid) {
        suggestions.clear();
        if (list != null) {
            suggestions.addAll(list);
        }
        this.typedWordValid = typedWordValid;
        requestLayout();
        invalidate();
    }

    /**
     * bounds is emptied too, so a tap that comes before the next draw picks nothing.
     */
    public void clear() {
        suggestions.clear();
        bounds.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // One line of text plus PADDING above and below. For example, ascent -15 and descent 4
        // give 19 + 24 = 43 pixels.
        int height = (int) (fm.descent - fm.ascent) + 2 * PADDING;
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.clear();
        paint.setColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds2.input_key_label_color));
        // ascent is negative, so the baseline puts the tops of the letters PADDING pixels below
        // the view's top.
        float baseline = PADDING - paint.getFontMetrics().ascent;
        float x = 0;
        for (int i = 0; i < suggestions.size(); i++) {
            String word = suggestions.get(i);
            // Each slot is the text width plus PADDING on both sides. A 60-pixel word takes 84
            // pixels, and its text starts at x + 12.
            float width = paint.measureText(word) + 2 * PADDING;
            // The typed word is shown in bold while it is a valid word.
            paint.setFakeBoldText(i == 0 && typedWordValid);
            canvas.drawText(word, x + PADDING, baseline, paint);
            bounds.add(new float[]{x, x + width});
            x += width;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift picks, so the word chosen is the one under the finger when it leaves the
        // screen. Slots are half-open, so a point on a shared edge goes to the right-hand word.
        if (event.getAction() == MotionEvent.ACTION_UP && service != null) {
            for (int i = 0; i < bounds.size(); i++) {
                float[] b = bounds.get(i);
                if (event.getX() >= b[0] && event.getX() < b[1]) {
                    service.pickCandidate(i);
                    break;
                }
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true;
    }
}
