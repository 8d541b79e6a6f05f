/*
 * Holds a fixed, unmodifiable list of five module names and reports whether a name falls outside
 * it; a null name counts as outside.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ModuleWhitelist {
    public static final List<String> whiteList = Collections.unmodifiableList(Arrays.asList("main", "base", "http", "web", "event"));

    public static boolean isNotWhitelisted(String moduleName) {
        return !whiteList.contains(moduleName);
    }
}
