/*
 * Draws twelve rounded spokes around the center of the bounds, each more opaque than the last, and
 * turns the whole set in 30-degree steps driven by a ValueAnimator. The spoke path is rebuilt only
 * when the bounds size changes. start registers this drawable as the update listener and starts
 * the animation; stop removes every listener and cancels, which is why start adds the listener
 * again each time.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/*
 * A rotating spinner drawable with 12 spokes.
 */
public class LoadingSpinnerDrawable extends BaseDrawable implements Animatable,
		ValueAnimator.AnimatorUpdateListener {
	public int cachedWidth = 0;
	public int cachedHeight = 0;
	public int angle = 0;
	public Path spokePath = new Path();
	public ValueAnimator animator;

	public LoadingSpinnerDrawable() {
		super();
		// The value runs from 30 to 3600 over 10 seconds and restarts endlessly, giving about one
		// full turn per second.
		animator = ValueAnimator.ofInt(30, 3600);
		animator.setDuration(10000);
		animator.setInterpolator(new LinearInterpolator());
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.RESTART);
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		Rect rect = getBounds();
		final int w = rect.width();
		final int h = rect.height();
		// Example: width 100 gives a spokeWidth of 5 and a spoke spanning x 70 to 100 at
		// mid-height, with 10 px thickness and round ends.
		final int spokeWidth = Math.max(1, w / 20);

		if (cachedWidth != w || cachedHeight != h) {
			spokePath.reset();
			spokePath.addCircle(w - spokeWidth, h / 2, spokeWidth,
					Path.Direction.CW);
			spokePath.addRect(w - spokeWidth * 5, h / 2 - spokeWidth, w - spokeWidth, h / 2 + spokeWidth,
					Path.Direction.CW);
			spokePath.addCircle(w - spokeWidth * 5, h / 2, spokeWidth,
					Path.Direction.CW);

			cachedWidth = w;
			cachedHeight = h;
		}

		canvas.save();
		canvas.rotate(angle, w / 2, h / 2);

		for (int i = 0; i < 12; i++) {
			// Opacity rises from 85 at i=0 to 255 at i=11; the canvas turns before each draw, so
			// the first spoke sits 30 degrees past the current angle.
			paint.setAlpha(85 + 170 * i / 11);
			canvas.rotate(30, w/2, h/2);
			canvas.drawPath(spokePath, paint);
		}

		canvas.restore();
	}

	@Override
	public boolean isRunning() {
		return animator.isRunning();
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int angle = (Integer) animation.getAnimatedValue();
		// The value is rounded down to a multiple of 30, for example 47 becomes 30, so the spinner
		// moves one spoke position at a time.
		this.angle = 30 * (angle / 30);
		invalidateSelf();
	}

	@Override
	public void start() {
		if (!animator.isRunning()) {
			//可以重复开启，无须先移除监听器
			animator.addUpdateListener(this);
			animator.start();
		}
	}

	@Override
	public void stop() {
		if (animator.isRunning()) {
			animator.removeAllListeners();
			animator.removeAllUpdateListeners();
			animator.cancel();
		}
	}
}
