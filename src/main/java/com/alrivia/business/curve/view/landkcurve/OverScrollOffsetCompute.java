/*
 * Computes an offset of half of (overCount minus one screen's count), routed through distanceUnit,
 * which cancels out apart from the guard that returns 0 for a non-positive unit.
 */
package com.alrivia.business.curve.view.landkcurve;

public class OverScrollOffsetCompute extends AbsOffsetCompute {
	private static final float INIT_RATIO = 0.5f;
	private float distanceUnit;
	public OverScrollOffsetCompute(float distanceUnit){
		this.distanceUnit = distanceUnit;
	}
	@Override
	public int computeOffset(int overCount, int mOneScreenDataCount) {
		if(distanceUnit <= 0) {
			return 0;
		}
		float curDistance = overCount / distanceUnit;
		float totalDistance = mOneScreenDataCount / distanceUnit;
		float dis = getRatio(curDistance, totalDistance);
		// Example: overCount 30, screen count 100 and unit 800 give -0.5 * (100 - 30) = -35.
		return (int) (dis * distanceUnit) ;
	}
	
	private float getRatio(float l, float r){
		return getAreaFromZeroToEnd(r) - getAreaFromZeroToEnd(l);
	}
	private float getAreaFromZeroToEnd(float r){
		return -r * INIT_RATIO;
	}
}
