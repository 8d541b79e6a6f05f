package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

public class ServiceLoaderUtil {
    /**
     * Shared by all calls and service types; a URL listed here is not read again by loadServices.
     */
    public static final Set<String> loadedUrls = new HashSet<>();

    /**
     * Load all services providers of a specific interface type, in the manner of
     * {@link java.util.ServiceLoader}: <br/><br/>
     * - Look for provider-configuration files named <i>META-INF/services/</i> followed by the full name of the type.<br/><br/>
     * - Read the file, one class name per line.<br/>
     * - Comments are allowed (anything in the line after '#' is ignored).<br/><br/>
     * Every entry is instantiated with its no-arg constructor; entries that fail are skipped.
     * A configuration file whose URL was already read by an earlier call is not read again.
     */
    public static <T> Set<T> loadServices(Class<T> serviceType, ClassLoader classLoader) {
        // A null loader yields an empty, immutable set.
        if (classLoader == null) {
            return Collections.emptySet();
        }

        Set<T> loadedPlugins = new HashSet<>();

        String fileName = "META-INF/services/" + serviceType.getName();
        // 文件转换为类名集合
        Set<String> pluginClasses = new HashSet<String>();
        try {
            Enumeration<URL> urls = classLoader.getResources(fileName);
            while (urls.hasMoreElements()) {
                URL currUrl = urls.nextElement();
                if (!loadedUrls.contains(currUrl.toString())) {
                    readServiceFile(currUrl, pluginClasses);
                    // Marked only after a successful read, so a file that failed to read is tried
                    // again on a later call.
                    loadedUrls.add(currUrl.toString());
                }
            }
        } catch (Throwable e) {
            // do nothing
        }

        for (String className : pluginClasses) {
            try {
                Class<?> clazz = classLoader.loadClass(className);
                // Needs an accessible no-arg constructor; only Exceptions are skipped, so Errors
                // propagate to the caller.
                loadedPlugins.add((T) clazz.newInstance());
            } catch (Exception e) {
                // ignore the exception
            }
        }

        return loadedPlugins;
    }

    /**
     * Reads the class names listed in the provider-configuration file at {@code url}.
     * Entries are added to the pluginClasses set.
     *
     * @throws IOException if the file cannot be read
     */
    public static void readServiceFile(URL url, Set<String> pluginClasses) throws IOException {
        InputStream in = null;
        BufferedReader reader = null;
        try {
            in = url.openStream();
            reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
            // Text after '#' is dropped, then whitespace trimmed; blank lines add nothing.
            // Example: "a.B # x" adds "a.B".
            String line = reader.readLine();
            while (line != null) {
                int cIndex = line.indexOf('#');
                if (cIndex >= 0) {
                    line = line.substring(0, cIndex);
                }
                line = line.trim();
                if (line.length() != 0) {
                    pluginClasses.add(line);
                }
                line = reader.readLine();
            }
        } finally {
            MediaUtils.closeQuietly(reader);
            // Closed separately so the stream is released even when the reader was never created.
            MediaUtils.closeQuietly(in);
        }
    }
}
