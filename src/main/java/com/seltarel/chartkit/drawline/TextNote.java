/*
 * Draws a single-anchor text annotation on a chart: a small filled triangle pointing at points[0]
 * with the note text to its right, plus, while selected, a rounded label with a close icon.
 * drawLabel measures the text and stores its width in textWidth, which hitTest later uses to
 * accept touches on the text. drawLabel also stores closeX and closeY, which onCloseClick reads,
 * so the label must be drawn before close taps can be matched. hitTest sets hitState, and
 * dragPoint moves the anchor only when that state is POINT1. Editing goes through a dialog built
 * on mActivity.
 */
package com.seltarel.chartkit.drawline;

import app.chart.core.drawline.DrawPoint;
import app.chart.core.drawline.TextNoteEditListener;
import app.chart.core.drawline.base.BaseDrawLine;
import unnamed.Transformer;
import app.chart.core.helper.DrawLineManager;
import app.common.core.data.source.ChartDataSource;
import unnamed.Logger;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.view.dialog.CommonEditDialog;

/**
 * 文本
 */
public class TextNote extends BaseDrawLine {
    /**
     * Horizontal and vertical half-size of the triangle drawn by drawShape, in pixels; offsetX
     * also shifts where the text starts.
     */
    public int offsetX = 20;
    public int offsetY = 20;
    public FragmentActivity mActivity;
    /**
     * Pixel width of the text as last measured by drawLabel; it stays 0 until the first draw, so
     * until then hitTest accepts text-area touches only within 45 px of the anchor.
     */
    public float textWidth;
    public String text;
    public HitState hitState = HitState.NONE;

    public TextNote() {}

    /**
     * These getters all return the same text field; drawLabel uses them for drawing, measuring and
     * the empty check.
     */
    public static String getNoteTitle(TextNote textNote) {
        return textNote.text;
    }


    /**
     * Assigns and returns the new text; drawLabel uses it to store "note" in place of empty text.
     */
    public static String setNoteText(TextNote textNote, String newText) {
        return textNote.text = newText;
    }

    public static String getNoteText(TextNote textNote) {
        return textNote.text;
    }


    public static String getNoteDisplay(TextNote textNote) {
        return textNote.text;
    }

    public static String getNoteContent(TextNote textNote) {
        return textNote.text;
    }


    /**
     * Does nothing without an activity; otherwise opens an edit dialog capped at 20 characters
     * whose confirm action goes to a TextNoteEditListener holding this note and the caller's
     * listener.
     */
    @Override
    public void showEditDialog(BaseDrawLine.DrawLineListener listener) {
        if (mActivity != null) {
            CommonEditDialog.Builder mBuilder = new CommonEditDialog.Builder(mActivity.getSupportFragmentManager());
            mBuilder.setTitle("Text Note");
            mBuilder.setRightText("Confirm");
            mBuilder.setRightListener(new TextNoteEditListener(this, listener));
            mBuilder.setMaxLength(20);
            mBuilder.build().show();
        }
    }


    /**
     * POINT1 means the last hitTest landed near the anchor, so dragPoint may move it; NONE blocks
     * dragging.
     */
    private enum HitState {
        POINT1,
        NONE
    }

    /**
     * Builds the id from the prefix and the manager's index for type 3, the type this class
     * registers with.
     */
    public TextNote(String stockCode, FragmentActivity mActivity) {
        this("TextNote" + DrawLineManager.getInstance().getIndex(3), stockCode, mActivity);
    }

    public TextNote(String uuId, String stockCode, FragmentActivity mActivity) {
        this.stockCode = stockCode;
        setType(3);
        setUuid(uuId);
        setIndex(DrawLineManager.getInstance().getIndex(3));
        this.mActivity = mActivity;
    }

    /**
     * Only one point is needed, so drawing finishes as soon as the anchor exists, and the note is
     * then deselected.
     */
    @Override
    public boolean completeDrawing() {
        if (points[0] != null) {
            setSelected(false);
            return true;
        }
        return false;
    }

    /**
     * Moves the anchor to the touch, converted by createPoint with the current data source, period
     * and transformer; returns false when no hit was recorded.
     */
    @Override
    public boolean dragPoint(float tmpX, float tmpY, ChartDataSource kLineSource, ChartModel.Period style, Transformer densityUtils) {
        if (hitState == HitState.NONE) {
            return false;
        }
        switch (hitState) {
            case POINT1:
                points[0] = createPoint(tmpX, tmpY, kLineSource, style, densityUtils);
                break;
        }
        return true;
    }

