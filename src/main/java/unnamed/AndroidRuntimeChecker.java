/*
 * Reports whether the java.runtime.name property starts with "Android Runtime", reading the
 * property once per instance and caching the answer.
 */
package unnamed;

public class AndroidRuntimeChecker {
    public Boolean androidRuntimeCache = null;

    public boolean isAndroidRuntime() {
        if (androidRuntimeCache == null) {
            String name = System.getProperty("java.runtime.name");
            androidRuntimeCache = name != null && name.startsWith("Android Runtime");
        }
        return androidRuntimeCache;
    }
}
