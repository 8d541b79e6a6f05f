/*
 * Caches a bit-flag int read from shared preferences with a default of 6, and writes every update
 * back. Zero doubles as "not loaded", so a stored 0 is read again on every getSyncFlags call.
 */
package unnamed;

public class SyncFlagStore {

    public int cachedFlags = 0;

    public int getSyncFlags() {
        if (cachedFlags == 0) {
            cachedFlags = SharedPrefs.getInt("sp_sync_byflag", "sp_key_sync_byflag", 6);
        }
        return cachedFlags;
    }

    public void updateSyncFlags(int flags, int option) {
        switch (option) {
            case 1:
                // add the given flags
                cachedFlags = getSyncFlags() | flags;
                break;
            case 2:
                // clear the given flags
                int inverted = ~flags & 0x7FFFFFFF;
                cachedFlags = inverted & getSyncFlags();
                break;
            case 3:
                // replace all flags
                cachedFlags = flags;
                break;
        }
        // For an unrecognised option the cache is saved as it stands, which is 0 if nothing was
        // loaded yet.
        SharedPrefs.setInt("sp_sync_byflag", "sp_key_sync_byflag", cachedFlags);
    }
}
