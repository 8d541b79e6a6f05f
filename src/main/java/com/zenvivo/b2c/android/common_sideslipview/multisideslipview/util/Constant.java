/*
 * Shared constants: side indices, scroll directions, -1 sentinels for an invalid row and
 * horizontal scroll, row counts for preloading and recycling, a default animation time of 300,
 * position codes and a column auto-align default.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.util;

public final class Constant {
    private Constant() {

    }

    public static final int SIDE_LEFT = 0;
    public static final int SIDE_CENTER = 1;
    public static final int SIDE_RIGHT = 2;
    public static final int SCROLL_DIR_UP = 0;
    public static final int SCROLL_DIR_DOWN = 1;
    public static final int SCROLL_DIR_LEFT = 2;
    public static final int SCROLL_DIR_RIGHT = 3;

    public static final int INVALID_HOR_SCROLL_X = -1;

    public static final int INVALID_ROW = -1;
    /**
     * Default rows value in MultiSideSlipViewPoolManager.initViewPools, so 15 rows of cells are
     * pooled unless a caller passes another count.
     */
    public static final int PRE_LOAD_ROW_COUNT = 15;
    public static final int DEFAULT_RECYCLED_ROW_COUNT = 25;

    public static final long DEFAULT_ANIMATION_TIME = 300L;

    public static final int AVER_OPT_POS_TOP = 0;
    public static final int AVER_OPT_POS_CENTER = 1;
    public static final int AVER_OPT_POS_BOTTOM = 2;

    public static final boolean DEFAULT_COLUMN_AUTO_ALIGN = false;
}
