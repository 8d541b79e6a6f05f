/*
 * Runs WCDB's SQLiteConnection JNI methods on the Android framework's SQLiteConnection natives,
 * which Robolectric executes on the host's SQLite. Natives gathers the framework class's static
 * native methods once by reflection, and each shadow method forwards its arguments by name. The
 * handle or result that comes back is returned to WCDB's Java layer, which passes the same
 * connection and statement values back into later calls. Where the two signatures differ, the
 * shadow reorders, drops or fills arguments. Custom functions, checkpointing and the hooks WCDB
 * alone has do nothing or return a fixed value.
 */
package com.ellevik.stockscreener;

import com.tencent.wcdb.database.SQLiteConnection;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;

/**
 * Host stand-in for the native core of WCDB's SQLiteConnection (Android .so only): each call goes to the same native
 * call of the framework's SQLiteConnection, which Robolectric runs on the host's SQLite. WCDB's cipher key, WAL hook and update
 * notifications have no host equivalent, so the chat store (MessageStore) is an unencrypted SQLite file here.
 */
@Implements(SQLiteConnection.class)
public class ShadowWcdbConnection {

    /**
     * Built once when this shadow class loads; ShadowWcdbCursorWindow builds its own Natives the
     * same way for the framework CursorWindow.
     */
    private static final Natives NATIVES = new Natives(android.database.sqlite.SQLiteConnection.class);

    /** The private static native methods of a framework class (Robolectric runs them on the host), called by name. */
    static final class Natives {
        /**
         * Keyed by method name only: if a name were overloaded, the method getDeclaredMethods
         * lists last would replace the others.
         */
        private final java.util.Map<String, java.lang.reflect.Method> methods = new java.util.HashMap<>();

        Natives(Class<?> type) {
            for (java.lang.reflect.Method method : type.getDeclaredMethods()) {
                // Keeps only static methods whose names start with "native", the set the shadows
                // forward to.
                if (method.getName().startsWith("native") && java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
                    // The framework declares these natives private, so reflection must be allowed
                    // to call them.
                    method.setAccessible(true);
                    methods.put(method.getName(), method);
                }
            }
        }

        @SuppressWarnings("unchecked")
        <T> T call(String name, Object... args) {
            // Makes sure Robolectric's native runtime is loaded before the reflective call; it
            // runs on every forwarded call, not only the first.
            DefaultNativeRuntimeLoader.injectAndLoad();
            try {
                // Static methods take a null receiver. A name missing from the map fails here with
                // a NullPointerException, and a wrong T fails with a ClassCastException at the
                // caller.
                return (T) methods.get(name).invoke(null, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Unwraps the native's own exception, such as a SQLite error, so WCDB's callers
                // see the type the native threw; a checked cause is wrapped in a RuntimeException.
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                // Should not happen once setAccessible has run in the constructor.
                throw new IllegalStateException(e);
            }
        }
    }

    @Implementation
    protected long nativeOpen(String path, int openFlags, String vfsName) {
        // The path is passed again as the framework's third, string argument, followed by false,
        // false, -1 and -1 for the framework's remaining parameters; vfsName is dropped.
        return NATIVES.call("nativeOpen", path, openFlags, path, false, false, -1, -1);
    }

    @Implementation
    protected static void nativeClose(long connection) {
        NATIVES.call("nativeClose", connection);
    }

    @Implementation
    protected static void nativeRegisterCustomFunction(long connection, com.tencent.wcdb.database.SQLiteCustomFunction function) {
    }

    @Implementation
    protected static void nativeRegisterLocalizedCollators(long connection, String locale) {
        NATIVES.call("nativeRegisterLocalizedCollators", connection, locale);
    }

    @Implementation
    protected static long nativePrepareStatement(long connection, String sql) {
        return NATIVES.call("nativePrepareStatement", connection, sql);
    }

    @Implementation
    protected static void nativeFinalizeStatement(long connection, long statement) {
        NATIVES.call("nativeFinalizeStatement", connection, statement);
    }

