/*
 * Lists ROM kinds, each storing a name string. For every constant, toString returns that string,
 * which equals the constant's own name.
 */
package com.evtanix.b2c.android.ui.util;

public enum Rom {
    MIUI("MIUI"),
    EMUI("EMUI"),
    FLYME_V5_OR_NEWER("FLYME_V5_OR_NEWER"),
    FLYME_V4_OR_OLDER("FLYME_V4_OR_OLDER"),
    VIVO("VIVO"),
    OPPO("OPPO"),
    OTHER("OTHER"),
    UNINITIALIZED("UNINITIALIZED"), ;

    private final String mRomName;

    Rom(String romName) {
        this.mRomName = romName;
    }

    @Override
    public String toString() {
        return mRomName;
    }
}
