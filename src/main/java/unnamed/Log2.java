/*
 * Static logging front end that forwards every call to the public delegate, which starts as a
 * DefaultLogDelegate; assigning another delegate redirects all later calls.
 */
package unnamed;

public class Log2 {
   public static LogDelegate delegate = new DefaultLogDelegate();

   public static void info(String message) {
      delegate.info(message);
   }

   public static void error(String message, Throwable exception) {
      delegate.error(message, exception);
   }

   public static void debug(String message) {
      delegate.debug(message);
   }

   public static void warn(String message, Throwable exception) {
      delegate.warn(message, exception);
   }
}
