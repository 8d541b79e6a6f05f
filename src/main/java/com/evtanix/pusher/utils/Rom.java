/*
 * Lists the ROM kinds that push routing is keyed on; toString returns the name each constant was
 * built with.
 */
package com.evtanix.pusher.utils;

/**
 * 集成厂商通道推送, 目前支持的ROM
 */

public enum Rom {
    /**
     * FLYME_V4_OR_OLDER版本以下
     */
    FLYME_V4_OR_OLDER("FLYME_V4_OR_OLDER"),

    GOOGLE("GOOGLE"),

    /**
     * 未知
     */
    OTHER("OTHER"),

    UNINITIALIZED("UNINITIALIZED");

    private final String mRomName;

    Rom(String romName) {
        mRomName = romName;
    }

    @Override
    public String toString() {
        return mRomName;
    }
}
