package com.zenvivo.android.b2c.libandroid.enums;

/**
 * 表格列的排序状态
 * <p> NORMAL
 * <p>     未排序
 * <p> ASCEND
 * <p>     升序
 * <p> DESCEND
 * <p>     降序
 * <p> EMPTY
 * <p>     该列不可排序，不画排序标记
 */
public enum HXTableSortMode {
    NORMAL,
    ASCEND,
    DESCEND,
    EMPTY
}