    /**
     * Traces a filled triangle with its tip on the anchor: for anchor (100, 200) and offsets 20
     * the corners are (100, 200), (120, 220) and (120, 180).
     */
    @Override
    public void drawShape(Canvas canvas, Transformer densityUtils) {
        DrawPoint firstPoint = points[0];
        if (firstPoint == null) {
            return;
        }

        mPaint.setColor(lineColor);
        canvas.save();
        Path drawArrowPath = new Path();
        drawArrowPath.moveTo(firstPoint.getX(), firstPoint.getY());

        drawArrowPath.lineTo(firstPoint.getX() + offsetX, firstPoint.getY() + offsetY);
        drawArrowPath.lineTo(firstPoint.getX() + offsetX, firstPoint.getY() - offsetY);
        drawArrowPath.lineTo(firstPoint.getX(), firstPoint.getY());
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(drawArrowPath, mPaint);
        canvas.restore();

    }

    @Override
    public void drawLabel(Canvas canvas) {
        canvas.save();
        DrawPoint firstPoint = points[0];
        if (firstPoint == null) {
            canvas.restore();
            return;
        }
        // Empty or null text is replaced by "note" and stored, so the note is never drawn blank.
        if (TextUtils.isEmpty(getNoteText(this))) {
            setNoteText(this,"note");
        }
        // Text starts 10 px past the triangle's base (x 130 for the anchor above), and its
        // baseline is lowered by half the text height to sit about level with the tip.
        float textX = firstPoint.getX() + offsetX + 10;
        float textY = firstPoint.getY();
        Rect rect = new Rect();
        mPaint.getTextBounds(getNoteDisplay(this), 0, getNoteContent(this).length(), rect);
        textWidth = rect.width();
        canvas.drawText(getNoteTitle(this), textX, textY + (rect.height() / 2), mPaint);

        // The selection label goes 25 px right of the anchor: 50 px above it when the anchor's y
        // exceeds 300, else below it by the text height plus 50. When fewer than textWidth + 100
        // px remain to the right edge, it moves left by textWidth + 150.
        if (selected) {

            int firstPointColor = textColor;

            float x1 = points[0].getX();
            float y1 = points[0].getY();

            float p = 25;

            // 字符串
            String str = labelText;


            Rect rect1 = new Rect();
            mPaint.getTextBounds(str, 0, str.length(), rect1);


            float x = x1 + p;
            float y = y1 > 300 ? y1 - 50 : y1 + (rect1.height() + 50);

            int textWidth = rect1.width();
            if ((width - x) < (textWidth + 100)) {
                x = x - textWidth - 50 - 100;
            }

            Logger.d("getTextBounds", "top->" + rect1.top);


            mPaint.setColor(labelBackgroundColor);
            // Background runs from 10 px left of the text to past the close icon, with 5 px of
            // padding above the text top and below the baseline.
            canvas.drawRoundRect(x - 10, y + rect1.top - 5, x + textWidth + 25 + 28, y + 5, 50, 50, mPaint);

            mPaint.setColor(firstPointColor);
            canvas.drawText(str, x, y, mPaint);

            // 画图标
            canvas.drawBitmap(closeIcon, x + textWidth + 10, y + rect1.top, mPaint);

            // Close-icon position saved for onCloseClick; rect1.top is negative, so closeY lies
            // half the text height above the baseline.
            closeX = (x + textWidth + 12.5f) + 5;
            closeY =  rect1.top * 1f / 2 + y;

        }
        canvas.restore();

    }

    /**
     * A touch within about 66 px of the anchor (squared distance under 4400) arms dragging. A
     * touch within 45 px vertically, and either within 45 px horizontally or to the right across
     * the text, returns true without arming drag. Any other touch deselects the note.
     */
    @Override
    public boolean hitTest(float tmpX, float tmpY) {
        hitState = HitState.NONE;
        if (!touchEnabled) {
            return false;
        }
        DrawPoint firstPoint = points[0];
        if (firstPoint == null) {
            return false;
        }
        float dx = firstPoint.getX() - tmpX;
        float dy = firstPoint.getY() - tmpY;
        if (dx * dx + dy * dy < 4400) {
            hitState = HitState.POINT1;
            return true;
        } else if (Math.abs(dy) < 45) {
            if (Math.abs(tmpX - firstPoint.getX()) < 45 || (tmpX > firstPoint.getX() && Math.abs(tmpX - firstPoint.getX()) < (45 + textWidth))) {
                return true;
            }
        }
        setSelected(false);
        return false;
    }


    /**
     * Acts only while selected; a tap within about 66 px of a point 12.5 px right of the stored
     * close position removes this note through the manager.
     */
    @Override
    public boolean onCloseClick(float x, float y) {

        if (!selected) {
            return false;
        }

        float distance = (x - (closeX + 12.5f)) * (x - (closeX + 12.5f)) + (y - closeY) * (y - closeY);
        if (distance < 4400) {
            DrawLineManager.getInstance().removeDrawLine(this);
            return true;
        } else {
            return false;
        }
    }
}
