/*
 * Defines a quote component's contract: set up with a request manager and config, read runtime
 * parameters, build its TCP request, receive view models, and be removed.
 */
package com.alrivia.business.firstpage

import androidx.lifecycle.ViewModel
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import com.evtanix.app.event.param.EQParam

/**
 * 行情组件接口
 */
interface IQuoteComponent {
    fun dispatchViewModel(mList: List<ViewModel>?)
    fun getComponentId(): String

    /**
     * 初始化布局
     * @param config 组件配置
     */
    fun initComponent(requestManager: QuoteComponentRequestManagerInterface?, config: QuotesConfigEntity?)
    fun parseRuntimeParam(param: EQParam?)
    fun buildRequest(): AbstractH5TcpClientI?
    fun onRemove()
}
