/*
 * Shows a circular progress ring with a caption split over two lines in its middle. startAnimator
 * drives sweepAngle linearly from 0 to 360 degrees and redraws on each frame, so the progress arc
 * grows over the track circle. The run lasts 6 seconds while a shared-preferences flag is unset
 * and 5 seconds once it is set. A listener set beforehand with setAnimatorListener is attached to
 * each new animator.
 */
package com.alrivia.sdk.photoedit;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ellevik.stockscreener.R;

import unnamed.SharedPrefs;

public class LoaddingView extends View {
    public float sweepAngle;
    public RectF arcRect;
    public Paint paint;
    public String text;
    public int textSize;
    public ValueAnimator animator;
    public int progressColor;
    public int trackColor;

    public Animator.AnimatorListener animatorListener;



    public LoaddingView(Context context) {
        this(context,null);
    }


    public LoaddingView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoaddingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    public final void drawRing(Canvas canvas) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(trackColor);
        paint.setStrokeWidth(4);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Insets the arc rectangle by 4 px on each side so the stroke is not clipped at the view
        // edge.
        arcRect.set(4,
                4,
                getWidth() - 4,
                getHeight() - 4);
        // Angle 270 is the top of the circle, since Canvas angles run clockwise from the right.
        // The track is a full 360-degree circle, and the progress arc starts at the same point.
        canvas.drawArc(arcRect,270,360,false,paint);
        paint.setColor(progressColor);
        paint.setStrokeWidth(5);
        canvas.drawArc(arcRect,270,sweepAngle,false,paint);
    }

    public final void drawText(Canvas canvas) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setColor(trackColor);
        // Integer division already drops the remainder, so a 7-character text breaks at 3:
        // characters 0 to 2 go on the first line and 3 to 6 on the second.
        int break_index = Math.round(text.length() / 2);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int h = (int) (fm.descent - fm.ascent);
        // Only the first half is measured, and both lines start at the x offset centred on that
        // width, so the second line shares the first line's left edge.
        float text_width = paint.measureText(text, 0, break_index);
        //换行绘制
        float x_offset = (float) ((getWidth() - 2 * 4 - text_width) * 1.0 / 2) + 4;
        // Centres two lines of height h inside the inset box and gives the first baseline. For
        // example, a height of 100 and h of 20 give (92 - 40) / 2 + 20 = 46, and the second line
        // sits at 66.
        float y_offset = (float) ((getHeight() - 2 * 4 - 2 * h) * 1.0 / 2) + h;
        canvas.drawText(text, 0, break_index, x_offset, y_offset, paint);
        canvas.drawText(text, break_index, text.length(), x_offset, y_offset + h, paint);
    }

    public final void initResources() {
        text = getResources().getString(R.string.toast_screen_shot_edit);
        trackColor = getResources().getColor(com.alrivia.business.R.color.toast_screen_shot_circle);
        progressColor = getResources().getColor(com.alrivia.business.R.color.toast_screen_shot_loading);
        textSize = getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.toast_screen_shot_loadview_textsize);
        paint = new Paint();
        arcRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRing(canvas);
        drawText(canvas);
    }

    public void setAnimatorListener(Animator.AnimatorListener l) {
        animatorListener = l;
    }

    public void startAnimator() {
        stopAnimator();
        animator = ValueAnimator.ofFloat(0,360);
        long time = 5000;
        // The flag is written at once, so once it is stored, later calls get the 5-second run.
        if (!SharedPrefs.getBoolean("sp_key_photo_edit_spname", "sp_key_photoedit_has_show", false)) {
            time = 6000;
            SharedPrefs.putBoolean("sp_key_photo_edit_spname", "sp_key_photoedit_has_show", true);
        }

        animator.setDuration(time);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(animatorListener);
        animator.start();
    }

    /**
     * Only a running animator is cancelled and cleared; a finished one stays referenced, and
     * sweepAngle keeps its last value.
     */
    public void stopAnimator() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
            sweepAngle = 0;
        }
    }
}
