/*
 * Supplies the NativeLibLoader.LoaderConfig hooks. These convert between short library names and
 * lib*.so file names, report the device's ABI list, and pass loading on to System.load or
 * System.loadLibrary.
 */
package unnamed;

import android.os.Build;

public final class NativeLibraryLoader implements NativeLibLoader.LoaderConfig {
    @Override
    public String resolveLibraryPath(String libName) {
        // Names already in file form, such as "libfoo.so", are returned unchanged, while "foo"
        // goes through System.mapLibraryName.
        if (libName.startsWith("lib") && libName.endsWith(".so")) {
            return libName;
        }
        return System.mapLibraryName(libName);
    }

    @Override
    public String resolveLibraryName(String libraryPath) {
        // Strips a three-character prefix and suffix, so "libfoo.so" becomes "foo"; the input must
        // be at least six characters long.
        return libraryPath.substring(3, libraryPath.length() - 3);
    }

    @Override
    public String[] getLibraryNames() {
        // SUPPORTED_ABIS is used when non-empty; otherwise the result falls back to CPU_ABI, plus
        // CPU_ABI2 unless LogUtils2.isEmpty reports it empty.
        String[] names = Build.SUPPORTED_ABIS;
        if (names.length > 0) {
            return names;
        }
        String cpuAbi2 = Build.CPU_ABI2;
        if (!LogUtils2.isEmpty(cpuAbi2)) {
            return new String[]{Build.CPU_ABI, cpuAbi2};
        }
        return new String[]{Build.CPU_ABI};
    }

    @Override
    public void onLibraryLoaded(String libLocation) {
        System.load(libLocation);
    }

    @Override
    public void loadLibrary(String libLocation) {
        System.loadLibrary(libLocation);
    }
}
