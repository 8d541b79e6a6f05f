package com.evtanix.android.component.hangqing.hkus.model;

/**
 * Where the user's network address stands, as the quote pages need it.
 */
public class IpAreaClient {

    /**
     * Declaration order sets each ordinal, so reordering changes ordinal() and compareTo results.
     */
    public enum IpArea {
        CHINA_MAINLAND,
        CHINA_OTHER,
        FOREIGN,
        UNKNOWN
    }
}
