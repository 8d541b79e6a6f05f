package com.zenvivo.android.b2c.falcon.page

/**
 * APP生命周期监听
 */
interface AppLifeCycleListener {
    //前台显示
    fun onAppShow()

    //处于后台
    fun onAppHide()
}
