/*
 * Lazily created singleton that caches one Mmkv per name in a HashMap and keeps a separate default
 * instance.
 */
package unnamed;

import com.landevex.mmkv.Mmkv;

import java.util.HashMap;

public final class MmkvManager {
    public static MmkvManager instance;
    public HashMap<String, Mmkv> mmkvCache = new HashMap<>();
    // Made at once: the Kotlin callers read this field, not the getter.
    public Mmkv defaultMmkv = new Mmkv();

    public static MmkvManager getInstance(){
        if (instance == null)
             instance = new MmkvManager();
        return instance;
    }

    public Mmkv getDefaultMmkv(){
        if (defaultMmkv == null) {
            defaultMmkv = new Mmkv();
        }
        return defaultMmkv;
    }

    public Mmkv getMmkv(String sp){
        // The first call for a name creates and stores its Mmkv, and later calls with the same
        // name return that same object.
        if (!mmkvCache.containsKey(sp)) {
            Mmkv v = new Mmkv(sp);
            mmkvCache.put(sp, v);
            return v;
        }
        return mmkvCache.get(sp);
    }
}
