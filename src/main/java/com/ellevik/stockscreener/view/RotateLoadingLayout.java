/*
 * Pull-to-refresh loading header whose header image spins while refreshing and is stopped on reset
 * and on every pull update. The constructor reads a rotate flag from the styled attributes, sets
 * the header text color and pull label from resources and builds one reusable rotation animation.
 * The remaining state callbacks add nothing beyond the LoadingLayout base.
 */
package com.ellevik.stockscreener.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.ellevik.stockscreener.view.pulltorefresh.PullToRefreshBase;
import com.ellevik.stockscreener.view.pulltorefresh.internal.LoadingLayout;

public class RotateLoadingLayout extends LoadingLayout {

	public final boolean rotateEnabled;

	public CharSequence pullLabel;

	public final Matrix matrix;
	public float drawableHalfWidth;
	public float drawableHalfHeight;

	public final Animation rotateAnimation;

	/**
	 * Constructor.
	 *
	 * @param context
	 *            - Context
	 * @param mode
	 *            - Mode
	 * @param a
	 *            - TypedArray
	 */
	public RotateLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection,
			TypedArray a) {
		super(context, mode, scrollDirection, a);

		// Index 17 of the styled array, true when absent.
		rotateEnabled = a.getBoolean(17, true);

		setHeadTextColor(getContext().getResources().getColor(2131101724));
		pullLabel = context.getString(2131689839);

		this.matrix = new Matrix();

		// Rotates from 0 to 720 degrees about the image centre, two full turns every 1200 ms,
		// restarting from 0 until cleared.
		rotateAnimation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		this.rotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		this.rotateAnimation.setDuration(1200);
		this.rotateAnimation.setRepeatCount(Animation.INFINITE);
		this.rotateAnimation.setRepeatMode(Animation.RESTART);

	}

	@Override
	public void pullToRefreshImpl() {
	}

	@Override
	public void refreshingImpl() {
		// headerImage can be null, so it is checked before it is shown and started.
		if (null != headerImage) {
			headerImage.setVisibility(View.VISIBLE);
			headerImage.startAnimation(rotateAnimation);
		}
	}

	@Override
	public void releaseToRefreshImpl() {
	}

	@Override
	public void refreshCompleteImpl() {
	}

	@Override
	public void onPullImpl(float scaleOfLayout) {
		// Any running spin is cleared on each pull step, so the image rotates only in the
		// refreshing state.
		resetImpl();
		if (!rotateEnabled) {
			float angle = Math.max(0f, Math.min(180f, scaleOfLayout * 360f - 180f));
		}
	}

	@Override
	public void onLoadingDrawableSet(Drawable imageDrawable) {
		if (null != imageDrawable) {
			// Math.round returns a whole number; an intrinsic width of 25 gives 12.5, stored as
			// 13.
			drawableHalfWidth = Math.round(imageDrawable.getIntrinsicWidth() / 2f);
			drawableHalfHeight = Math.round(imageDrawable.getIntrinsicHeight() / 2f);
		}
	}

	@Override
	public void resetImpl() {
		ImageView view = headerImage;
		if (null != view) {
			// clearAnimation stops the rotation started in refreshingImpl.
			view.clearAnimation();
		}
	}
	
	@Override
	public int getDefaultDrawableResId() {
		return 2131230975;
	}

}
