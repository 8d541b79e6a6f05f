/*
 * Loads the native snappy library once and hands out one shared SnappyNative, created on the first
 * request after loading. System.loadLibrary is tried first, and any Throwable falls back to
 * NativeLibLoader. The flag is set once either path returns.
 */
package unnamed;

import android.content.Context;

import com.jiechic.library.android.snappy.SnappyNative;

public class SnappyLoader {

    public static volatile SnappyNative instance = null;
    public static boolean libraryLoaded = false;

    public synchronized static void loadLibrary(Context context) {
        if (!libraryLoaded) {
            try {
                System.loadLibrary("snappy-android");
            } catch (Throwable e) {
                NativeLibLoader.load(context, "snappy-android");
            }
            libraryLoaded = true;
        }
    }

    public static synchronized SnappyNative getInstance(Context context) {
        if (instance != null) {
            return instance;
        } else {
            loadLibrary(context);
            setInstance(new SnappyNative());
            return instance;
        }
    }

    public synchronized static void setInstance(SnappyNative nativeLib) {
        instance = nativeLib;
    }
}
