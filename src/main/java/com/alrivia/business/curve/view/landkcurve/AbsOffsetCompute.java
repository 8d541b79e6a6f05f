/*
 * Strategy that converts an over-scroll count into a pixel offset.
 */
package com.alrivia.business.curve.view.landkcurve;

public abstract class AbsOffsetCompute {

	public abstract int computeOffset(int overCount, int mOneScreenDataCount);
}
