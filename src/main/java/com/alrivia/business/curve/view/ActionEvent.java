/*
 * Carries a message between curve views: an integer action code from the constants below, plus an
 * optional payload in a lazily created Bundle, a MotionEvent and two free int arguments. A sender
 * builds one with the action code and fills values through the put methods, and the receiver
 * switches on getAction and reads the same keys back. The bundle only exists once something is
 * put, or once a string, int or float is read.
 */
package com.alrivia.business.curve.view;

import android.os.Bundle;
import android.view.MotionEvent;

import unnamed.BundleUtils;

/**
 *  view 之间的消息
 */
public class ActionEvent {

    /**
     * Action codes that receivers match against getAction(); a receiver sees only the integer
     * value, not the constant's name.
     */
    public static final int ACTION_PERIOD_BUTTON_CLICKED =1;
    public static final int ACTION_PERIOD_CHANGED=2;
    public static final int ACTION_STOCK_INDEX_BUTTON_CLICKED=3;
    public static final int ACTION_CURVE_TECH_CLICKED=4;
    public static final int ACTION_TECH_CHANGED=5;
    public static final int ACTION_CURVE_CLICKED = 6;
    public static final int ACTION_ZOOM_UP = 7;
    public static final int ACTION_ZOOM_DOWN = 8;
    public static final int ACTION_MOVE_LEFT=9;
    public static final int ACTION_MOVE_RIGHT=10;
    public static final int ACTION_TWEEN_CHANGED=11;
    public static final int ACTION_TWEEN_TOOL_OPEN=12;
    public static final int ACTION_LAST_STOCK = 13;
    public static final int ACTION_NEXT_STOCK = 14;
    public static final int ACTION_SWITCH_KLINE=15;
    public static final int ACTION_CFQ = 16;
    public static final int ACTION_CURVE_CONVER_CLICKED = 17;//k线叠加
    public static final int ACTION_CURVE_STOCK_SELECT = 18;//k线叠加
    public static final int ACTION_REFRESH = 19;//k线刷新
    public static final int ACTION_DP_OVERLAY_CLICKED = 20;
    public static final int ACTION_SCREEN_SWITCH = 21;//横屏竖屏切换
    public static final int ACTION_KLINE_STRATEGY = 22;//技术图斜率图战法切换
    public static final int ACTION_CURSOR_MOVE_LEFT = 23;//光标左移
    public static final int ACTION_CURSOR_MOVE_RIGHT = 24;//光标右移
    public static final int ACTIPN_CURVEBUTTON_RESET = 25;
    public static final int ACTION_KLINE_HEAD = 26;
    public static final int ACTION_CURVE_OVERSCROLL = 27;
    public static final int ACTION_FORCE_JUST_MEASURE = 28;
    public static final int ACTION_FORCE_MEASURE = 13;
    public static final int ACTION_HISTORY_CURVE_CLICK = 30;
    public static final int ACTION_CURVE_COLOR_TEXT_RIGHT_ICON_CLICK = 31;
    public static final int ACTION_TECH_CHANGED_NOT_SUPPORT = 32;
    public static final int ACTION_TECH_DETAIL_CLICKED = 33;
    public static final int ACTION_QUICK_SETTING_CLICK = 33;
    public static final int ACTION_AI_DETAIL_CLICKED = 34;
    public static final int ACTION_BDLD_CLICKED = 35;
    public static final int ACTION_COVER_NOT_LOGIN = 36;

    /**
     * Public, and also reachable through the getter and setter, so either path changes the code a
     * receiver sees.
     */
    public int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * Stays null until the first put call or the first string, int or float read.
     */
    private Bundle bundle;
    public MotionEvent event;
    /**
     * Free integer payload whose meaning depends on the action; it is kept outside the bundle, so
     * the keyed getters never see it.
     */
    public int arg0;
    public int arg1;
    public ActionEvent(int action){
        this.action = action;
    }

    /**
     * Allocates the bundle on first use, so an event needs no setup before values are put into it.
     */
    public void putString(String key, String value) {
        if(bundle == null){
            bundle = new Bundle();
        }
         bundle.putString(key,value);
    }

	/**
	 * Creates an empty bundle if none exists, so BundleUtils is never handed null; the result for
	 * a missing key is whatever BundleUtils returns.
	 */
	public String getString(String key) {
		if(bundle == null){
            bundle = new Bundle();
        }
		return  BundleUtils.getString(bundle,key);
	}

    public void putBoolean(String  key, boolean value) {
        if(bundle == null){
            bundle = new Bundle();
        }
        bundle.putBoolean(key,value);
    }

    /**
     * Unlike the string, int and float getters, this one does not allocate: with no bundle it
     * returns false directly.
     */
    public boolean  getBoolean(String  key) {
        if(bundle!=null){
            return  BundleUtils.getBoolean(bundle,key);
        }
        return false;
    }

    public void putInt(String key, int value) {
        if(bundle == null){
            bundle = new Bundle();
        }
        bundle.putInt(key,value);
    }

    public int getInt(String key) {
        if(bundle == null){
            bundle = new Bundle();
        }
        return BundleUtils.getInt(bundle,key);
    }

    public void putFloat(String key, float value) {
        if(bundle == null){
            bundle = new Bundle();
        }
        bundle.putFloat(key,value);
    }

    public float getFloat(String key) {
        if(bundle == null){
            bundle = new Bundle();
        }
        return BundleUtils.getFloat(bundle,key);
    }

    public void setEvent(MotionEvent event) {
        // Stored by reference; the receiver gets the same MotionEvent instance the sender set.
        this.event = event;
    }

    public MotionEvent getEvent() {
        return event;
    }
}
