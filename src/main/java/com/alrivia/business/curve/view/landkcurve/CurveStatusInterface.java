/*
 * Contract for reporting lock and over-scroll status and for resetting status and measurement.
 */
package com.alrivia.business.curve.view.landkcurve;

public interface CurveStatusInterface{
	public void notifyResetMeasure();
	
	public boolean baseStartPositionForMeasure();
	
	public boolean isViewLock();
	
	public boolean isInNormalStatus();
	
	public boolean isInOverStatus();
	
	public void doResetStatus();
}
