/*
 * setData replaces the letters and clears the touch state. onDraw and indexAt split the padded
 * height into the same equal cells, so a touch hits the letter drawn there. Each down or move maps
 * to a cell, and the listener is called only when that cell differs from touchedIndex. Up and
 * cancel reset touchedIndex, so the next touch reports even the same letter again. The text color
 * comes from initTheme; until it is called, the paint keeps its default color.
 */
package com.evtanix.uicomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ColorResources;
import unnamed.ThemeResourceManager;

/**
 * Vertical index bar: the given letters drawn one under another, evenly spread over the height.
 * Touching or sliding over a letter reports its index and text to the listener, once per letter
 * entered.
 */
public class LetterIndicatorView extends View {

    public interface OnItemLetterClickListener {
        void onItemLetterClick(int index, String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] letters = new String[0];
    private OnItemLetterClickListener listener;
    /**
     * -1 means no letter is under the finger.
     */
    private int touchedIndex = -1;

    public LetterIndicatorView(Context context) {
        this(context, null);
    }

    public LetterIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setOnItemLetterClickListener(OnItemLetterClickListener listener) {
        this.listener = listener;
    }

    public void setData(String[] letters) {
        // A null argument becomes an empty array, so the length checks in drawing and touch
        // handling never meet null.
        this.letters = letters != null ? letters : new String[0];
        touchedIndex = -1;
        invalidate();
    }

    public void initTheme() {
        paint.setColor(ThemeResourceManager.getThemedColor(getContext(), ColorResources.gray_999999));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Puts the text's vertical middle at the cell centre. For a 20 px cell with top -11 and
        // bottom 3, the baseline sits (20 - 3 + 11) / 2 = 14 px below the cell's top.
        float baselineOffset = (cellHeight - fm.bottom - fm.top) / 2f;
        for (int i = 0; i < letters.length; i++) {
            canvas.drawText(letters[i], x, getPaddingTop() + cellHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = indexAt(event.getY());
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onItemLetterClick(index, letters[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int indexAt(float y) {
        float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.length;
        // With 26 letters over 260 px and no padding, cells are 10 px, so y = 125 gives 12. A y
        // above the top or below the bottom is clamped to 0 or 25, and a zero height before layout
        // gives 0.
        int index = cellHeight > 0 ? (int) ((y - getPaddingTop()) / cellHeight) : 0;
        return Math.max(0, Math.min(letters.length - 1, index));
    }
}