    @Implementation
    protected static int nativeGetParameterCount(long connection, long statement) {
        return NATIVES.call("nativeGetParameterCount", connection, statement);
    }

    @Implementation
    protected static boolean nativeIsReadOnly(long connection, long statement) {
        return NATIVES.call("nativeIsReadOnly", connection, statement);
    }

    @Implementation
    protected static int nativeGetColumnCount(long connection, long statement) {
        return NATIVES.call("nativeGetColumnCount", connection, statement);
    }

    @Implementation
    protected static String nativeGetColumnName(long connection, long statement, int index) {
        return NATIVES.call("nativeGetColumnName", connection, statement, index);
    }

    @Implementation
    protected static void nativeBindNull(long connection, long statement, int index) {
        NATIVES.call("nativeBindNull", connection, statement, index);
    }

    @Implementation
    protected static void nativeBindLong(long connection, long statement, int index, long value) {
        NATIVES.call("nativeBindLong", connection, statement, index, value);
    }

    @Implementation
    protected static void nativeBindDouble(long connection, long statement, int index, double value) {
        NATIVES.call("nativeBindDouble", connection, statement, index, value);
    }

    @Implementation
    protected static void nativeBindString(long connection, long statement, int index, String value) {
        NATIVES.call("nativeBindString", connection, statement, index, value);
    }

    @Implementation
    protected static void nativeBindBlob(long connection, long statement, int index, byte[] value) {
        NATIVES.call("nativeBindBlob", connection, statement, index, value);
    }

    @Implementation
    protected static void nativeResetStatement(long connection, long statement, boolean clearBindings) {
        // The framework has only a combined reset-and-clear, so bindings are cleared even when
        // clearBindings is false.
        NATIVES.call("nativeResetStatementAndClearBindings", connection, statement);
    }

    @Implementation
    protected static void nativeExecute(long connection, long statement) {
        // Fills the framework nativeExecute's extra boolean parameter with false.
        NATIVES.call("nativeExecute", connection, statement, false);
    }

    @Implementation
    protected static long nativeExecuteForLong(long connection, long statement) {
        return NATIVES.call("nativeExecuteForLong", connection, statement);
    }

    @Implementation
    protected static String nativeExecuteForString(long connection, long statement) {
        return NATIVES.call("nativeExecuteForString", connection, statement);
    }

    @Implementation
    protected static int nativeExecuteForChangedRowCount(long connection, long statement) {
        return NATIVES.call("nativeExecuteForChangedRowCount", connection, statement);
    }

    @Implementation
    protected static long nativeExecuteForLastInsertedRowId(long connection, long statement) {
        return NATIVES.call("nativeExecuteForLastInsertedRowId", connection, statement);
    }

    @Implementation
    protected static long nativeExecuteForCursorWindow(long connection, long statement, long window, int startPos,
                                                       int requiredPos, boolean countAllRows) {
        // The window handle comes from ShadowWcdbCursorWindow.nativeCreate, so it is a framework
        // window, the kind this framework native fills.
        return NATIVES.call("nativeExecuteForCursorWindow", connection, statement, window, startPos,
                requiredPos, countAllRows);
    }

    @Implementation
    protected static int nativeGetDbLookaside(long connection) {
        return NATIVES.call("nativeGetDbLookaside", connection);
    }

    @Implementation
    protected static void nativeCancel(long connection) {
        NATIVES.call("nativeCancel", connection);
    }

    @Implementation
    protected static void nativeResetCancel(long connection, boolean cancelable) {
        NATIVES.call("nativeResetCancel", connection, cancelable);
    }

    @Implementation
    protected static void nativeSetKey(long connection, byte[] key) {
    }

    @Implementation
    protected static void nativeSetWalHook(long connection) {
    }

    @Implementation
    protected static long nativeWalCheckpoint(long connection, String database) {
        // Checkpoints nothing and always reports 0.
        return 0;
    }

    @Implementation
    protected static void nativeSetUpdateNotification(long connection, boolean enabled, boolean rowId) {
    }
}
