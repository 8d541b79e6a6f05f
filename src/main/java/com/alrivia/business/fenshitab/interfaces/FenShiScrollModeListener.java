package com.alrivia.business.fenshitab.interfaces;

/**
 * 分时tab内置的滚动模式监听接口
 */
public interface FenShiScrollModeListener {
    /**
     * 设置滚动模式
     */
    boolean setScrollTopMode();
}
