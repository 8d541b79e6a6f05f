/*
 * Carries the options of one navigation action: target and micro-page ids, a tab index and flags
 * for stack and back behaviour.
 */
package com.zenvivo.b2c.android.futures.router_core.router

/**
 * All nine fields are mutable and defaulted, so callers can set only what they need; tabIndex
 * defaults to -1, outside the 0-based tab range.
 */
data class GotoActionParams(
        //目标页面id
        var gotoFrameId: Int = 0,
        /**
         * tab切换的索引
         * 0 - tab1; 1 - tab2;...
         */
        var tabIndex: Int = -1,
        //新页面直接入栈
        var isAddToStackDirect: Boolean = false,
        //操作完成后,退回到动作前所在的页面
        var isGoback2LastTab: Boolean = false,
        /**
         * 是否将当前最顶部的微页面Push进来
         */
        var isPushNowPage: Boolean = false,
        /**
         * 是否需要替换旧微页面
         * true ,在跳转新页面前将栈顶的微页面Pop掉
         */
        var isReplaceOld: Boolean = false,
        /**
         * 方法是否运行在主线程
         */
        var isRuningInUIThread: Boolean = true,
        /**
         * 微页面id
         */
        var pageNaviFrameId: Int = 0,

        /**
         *  切换tab时,是否关闭当前页面(入参为一个tab页面)
         * 如: 交易 tab关闭自选或持仓
         */
        var whenChangeTabPopCurrPage: Boolean = false
)
