package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Loads a native library for NativeLibLoader: first through the system loader; when that fails,
 * the library is copied out of the installed APK (lib/&lt;abi&gt;/libname.so, the first ABI of
 * NativeLibraryLoader.getLibraryNames() that the APK holds) into the app's private "lib" folder
 * and loaded from there. With a callback the work runs on its own thread and the outcome goes
 * to the callback; without one it runs at once and a failure is thrown.
 */
public class LibraryLoader {

    private static final String LIB_DIR = "lib";

    private final NativeLibLoader.LoaderConfig config;
    private final NativeLibLoader.Extractor extractor;

    public LibraryLoader() {
        this(new NativeLibraryLoader(), new ApkExtractor());
    }

    public LibraryLoader(NativeLibLoader.LoaderConfig config, NativeLibLoader.Extractor extractor) {
        this.config = config;
        this.extractor = extractor;
    }

    public void load(final Context context, final String libName, final String libPath,
                     final NativeLibLoader.Callback2 callback) {
        if (context == null) {
            throw new IllegalArgumentException("Given context is null");
        }
        if (LogUtils2.isEmpty(libName)) {
            throw new IllegalArgumentException("Given library is either null or empty");
        }
        if (callback == null) {
            loadNow(context, libName, libPath);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    loadNow(context, libName, libPath);
                    callback.success();
                } catch (UnsatisfiedLinkError | RuntimeException e) {
                    callback.failure(e);
                }
            }
        }, "LibraryLoader-" + libName).start();
    }

    void loadNow(Context context, String libName, String libPath) {
        try {
            config.loadLibrary(libName);
            return;
        } catch (UnsatisfiedLinkError e) {
            // not on the system path: taken from the APK below
        }
        String fileName = libPath != null ? libPath : config.resolveLibraryPath(libName);
        File destination = new File(context.getDir(LIB_DIR, Context.MODE_PRIVATE), fileName);
        if (!destination.exists()) {
            extractor.extract(context, config.getLibraryNames(), fileName, destination, this);
        }
        config.onLibraryLoaded(destination.getAbsolutePath());
    }

    /** Copies lib/&lt;abi&gt;/&lt;file&gt; out of the APK, trying the ABIs in order. */
    static final class ApkExtractor implements NativeLibLoader.Extractor {

        @Override
        public void extract(Context context, String[] libraryNames, String libraryName, File destination,
                            LibraryLoader libraryLoader) {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo == null || appInfo.sourceDir == null) {
                throw new UnsatisfiedLinkError("No APK to take " + libraryName + " from");
            }
            try (ZipFile apk = new ZipFile(appInfo.sourceDir)) {
                for (String abi : libraryNames) {
                    ZipEntry entry = apk.getEntry("lib/" + abi + "/" + libraryName);
                    if (entry == null) {
                        continue;
                    }
                    File parent = destination.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new UnsatisfiedLinkError("Cannot create " + parent);
                    }
                    File partial = new File(destination.getPath() + ".tmp");
                    try (InputStream in = apk.getInputStream(entry);
                         OutputStream out = new FileOutputStream(partial)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    if (!partial.renameTo(destination)) {
                        throw new UnsatisfiedLinkError("Cannot move " + partial + " to " + destination);
                    }
                    destination.setReadable(true, false);
                    destination.setExecutable(true, false);
                    return;
                }
            } catch (IOException e) {
                UnsatisfiedLinkError error = new UnsatisfiedLinkError("Cannot read " + appInfo.sourceDir);
                error.initCause(e);
                throw error;
            }
            throw new UnsatisfiedLinkError("Library " + libraryName + " is not in the APK");
        }
    }
}
