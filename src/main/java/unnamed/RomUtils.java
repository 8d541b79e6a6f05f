/*
 * Lazily created singleton that classifies the device once, as GOOGLE when ClientIdProvider
 * reports Google available and as OTHER otherwise. isSupportedRom checks that value against
 * supportedRoms, which lists only GOOGLE.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.evtanix.pusher.utils.Rom;

/**
 * # ROM相关工具类
 */
public final class RomUtils {
    /** 支持的设备 */
    public static final Rom[]    supportedRoms = new Rom[]{Rom.GOOGLE};

    /**
     * Volatile with double-checked locking, so no thread can see a partly built instance.
     */
    public volatile static RomUtils instance;
    /**
     * The constructor always replaces UNINITIALIZED, so getRom never returns it.
     */
    public           Rom          rom = Rom.UNINITIALIZED;

    public RomUtils() {
        rom = Rom.OTHER;
        if (ClientIdProvider.isGoogleAvailable()) {
            rom = Rom.GOOGLE;
        }
    }

    @NonNull
    public static RomUtils getInstance() {
        if (instance == null) {
            synchronized (RomUtils.class) {
                if (instance == null) {
                    instance = new RomUtils();
                }
            }
        }
        return instance;
    }

    public boolean isSupportedRom() {
        return isRom(rom);
    }

    /**
     * Compares enum constants by identity in a linear scan of supportedRoms.
     */
    public boolean isRom(Rom rom1) {
        for (Rom rom1s : supportedRoms) {
            if (rom1 == rom1s) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public Rom getRom() {
        return rom;
    }
}
