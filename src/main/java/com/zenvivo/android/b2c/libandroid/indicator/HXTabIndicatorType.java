package com.zenvivo.android.b2c.libandroid.indicator;

/**
 * Kinds of tab indicator that HXTabIndicatorManager draws: the built-in ones, a custom indicator
 * set from outside, or none.
 */
public enum HXTabIndicatorType {
    NONE,
    INDICATOR_TYPE_LINE,
    INDICATOR_TYPE_ROUND_RECT,
    INDICATOR_TYPE_TRIANGLE,
    INDICATOR_TYPE_SEGMENT_RECT,
    INDICATOR_TYPE_CUSTOM
}
