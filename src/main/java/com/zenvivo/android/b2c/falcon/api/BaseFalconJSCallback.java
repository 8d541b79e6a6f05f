/*
 * Gives every SourceBundle method an inert body: getters and type checks return 0, false or null,
 * while setters and the release, protect and unprotect calls do nothing. A callback class can
 * extend it and override only the methods it needs. Because isValid, isFunction and isNull all
 * return false here, a subclass that overrides none of them looks neither valid nor callable to
 * code that checks these.
 */
package com.zenvivo.android.b2c.falcon.api;

import java.lang.reflect.Type;

import unnamed.HummerParams;
import unnamed.JavaScriptEngine;
import unnamed.SourceBundle;

public abstract class BaseFalconJSCallback implements SourceBundle {
    @Override
    public long getLong(String key) {
        return 0;
    }

    @Override
    public boolean getBoolean(String key) {
        return false;
    }

    public double getDouble(String key) {
        return 0;
    }

    public int getInt(String key) {
        return 0;
    }

    @Override
    public Object callFunction(String key, Object... args) {
        return null;
    }

    /**
     * Returns null and ignores its arguments until overridden, so calling an unmodified subclass
     * has no effect.
     */
    @Override
    public Object call(Object... args) {
        return null;
    }

    @Override
    public String getString(String key) {
        return null;
    }

    @Override
    public boolean isFunction() {
        return false;
    }

    @Override
    public HummerParams getJSValue(String prop) {
        return null;
    }

    @Override
    public void set(String key, String value) {

    }

    @Override
    public void set(String key, HummerParams baseJSValue) {

    }

    @Override
    public void set(String key, Number value) {

    }

    @Override
    public void set(String key, Object object) {

    }

    public void set(String key, SourceBundle value) {

    }

    @Override
    public void set(String key, boolean value) {

    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isBoolean() {
        return false;
    }

    @Override
    public boolean isNumber() {
        return false;
    }

    @Override
    public boolean isString() {
        return false;
    }

    public long longValue() {
        return 0;
    }

    public float floatValue() {
        return 0;
    }

    public int intValue() {
        return 0;
    }

    @Override
    public double doubleValue() {
        return 0;
    }

    @Override
    public boolean booleanValue() {
        return false;
    }

    @Override
    public String stringValue() {
        return null;
    }

    @Override
    public long getIdentify() {
        return 0;
    }

    @Override
    public JavaScriptEngine getJSContext() {
        return null;
    }

    /**
     * Returns null for any requested type, so callers get no parsed value unless a subclass
     * overrides this.
     */
    public <T> T jsonValueOf(Type type) {
        return null;
    }

    @Override
    public void release() {

    }

    @Override
    public void protect() {

    }

    @Override
    public void unprotect() {

    }

    public boolean isValid() {
        return false;
    }
}
