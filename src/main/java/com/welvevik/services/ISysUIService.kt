package com.welvevik.services

/**
 * 页面Tab切换回调
 */
interface ISysUIService {

    /**
     * 底部Tab控件可见性改变
     * @param visible true显示，false隐藏
     */
    fun bottomBarVisible(visible: Boolean)
    /**
     * 顶部菜单控件可见性改变
     * @param visible true显示，false隐藏
     */
    fun titleBarVisible(visible: Boolean)
    /**
     * Both calls take an absolute visible flag, not a toggle.
     */
    companion object {

        const val KEY = "ISysUIService"
    }
}
