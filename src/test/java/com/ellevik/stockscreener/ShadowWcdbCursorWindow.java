/*
 * Gives WCDB's CursorWindow the native side of the Android framework's CursorWindow. Each JNI
 * method is forwarded by name, with the same argument order, through the Natives helper in
 * ShadowWcdbConnection. nativeCreate returns a framework window handle, which WCDB then passes to
 * ShadowWcdbConnection.nativeExecuteForCursorWindow to be filled. The get methods read the rows
 * back from that same window, so query results flow through one window type end to end.
 */
package com.ellevik.stockscreener;

import android.database.CharArrayBuffer;
import com.tencent.wcdb.CursorWindow;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Host stand-in for the native core of WCDB's CursorWindow (Android .so only): the framework CursorWindow's natives. */
@Implements(CursorWindow.class)
public class ShadowWcdbCursorWindow {

    /**
     * A separate Natives instance, built when this shadow class loads, that holds the framework
     * CursorWindow's static natives instead of SQLiteConnection's.
     */
    private static final ShadowWcdbConnection.Natives NATIVES =
            new ShadowWcdbConnection.Natives(android.database.CursorWindow.class);

    @Implementation
    protected static long nativeCreate(String name, int size) {
        // The returned value is the window handle that every other method here takes; WCDB must
        // keep it until nativeDispose.
        return NATIVES.call("nativeCreate", name, size);
    }

    @Implementation
    protected static void nativeDispose(long window) {
        // Releases the framework window; the handle must not be passed to any method after this.
        NATIVES.call("nativeDispose", window);
    }

    @Implementation
    protected static void nativeClear(long window) {
        NATIVES.call("nativeClear", window);
    }

    @Implementation
    protected static int nativeGetNumRows(long window) {
        // Reports the rows held in the window, including rows a query filled through the
        // connection shadow.
        return NATIVES.call("nativeGetNumRows", window);
    }

    @Implementation
    protected static boolean nativeSetNumColumns(long window, int columns) {
        return NATIVES.call("nativeSetNumColumns", window, columns);
    }

    @Implementation
    protected static boolean nativeAllocRow(long window) {
        // The boolean the framework returns is passed back to WCDB unchanged; nativeFreeLastRow
        // removes the row this call adds.
        return NATIVES.call("nativeAllocRow", window);
    }

    @Implementation
    protected static void nativeFreeLastRow(long window) {
        NATIVES.call("nativeFreeLastRow", window);
    }

    @Implementation
    protected static int nativeGetType(long window, int row, int column) {
        // Returns the framework's type code for the cell, which WCDB uses to pick the getter to
        // call.
        return NATIVES.call("nativeGetType", window, row, column);
    }

    @Implementation
    protected static byte[] nativeGetBlob(long window, int row, int column) {
        return NATIVES.call("nativeGetBlob", window, row, column);
    }

    @Implementation
    protected static String nativeGetString(long window, int row, int column) {
        return NATIVES.call("nativeGetString", window, row, column);
    }

    @Implementation
    protected static long nativeGetLong(long window, int row, int column) {
        return NATIVES.call("nativeGetLong", window, row, column);
    }

    @Implementation
    protected static double nativeGetDouble(long window, int row, int column) {
        return NATIVES.call("nativeGetDouble", window, row, column);
    }

    @Implementation
    protected static void nativeCopyStringToBuffer(long window, int row, int column, CharArrayBuffer buffer) {
        // Writes the cell's characters into the caller's buffer rather than returning a new
        // String.
        NATIVES.call("nativeCopyStringToBuffer", window, row, column, buffer);
    }

    @Implementation
    protected static boolean nativePutBlob(long window, byte[] value, int row, int column) {
        // As with each put method, the framework's boolean result reaches WCDB unchanged.
        return NATIVES.call("nativePutBlob", window, value, row, column);
    }

    @Implementation
    protected static boolean nativePutString(long window, String value, int row, int column) {
        return NATIVES.call("nativePutString", window, value, row, column);
    }

    @Implementation
    protected static boolean nativePutLong(long window, long value, int row, int column) {
        return NATIVES.call("nativePutLong", window, value, row, column);
    }

    @Implementation
    protected static boolean nativePutDouble(long window, double value, int row, int column) {
        return NATIVES.call("nativePutDouble", window, value, row, column);
    }

    @Implementation
    protected static boolean nativePutNull(long window, int row, int column) {
        return NATIVES.call("nativePutNull", window, row, column);
    }
}
