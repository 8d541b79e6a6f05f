/*
 * Builds a cache path from FileUtils5's external root, then BuildChannel's path prefix followed by
 * the name and "Root", then the name again.
 */
package unnamed;

import java.io.File;

public final class CacheDirResolver {
    public static String resolvePath(String cacheName) {
        String cacheRoot = getRootDir(cacheName);
        return cacheRoot + File.separator + cacheName;
    }

    public static String getRootDir(String prefix) {
        return FileUtils5.getExternalRoot() + File.separator + BuildChannel.getPathPrefix() + prefix + "Root";
    }
}
