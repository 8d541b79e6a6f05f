/*
 * Static entry points that load a native library by name. Each hands the work to a new
 * LibraryLoader with no explicit path and an optional callback. The nested interfaces describe
 * what such a loader works with: resolving library names and paths, extracting to a file,
 * reporting the result, and logging.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class NativeLibLoader {
    public static void load(Context context, String libName) {
        loadLibrary2(context, libName, null, null);
    }

    public static void load(Context context, String libName, Callback2 callback) {
        loadLibrary2(context, libName, null, callback);
    }

    public static void loadLibrary2(Context context, String libName, String libPath, Callback2 callback) {
        // A new loader is made per call, so separate loads share no loader state.
        new LibraryLoader().load(context, libName, libPath, callback);
    }

    public interface LoaderConfig {
        String[] getLibraryNames();

        void loadLibrary(String name);

        void onLibraryLoaded(String name);

        String resolveLibraryName(String name);

        String resolveLibraryPath(String name);
    }

    public interface Extractor {
        void extract(Context context, String[] libraryNames, String libraryName, File destination, LibraryLoader libraryLoader);
    }

    public interface Callback2 {
        /**
         * Receives the outcome of a load: failure with the thrown error, or success.
         */
        void failure(Throwable error);

        void success();
    }

    public interface Logger2 {
        void log(String message);
    }
}
