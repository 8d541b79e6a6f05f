/*
 * Passes both constructor arguments unchanged to EQRunTimeParam and adds nothing else.
 */
package com.evtanix.app.event.param;

/**
 * 页面跳转参数：随跳转动作传给目标页面的值及其类型。
 */

public class EQGotoParam extends EQRunTimeParam {

	public EQGotoParam(int valueType, Object value) {
		super(valueType, value);
	}

}
