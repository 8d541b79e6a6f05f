/*
 * Records one reflective call as its Method plus arguments, printed as, for example, "a.B.run()
 * [1, x]".
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {

    public final Method method;
    public final List<?> arguments;

    public MethodInvocation(Method method, List<?> arguments) {
        this.method = method;
        // This is a read-only view: later changes to the passed list still show through, and a
        // null list throws NullPointerException.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    /** Returns the {@link Method} of this invocation. */
    public Method getMethod() {
        return method;
    }

    @Override
    public String toString() {
        return String.format("%s.%s() %s", method.getDeclaringClass().getName(), method.getName(), arguments);
    }
}
