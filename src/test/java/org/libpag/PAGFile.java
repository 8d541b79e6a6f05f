package org.libpag;

import android.content.res.AssetManager;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Host stand-in for libpag's file loader (see PAGLayer): the native decoder does not run on the JVM, so a file that
 * opens loads as an empty composition, and one that does not loads as null, as the library answers.
 */
public class PAGFile extends PAGComposition {
    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile() : null;
    }

    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream in = manager.open(path)) {
            return new PAGFile();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
