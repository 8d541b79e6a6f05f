/*
 * Drives a pull-to-refresh loading layout by turning the image in b through an image matrix and
 * animations. a(float) calls f() first, which restores the default image and stops any animation,
 * and then rotates b's matrix by an angle derived from the scale. d() starts an endless spin. c()
 * shows releaseLabel in e, swaps in a second image and fades a_5 in. c() and f() clear the shared
 * matrix through resetMatrix(), and onLoadingDrawableSet() keeps pivotX and pivotY at the
 * drawable's centre so matrix rotations turn about the middle.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.alrivia.business.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.evtanix.android.theme.ThemeManager;

public class RotateLoadingLayout extends LoadingLayout {

    static final float ROTATION_FULL = 2f;
    static final int ROTATION_ANIMATION_DURATION = 1200;
    public final Animation rotateAnimation;
    public final Matrix matrix;
    public CharSequence releaseLabel;

    public float pivotX;
    public float pivotY;

    /**
     * When true, a(float) turns the image in step with the scale; when false the image stays still
     * until the scale passes one half and then turns up to 180 degrees.
     */
    public final boolean rotateWhilePulling;
    public RotateLoadingLayout(Context context, PullToRefreshBase.Mode mode,
                               PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        rotateWhilePulling = attrs.getBoolean(17, true);
        
        setHeadTextColor(ThemeManager.getColor(getContext(), R.color.pull_refresh_text_color));

        releaseLabel=context.getString(com.ellevik.stockscreener.R.string.pull_to_refresh_complete_label);
        
        // Forces wrap-content only when the width is not already wrap-content; the height is
        // changed only in that case, so a wrap-content width with a fixed height is left as is.
        ViewGroup.LayoutParams params = b.getLayoutParams();
        if(params!=null){
            if(params.width!=ViewGroup.LayoutParams.WRAP_CONTENT){
                params.width=ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                b.setLayoutParams(params);
            }
        }
        // The MATRIX scale type is needed for the image matrix set here and in a(float) to take
        // effect.
        b.setScaleType(ImageView.ScaleType.MATRIX);
        matrix = new Matrix();
        b.setImageMatrix(matrix);

        // Two full turns, 0 to 720 degrees, about the view centre every 1200 ms, restarting
        // endlessly until f() or c() clears the animation.
        rotateAnimation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
        rotateAnimation.setDuration(ROTATION_ANIMATION_DURATION);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    @Override
    public void a(float scaleOfLayout) {
        // Resetting first stops any spin started by d(), so only the matrix angle below shows.
        f();

        // Rotate the arrow along with the pull distance
        float angle;
        // With ROTATION_FULL 2 the tracking angle is 90 * scale, e.g. 0.5 gives 45 degrees;
        // otherwise it is 360 * scale - 180 clamped to 0..180, so 0.5 gives 0, 0.75 gives 90 and
        // 1.2 gives 252, clamped to 180.
        if (rotateWhilePulling) {
            angle = ROTATION_FULL * 45 * scaleOfLayout;
        } else {
            angle = Math.max(0, Math.min(180, ROTATION_FULL * 180 * scaleOfLayout - 180));
        }

        // Until onLoadingDrawableSet runs, both pivots are 0 and the rotation turns about the
        // top-left corner.
        matrix.setRotate(angle, pivotX, pivotY);
        b.setImageMatrix(matrix);
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
        if (e != null) {
            e.setText( releaseLabel);
        }

        if (null != b) {
            b.setVisibility(View.VISIBLE);
            // Drops any spin from d() and any tilt from a(float) before the second image is set.
            b.clearAnimation();
            resetMatrix();
            b.setImageResource(com.evtanix.android.theme.ThemeManager.getDrawableRes(getContext(), 2131231534));
            a_5.clearAnimation();
            // Fades from 20% to full opacity over 500 ms; fillAfter keeps the final alpha after
            // the animation ends.
            Animation animatior = new AlphaAnimation(0.2f, 1f);
            animatior.setDuration(500);
            animatior.setFillAfter(true);
            a_5.setAnimation(animatior);
            animatior.start();
        }
    }

    @Override
    public void d() {
        // Spins until f() or c() clears the animation.
        b.startAnimation(rotateAnimation);
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
        if (null != b) {
            b.setImageResource(com.evtanix.android.theme.ThemeManager.getDrawableRes(getContext(), 2131231532));
            b.clearAnimation();
            resetMatrix();
        }
    }

    @Override
    public int getDefaultDrawableResId() {
        // The same resource f() sets, so the default drawable and the reset image match.
        return com.evtanix.android.theme.ThemeManager.getDrawableRes(getContext(), 2131231532);
    }

    @Override
    public void onLoadingDrawableSet(Drawable imageDrawable) {
        if (null != imageDrawable) {
            // Rounds half the intrinsic size; e.g. a 45 px wide drawable gives pivotX 22.5,
            // rounded to 23.
            pivotX = Math.round(imageDrawable.getIntrinsicWidth() / 2f);
            pivotY = Math.round(imageDrawable.getIntrinsicHeight() / 2f);
        }
    }

    public final void resetMatrix() {
        if(matrix!=null) {
            matrix.reset();
            b.setImageMatrix(matrix);
        }
    }
}
