package com.alrivia.business.firstpage.manager

import com.alrivia.business.firstpage.component.QuoteComponentBasePresenter

/**
 * 注册生命实例
 */
interface LifeCycleRegisterInterface {
    /**
     * 注册前台生命
     */
    fun registerOnForeground(component: QuoteComponentBasePresenter)

    /**
     * 注册退台生命
     */
    fun registerOnBackground(component: QuoteComponentBasePresenter)
}
