/*
 * Base for quote fragments that binds the shared CurveViewModel once the view exists. It keeps
 * currency in step with CurrencyRepository and calls updateCurrency on each change. Subclasses
 * that need GMS call initGmsStatusListener once the view is created, since it uses
 * viewLifecycleOwner, and load their data in onGmsAuthSuccessCallback.
 */
package com.global.oem.curve.feature

import android.os.Bundle
import android.view.View
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.currency.Currency
import com.global.oem.curve.currency.CurrencyRepository
import com.zenvivo.android.b2c.gms.HXGMSSessionManager
import com.zenvivo.android.b2c.gms.constant.SessionStatus
import unnamed.WvbQuoteLogger

open class BaseQuoteFragment : BaseFragment() {

    lateinit var curveViewModel: CurveViewModel

    lateinit var currency: Currency

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        curveViewModel = CurveViewModel.sharedOf(this)
        // currency takes the repository's current value first so it is set before any LiveData
        // change arrives, and observing stops with the view's lifecycle.
        CurrencyRepository.getInstance(requireContext()).let { repository ->
            currency = repository.currentCurrency
            repository.liveCurrency.observe(viewLifecycleOwner) {
                currency = it
                updateCurrency()
            }
        }
    }

    open fun updateCurrency() {}

    /**
     * 子类实现 该方法确保初始化数据时GMS已登录或授权成功
     */
    open fun onGmsAuthSuccessCallback() {}

    /**
     * 订阅GMS登录授权通知后发送请求数据
     */
    fun initGmsStatusListener() {
        val hXGMSSessionManager = HXGMSSessionManager.getInstance()
        hXGMSSessionManager.observeGmsStatusChange("us_hq", viewLifecycleOwner) { hxGMSStatus: SessionStatus ->
            WvbQuoteLogger.debug(TAG, "observeGmsStatusChange(): isAuthSuccess=${hxGMSStatus.isAuthSucc}.")
            // The callback runs only when the status is both connected and authorised, and it can
            // run again on each later status that meets both.
            if (hxGMSStatus.isConnected && hxGMSStatus.isAuthSucc) {
                onGmsAuthSuccessCallback()
            }
        }
    }

    companion object {
        private const val TAG = "BaseQuoteFragment"
    }
}
