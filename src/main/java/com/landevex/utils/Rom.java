/*
 * Enum of ROM families in which toString returns the string given to each constant, not the
 * constant's name.
 */
package com.landevex.utils;

public enum Rom {
    MIUI(""),
    EMUI("EMUI"),
    FLYME_V4_OR_OLDER("FLYME_V4_OR_OLDER"),
    VIVO("VIVO"),
    OPPO("OPPO"),
    OTHER("OTHER"),
    UNINITIALIZED("UNINITIALIZED");

    private final String mRomName;

    Rom(String value) {
        mRomName = value;
    }

    @Override
    public String toString() {
        return mRomName;
    }
}
