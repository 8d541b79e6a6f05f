/*
 * A check run before an order is submitted; returning true stops the submission.
 */
package com.alrivia.business.trade.view

interface ISubmitOrderInterceptor {
    /**
     *  返回true拦截提交订单，false继续提交
     *
     */
    fun onParamValidateCheckBeforSubmit(): Boolean
}
