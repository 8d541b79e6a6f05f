package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The offline package settings that NativeWebClient takes from its PackageLoaderConfig: the file
 * extensions whose local copies are stored encrypted (BizResolver decrypts only those) and whether
 * packages are downloaded without being asked for.
 */
public class ResourceConfig {

    private final List<String> extensions = new ArrayList<>();
    public final boolean autoDownload;

    public ResourceConfig(List<String> allowedExtensions, boolean autoDownload) {
        if (allowedExtensions != null) {
            for (String ext : allowedExtensions) {
                if (ext != null) {
                    extensions.add(normalize(ext));
                }
            }
        }
        this.autoDownload = autoDownload;
    }

    /** True when ext (with or without its dot, in any case) is one of the listed extensions. */
    public boolean hasKey(String ext) {
        return ext != null && extensions.contains(normalize(ext));
    }

    private static String normalize(String ext) {
        String e = ext.trim().toLowerCase(Locale.ROOT);
        return e.startsWith(".") ? e.substring(1) : e;
    }
}
