package com.zenvivo.android.b2c.libandroid.enums;

/**
 * 表格的列模式
 * <p> FREE
 * <p>     无限制
 * <p> FIRST_VISIBLE_COLUMN_SHOW_COMPLETE
 * <p>     保证第一列完整可见
 * <p> FIRST_VISIBLE_COLUMN_SHOW_COMPLETE_AND_AVERAGE
 * <p>     保证第一列完整可见，其余列平分剩余空间
 */

public enum HXTableColumnMode {
    /**
     * Declaration order fixes each ordinal, and FREE is 0, so new modes belong at the end.
     */
    FREE,
    FIRST_VISIBLE_COLUMN_NUM_AND_SHOW_COMPLETE,
    FIRST_VISIBLE_COLUMN_SHOW_COMPLETE,
    FIRST_VISIBLE_COLUMN_SHOW_COMPLETE_AND_AVERAGE
}
