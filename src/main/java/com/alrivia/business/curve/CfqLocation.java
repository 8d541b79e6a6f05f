/*
 * Holds a scaled left/top position as two floats, both -1 until set.
 */
package com.alrivia.business.curve;

/**
 * 缩放后的复权顶层view的位置
 */

public class CfqLocation {
	private float cfqLeft = -1;
	private float cfqTop = -1;
	
	public float getCfqLeft() {
		return cfqLeft;
	}
	public float getCfqTop() {
		return cfqTop;
	}
	public void setCfqLeft(float cfqLeft) {
		this.cfqLeft = cfqLeft;
	}
	public void setCfqTop(float cfqTop) {
		this.cfqTop = cfqTop;
	}
}
