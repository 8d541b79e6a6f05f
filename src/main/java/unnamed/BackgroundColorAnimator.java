/*
 * Animates a view's background between defaultColor and targetColor with ArgbEvaluator and a
 * fast-out-slow-in curve, using the target and duration kept by BaseViewAnimator. initAnimator
 * paints the start color, animateShow runs from default to target, and animateDismiss runs back;
 * setting instant gives either run a zero duration.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class BackgroundColorAnimator extends BaseViewAnimator {
	public ArgbEvaluator colorEvaluator = new ArgbEvaluator();
	/**
	 * 默认的时候颜色
	 */
	public int defaultColor = 0;
	/**
	 * 是否应该马上设置颜色，而不是动画过渡
	 */
	public boolean instant = false;
	/**
	 * 目标颜色
	 */
	public int targetColor;

	/**
	 * defaultColor starts at 0, a fully transparent color, until the caller changes the public
	 * field.
	 */
	public BackgroundColorAnimator(final View target, final int duration, final int targetColor) {
		super(target, duration);
		this.targetColor = targetColor;
	}

	@Override
	public void animateDismiss() {

		// Does nothing while a dismiss animation runs; animateShow has no such guard.
		if (animating) {
			return;
		}
		// Runs from targetColor back to defaultColor, the reverse of animateShow.
		ValueAnimator colorAnimation = ValueAnimator.ofObject(colorEvaluator, targetColor, defaultColor);
		colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				target.setBackgroundColor((int) animator.getAnimatedValue());
			}

		});

		// Only the dismiss animator is tracked through addAnimator.
		addAnimator(colorAnimation);

		colorAnimation.setInterpolator(new FastOutSlowInInterpolator());

		colorAnimation.setDuration(instant ? 0 : duration).start();
	}

	@Override
	public void animateShow() {
		// A new animator is made on every call and is not passed to addAnimator, so a call made
		// while one is running starts a second animator on the same view.
		final ValueAnimator colorAnimation = ValueAnimator.ofObject(colorEvaluator, defaultColor, targetColor);
		colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				target.setBackgroundColor((int) animator.getAnimatedValue());
			}

		});
		colorAnimation.setInterpolator(new FastOutSlowInInterpolator());
		colorAnimation.setDuration(instant ? 0 : duration).start();
	}

	@Override
	public void initAnimator() {
		target.setBackgroundColor(defaultColor);
	}

	/**
	 * Samples the show transition without animating: fraction 0 gives defaultColor, 1 gives
	 * targetColor, and values between are interpolated per ARGB channel.
	 */
	public int evaluateColor(float fraction) {
		return (int) colorEvaluator.evaluate(fraction, defaultColor, targetColor);
	}
}
