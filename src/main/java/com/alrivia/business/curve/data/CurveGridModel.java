/*
 * Describes a column layout by per-column weights and one marked column, both checked at
 * construction.
 */
package com.alrivia.business.curve.data;

public class CurveGridModel {
	private int  mSignColumn;
	private int[]  mColumnAllocationPer;
	private  int   mAllColStep;
	public CurveGridModel(int signColumn, int[] columnAllocationPer){
		if(columnAllocationPer == null || columnAllocationPer.length == 0){
			throw new IllegalArgumentException("your input columnAllocationPer is error");
		}
		// signColumn must lie from 1 to length-1, so it can never be the first column.
		if(signColumn <= 0 || signColumn >= columnAllocationPer.length){
			throw new IllegalArgumentException("your input signColumn is error, signColumn=" + signColumn);
		}
		this.mSignColumn = signColumn;
		// The array is kept as passed, so later changes by the caller show through
		// getColumnAllocationPer.
		this.mColumnAllocationPer = columnAllocationPer;
		// e.g. weights {2,3,5} give a column step of 10; a sum of zero or less is rejected.
		for (int colWeight : columnAllocationPer) {
			mAllColStep += colWeight;
		}
		if(mAllColStep <= 0){
			throw new IllegalArgumentException("your input columnAllocationPer is error");
		}
	}
	public int getColStep(){
		return mAllColStep;
	}
	
	public int getSignColumn() {
		return mSignColumn;
	}

	public int[] getColumnAllocationPer() {
		return mColumnAllocationPer;
	}
}
