package unnamed;

/**
 * Records what ThemeResourceManager reports through its progress listener: a day-mode drawable
 * whose cached id differs from the asked one, as "resId,cacheId", in the error log.
 */
public final class ProgressRecorder {

    private ProgressRecorder() {
    }

    public static void record(String progress) {
        Logger15.logError("ThemeResource", progress, null);
    }
}
