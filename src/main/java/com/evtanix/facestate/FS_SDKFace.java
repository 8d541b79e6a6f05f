/*
 * Holds four x,y coordinate pairs, which FS_SDKEngine.process fills through the native
 * FS_GetStateResult.
 */
package com.evtanix.facestate;

public class FS_SDKFace {
	public int x1;
	public int y1;
	public int x2;
	public int y2;
	public int x3;
	public int y3;
	public int x4;
	public int y4;
	
	/**
	 * Copies all eight coordinates through the getters. A null argument throws
	 * NullPointerException.
	 */
	public FS_SDKFace(FS_SDKFace other) {
		this.x1 = other.getX1();
		this.y1 = other.getY1();
		this.x2 = other.getX2();
		this.y2 = other.getY2();
		this.x3 = other.getX3();
		this.y3 = other.getY3();
		this.x4 = other.getX4();
		this.y4 = other.getY4();
	}
	@Override
	public FS_SDKFace clone() {
		return new FS_SDKFace(this);
	}
	public int getX1() {
		return x1;
	}
	public int getY1() {
		return y1;
	}
	public int getX2() {
		return x2;
	}
	public int getY2() {
		return y2;
	}
	public int getX3() {
		return x3;
	}
	public int getY3() {
		return y3;
	}
	public int getX4() {
		return x4;
	}
	public int getY4() {
		return y4;
	}
	
	/**
	 * Starts every coordinate at -1 rather than Java's default of 0.
	 */
	public FS_SDKFace()
	{
		this.x1 = -1;
		this.y1 = -1;
		this.x2 = -1;
		this.y2 = -1;
		this.x3 = -1;
		this.y3 = -1;
		this.x4 = -1;
		this.y4 = -1;
	}
}
