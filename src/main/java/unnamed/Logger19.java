/*
 * Defines a logger that takes a level and a message, with or without a throwable.
 * LoggerFactory.getLogger returns LogBackend's shared logger once LogBackend reports it is
 * installed. Otherwise it returns a new ConsoleLogger2, which prints "[level] message" to standard
 * output and, for throwables, the stack trace.
 */
package unnamed;

import java.util.logging.Level;

public interface Logger19 {
    void logThrowable(Level level, String message, Throwable throwable);

    void logMessage(Level level, String message);

    class LoggerFactory {
        /**
         * The install check runs on every call, so a caller that keeps the returned logger keeps
         * the console one even after LogBackend is installed.
         */
        public static Logger19 getLogger() {
            return gh_isInstalled() ? LogBackend.getInstance().logger : new ConsoleLogger2();
        }

        private static boolean gh_isInstalled() {
            return LogBackend.isInstalled();
        }
    }

    class ConsoleLogger2 implements Logger19 {
        public ConsoleLogger2() {
        }

        @Override
        public void logThrowable(Level level, String message, Throwable throwable) {
            System.out.println("[" + level + "] " + message);
            throwable.printStackTrace(System.out);
        }

        @Override
        public void logMessage(Level level, String message) {
            System.out.println("[" + level + "] " + message);
        }
    }
}
