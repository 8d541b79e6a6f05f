/*
 * Shared constants for the side-slip table: alignment codes read by ViewInflater.transformGravity,
 * direction codes that choose default extension widths, sentinels for unset ids, offsets, widths
 * and colors, and boolean and count defaults.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.util;

public final class Constant {
    public static final int HOR_GRAVITY_LEFT = 0;
    public static final int HOR_GRAVITY_CENTER = 1;
    public static final int HOR_GRAVITY_RIGHT = 2;

    public static final int HOR_SCROLL_LEFT = 0;
    public static final int HOR_SCROLL_RIGHT = 1;

    /**
     * Several sentinels are -1 because 0 is a legal scroll offset, while resource ids and widths
     * use 0.
     */
    public static final int INVALID_RESOURCE_ID = 0;
    public static final int INVALID_SCROLL_X = -1;
    public static final int INVALID_WIDTH = 0;
    public static final int INVALID_COLOR_INT = -1;
    public static final int INVALID_MAX_SCROLL_X = -1;

    public static final boolean DEFAULT_REFRESHABLE_WHEN_SCROLL = true;
    public static final boolean DEFAULT_HAS_HEAD_VIEW = false;
    public static final boolean DEFAULT_COLUMN_AUTO_ALIGN = false;

    public static final int DEFAULT_VIEW_TYPE = 0;
    public static final int DEFAULT_RECYCLED_ROW_COUNT = 25;

    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_TOP = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_BOTTOM = 3;

    public static final int SECOND = 1000;
    /**
     * These share the values -1 and 1 across both axes, so a direction value alone does not tell
     * vertical from horizontal.
     */
    public static final int SCROLL_DOWN = -1;
    public static final int SCROLL_UP = 1;
    public static final int SCROLL_LEFT = 1;
    public static final int SCROLL_RIGHT = -1;

    private Constant() {
    }
}
