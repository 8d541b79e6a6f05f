/*
 * Integer touch-mode constants for the fling helpers, from rest (-1) to spring-back (6), plus a
 * test for the over modes.
 */
package com.alrivia.business.curve.view.landkcurve;

public class TouchModeState {
	public static final int TOUCH_MODE_REST = -1;

	public static final int TOUCH_MODE_DOWN	= 0;

	public static final int TOUCH_MODE_SCROLL = 1;

	public static final int TOUCH_MODE_FLING	= 2;
	/**
	 * 已经发现OVERSCROLL，通过左右滑动或者惯性导致
	 */
	public static final int TOUCH_MODE_OVERSCROLL = 3;

	public static final int TOUCH_MODE_NORMAL_OVERFLING = 4;

	public static final int TOUCH_MODE_REVERSE_OVERFLING = 5;

	public static final int TOUCH_MODE_SPRINGBACK = 6;

	/**
	 * Private constructor, so the class is never instantiated.
	 */
	private TouchModeState() {

	}

	/**
	 * 是否处于超出
	 * 
	 * @param touchMode
	 * @return
	 */
	public static boolean isTouchModeInOverStatus(int touchMode) {
		// Modes 3 to 6 count as over status; a plain fling (2) does not.
		return (touchMode == TOUCH_MODE_OVERSCROLL 
				|| touchMode == TOUCH_MODE_NORMAL_OVERFLING
				|| touchMode == TOUCH_MODE_REVERSE_OVERFLING 
				|| touchMode == TOUCH_MODE_SPRINGBACK);
	}

}
