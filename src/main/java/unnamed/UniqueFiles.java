/*
 * Builds paths under a directory that do not exist yet. timestampedFile tries prefix-millis, and
 * only if that file exists falls back to nextAvailableFile, which adds -0, -1 and so on until it
 * finds a free name.
 */
package unnamed;

import java.io.File;

public final class UniqueFiles {

    public static File indexedFile(String filesDir, String name, int i) {
        return new File(filesDir + File.separator + name + "-" + i);
    }

    public static File timestampedFile(String filesDir, String prefix) {
        String safeName = prefix + "-" + System.currentTimeMillis();
        File preferredFile = new File(filesDir + File.separator + safeName);
        if (!preferredFile.exists()) {
            return preferredFile;
        }
        return nextAvailableFile(filesDir, safeName);
    }

    public static File nextAvailableFile(String filesDir, String prefix) {
        int i = 0;
        File indexedFile;
        // Example: if name-0 and name-1 exist, the loop stops at i = 2 and returns name-2.
        for (indexedFile = indexedFile(filesDir, prefix, 0); indexedFile.exists(); ++i, indexedFile = indexedFile(filesDir, prefix, i)) {
        }
        return indexedFile;
    }
}
