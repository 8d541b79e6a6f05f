// Stand-in for the Hummer SDK's NAPIValue (com.didi.hummer), written from the project's callers.
// A handle on a script value. There is no script engine here, so it holds no value.
package com.didi.hummer.core.engine.napi;

public class NAPIValue {
    protected final long context;
    protected final long value;

    public NAPIValue(long context, long value) {
        this.context = context;
        this.value = value;
    }

    /** The value as a Java object; null without an engine. */
    public Object toObject() {
        return null;
    }

    public void release() {
    }
}
