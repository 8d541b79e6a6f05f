package com.evtanix.android.component.hangqing.hkus.model;

/**
 * Declaration order sets each ordinal, so reordering changes ordinal() and compareTo results.
 */
public enum IpAreaClient$IpArea {
    CHINA_MAINLAND,
    CHINA_OTHER,
    FOREIGN,
    UNKNOWN
}
