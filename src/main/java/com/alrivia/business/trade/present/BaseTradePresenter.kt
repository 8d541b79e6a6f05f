/*
 * Base presenter whose lifecycle and parameter hooks all default to no-ops, so subclasses override
 * only the hooks they need.
 */
package com.alrivia.business.trade.present

import com.evtanix.app.event.param.EQParam

/**
 * 交易页面基类
 */
open class BaseTradePresenter {

    open fun onPageFinishInflate() {}

    open fun onForeground() {}

    open fun onBackground() {}

    open fun onRemove() {}

    open fun onComponentContainerForeground() {

    }

    open fun onComponentContainerBackground() {

    }

    open fun onComponentContainerRemove() {

    }

    open fun parseRuntimeParam(param: EQParam) {}
}
