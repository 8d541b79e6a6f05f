/*
 * Wraps two long handles as a callable script function. Construction builds a DefaultJSFunction
 * delegate and calls protect. call forwards arguments to the delegate only while isValid holds and
 * returns null otherwise. equals matches any SourceBundle with the same context identifier and
 * object identifier.
 */
package unnamed;

public class ScriptFunction extends JSObjectBase implements SourceBundle {
    public ScriptFunction(long j, long j2) {
        super(j, j2);
        this.mDelegate = new DefaultJSFunction(j, j2, -1L);
        this.protect();
    }

    public GifCallback mDelegate;

    @Override
    public Object call(Object... objArr) {
        if (!this.isValid()) {
            return null;
        }
        return this.mDelegate.call(objArr);
    }

    public static ScriptFunction create(long j, long j2) {
        return new ScriptFunction(j, j2);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SourceBundle)) {
            return false;
        }

        SourceBundle other = (SourceBundle) obj;
        return other.getJSContext().getIdentify() == getJSContext().getIdentify() && other.getIdentify() == getIdentify();
    }
}
