/*
 * Wraps a native JavaScript context pointer and value pointer, and answers each type query or
 * conversion by passing both to the matching TypeConvertor method, holding no other state. Both
 * pointers are public and mutable, so changing either one redirects every later call.
 */
package unnamed;

import com.didi.hummer.core.engine.jsc.jni.TypeConvertor;

public class JsValueHandle implements ScriptValue {

    public long ctxPtr;
    public long valuePtr;

    public JsValueHandle(long ctxPtr, long valuePtr) {
        this.ctxPtr = ctxPtr;
        this.valuePtr = valuePtr;
    }

    @Override
    public boolean booleanValue() {
        return TypeConvertor.JSValue2Boolean(ctxPtr, valuePtr);
    }

    @Override
    public double doubleValue() {
        return TypeConvertor.JSValue2Double(ctxPtr, valuePtr);
    }

    @Override
    public boolean isBoolean() {
        return TypeConvertor.isJSBoolean(ctxPtr, valuePtr);
    }

    @Override
    public boolean isFunction() {
        return TypeConvertor.isJSFunction(ctxPtr, valuePtr);
    }

    @Override
    public boolean isNull() {
        // Reports true for both JavaScript null and undefined, so callers cannot tell the two
        // apart through this method.
        return TypeConvertor.isJSNull(ctxPtr, valuePtr) || TypeConvertor.isJSUndefined(ctxPtr, valuePtr);
    }

    @Override
    public boolean isNumber() {
        return TypeConvertor.isJSNumber(ctxPtr, valuePtr);
    }

    @Override
    public boolean isString() {
        return TypeConvertor.isJSString(ctxPtr, valuePtr);
    }

    @Override
    public void protect() {
        TypeConvertor.JSValueProtect(ctxPtr, valuePtr);
    }

    @Override
    public String stringValue() {
        // No type check happens here; the conversion is left entirely to TypeConvertor.
        return TypeConvertor.JSValue2String(ctxPtr, valuePtr);
    }

    @Override
    public void unprotect() {
        TypeConvertor.JSValueUnProtect(ctxPtr, valuePtr);
    }
}
