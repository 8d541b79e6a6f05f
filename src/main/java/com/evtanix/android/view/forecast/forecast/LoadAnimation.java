/*
 * Animates a row of loading images. At inflation each child, which must be an ImageView, gets a
 * themed loading drawable, and show starts a pulse on the first child. A pulse shrinks a child to
 * 30% and fades it to 30% opacity around its centre, then plays in reverse. animateChild attaches
 * a LoadAnimation$ChildAnimationListener that holds this layout and the child index, and hide
 * clears the animations of all children.
 */
package com.evtanix.android.view.forecast.forecast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;

public class LoadAnimation extends LinearLayout {

    public LoadAnimation(Context context) {
        super(context);
    }

    public LoadAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Duration applied to the whole animation set built by createAnimation.
     */
    public long durationMillis = 400;

    public Animation createAnimation(int index) {
        AlphaAnimation animationAlpha = new AlphaAnimation(1, 0.3f);
        animationAlpha.setFillAfter(true);
        // Each part runs forward once and then repeats once in reverse; fillAfter keeps whatever
        // state the run ends in.
        animationAlpha.setRepeatCount(1);
        animationAlpha.setRepeatMode(Animation.REVERSE);
        ScaleAnimation animationScale = new ScaleAnimation(
                1, 0.30f, 1, 0.30f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animationScale.setFillAfter(true);
        animationScale.setRepeatCount(1);
        animationScale.setRepeatMode(Animation.REVERSE);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(animationAlpha);
        set.addAnimation(animationScale);
        set.setDuration(durationMillis);
        return set;
    }

    public final void animateFirstChild() {
        animateChild(0);
    }

    public final void animateChild(int index) {
        // An index past the last child does nothing.
        if (index >= this.getChildCount()) {
            return;
        }
        Animation animation = createAnimation(index);
        animation.setAnimationListener(new LoadAnimation$ChildAnimationListener(this, index));
        View childAt = this.getChildAt(index);
        childAt.startAnimation(animation);
    }

    public void hide() {
        for (int i = 0; i < this.getChildCount(); i++) {
            View childAt = this.getChildAt(i);
            childAt.clearAnimation();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setBackgroundColor(ThemeManager.getColor(getContext(), R.color.prediction_background));
        int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            // This cast throws for any child that is not an ImageView.
            ImageView child = (ImageView) this.getChildAt(i);
            child.setImageResource(ThemeManager.getDrawableRes(
                    getContext(), com.ellevik.stockscreener.R.drawable.forecast_loading_drawable
            ));
        }
    }

    public void show() {
        animateFirstChild();
    }

}
