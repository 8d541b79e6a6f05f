/*
 * A text view that pulses its font size whenever non-empty text is set while animateOnSet is true.
 * The text grows to 1.3 times its base size over one animator, then shrinks back over a second
 * animator. The listener is notified when the shrink ends. The two phases share originalTextSize
 * and isScaled. A new pulse started mid-animation first cancels the running phase.
 */
package com.evtanix.android.component.hangqing;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * 可直接使用setText方法触发动画
 */
public class ZoomInAndOutText extends TextView {

    public static final int DATA_TYPE_DIGTAL = 0x01;

    public ValueAnimator zoomInAnimator;

    public ValueAnimator zoomOutAnimator;

    /**
     * Flipped on every animation frame, and the size is applied only on frames where it was true,
     * so every other frame changes the size. Reset to false when the zoom-out ends.
     */
    public boolean isScaled = false;

    /**
     * Base size in pixels that each pulse returns to.
     */
    public float originalTextSize;

    /**
     * Field initializers run only after super returns, so a setText reached from the TextView
     * constructor sees this as false and does not animate.
     */
    public boolean animateOnSet = true;

    public ZoomInAndOutText(Context context,AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public ZoomInAndOutText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomInAndOutText(Context context) {
        super(context);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if(text!=null && !TextUtils.isEmpty(text.toString()) && animateOnSet){
            runStockPriceZoomInAnimation();
        }
    }


    public void runStockPriceZoomInAnimation() {
        // The base size is captured only while no phase runs. During a restart the view may be
        // enlarged, and capturing then would make that enlarged size the new base.
        if (!(zoomInAnimator != null && zoomInAnimator.isRunning())
                && !(zoomOutAnimator != null && zoomOutAnimator.isRunning())) {
            originalTextSize = getTextSize();
        }
        if (zoomInAnimator != null && zoomInAnimator.isRunning()) {
            // Listeners are removed before cancelling, so the zoom-in end handler does not start a
            // zoom-out for the abandoned pulse.
            zoomInAnimator.removeAllListeners();
            zoomInAnimator.cancel();
        }
        if (zoomOutAnimator != null && zoomOutAnimator.isRunning()) {
            // Unlike the zoom-in animator, this one is cancelled with its listeners still
            // attached.
            zoomOutAnimator.cancel();
        }
        zoomInAnimator = ValueAnimator.ofFloat(1, 1.3f);
        // 10 ms at durationScale 1; the shrink phase takes 30 ms.
        zoomInAnimator.setDuration((long) (10 * durationScale));
        zoomInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (isScaled) {
                    float scale = (Float) animation.getAnimatedValue();
                    setTextSize(TypedValue.COMPLEX_UNIT_PX,scale * originalTextSize);
                }
                isScaled = !isScaled;
            }

        });
        zoomInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Snaps to exactly 1.3 times the base, because alternate frames may skip the final
                // value; for example, 40 px becomes 52 px.
                setTextSize(TypedValue.COMPLEX_UNIT_PX,1.3f * originalTextSize);
                startZoomOutAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        zoomInAnimator.start();
    }
    public final void startZoomOutAnimation() {
        zoomOutAnimator = ValueAnimator.ofFloat(1, 0.77f);
        // Starts from the enlarged size left by the zoom-in, for example 52 px, and scales it down
        // to 0.77 times that, about 40.04 px.
        final float startSize = getTextSize();
        zoomOutAnimator.setDuration((long) (30 * durationScale));
        zoomOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (isScaled) {
                    float scale = (Float) animation.getAnimatedValue();
                    setTextSize(TypedValue.COMPLEX_UNIT_PX,scale*startSize);
                }
                isScaled = !isScaled;
            }

        });
        zoomOutAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Snaps back to the exact base, for example 40 px, and clears isScaled for the
                // next pulse.
                setTextSize(TypedValue.COMPLEX_UNIT_PX,originalTextSize);
                isScaled = false;
                if(listener!=null){
                    //通知动画结束
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        zoomOutAnimator.start();
    }
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Captured here and again before each run that starts while no animation is active.
        originalTextSize = getTextSize();
    }

    /**
     * A single listener, notified only when the zoom-out phase ends; setHXAnimationListener
     * replaces it.
     */
    public AnimationEndListener listener;
    /**
     * Multiplies both phase durations, the 10 ms base for growing and the 30 ms base for
     * shrinking.
     */
    public double durationScale = 1;
    public interface AnimationEndListener{
        public void onAnimationEnd();
    }
    public void setHXAnimationListener(AnimationEndListener listener){
        this.listener = listener;
    }
}
