/*
 * Exposes a single mutable LiveData holding a StockInfoOfEvent for observers to share.
 */
package com.global.oem.curve.feature.portrait

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.StockInfoOfEvent

class QuotePortraitMainViewModel : ViewModel() {
    val dataLiveData = MutableLiveData<StockInfoOfEvent>()
}
