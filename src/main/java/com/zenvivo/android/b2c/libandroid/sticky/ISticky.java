package com.zenvivo.android.b2c.libandroid.sticky;

/**
 * 头部数据实现，需实现 isSticky 方法
 */
public interface ISticky {
    /**
     * 该数据是否为粘性头部
     */
    boolean isSticky();
}
