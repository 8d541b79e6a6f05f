/*
 * Lazily creates one shared LogBridge as the SyncProvider and gives it to Logger14 only when
 * Logger14 reports being enabled.
 */
package unnamed;

/**
 * SyncProvider对象持有者。
 */
public class SyncProviderHolder {

    public static volatile SyncProvider provider;

    /**
     * 已启用时设置SyncProvider。
     */
    public static void syncIfEnabled() {
        if (Logger14.getInstance().isEnabled()) {
            Logger14.getInstance().setProvider(getProvider());
        }
    }

    public static SyncProvider getProvider() {
        // Double-checked locking on a volatile field, so only one LogBridge is created across
        // threads.
        if (provider == null) {
            synchronized(SyncProviderHolder.class) {
                if (provider == null) {
                    provider = new LogBridge();
                }
            }
        }
        return provider;
    }
}
