/*
 * Prints the middleware name, a fixed header and the stack trace, all to standard error.
 */
package unnamed;

public class MiddlewareLogger {

    public static final void logException(final String innerMiddleware, final Throwable ex) {
        System.err.println(innerMiddleware);
        System.err.println("middleware logger exception:");
        ex.printStackTrace();
    }
}
