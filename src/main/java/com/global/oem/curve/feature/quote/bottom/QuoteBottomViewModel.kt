/*
 * Exposes whether an account is open, read once from StockTradeBridge at creation, and null when
 * the bridge lookup returns null.
 */
package com.global.oem.curve.feature.quote.bottom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ServiceLocator
import unnamed.StockTradeBridge

class QuoteBottomViewModel : ViewModel() {
    val openAccountState: MutableLiveData<Boolean?> = MutableLiveData(
        ServiceLocator.get(StockTradeBridge::class.java)?.hasOpenAccount()
    )
}
