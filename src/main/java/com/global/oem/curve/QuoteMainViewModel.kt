/*
 * Holds the most recently posted StockInfoOfEvent for observers; it starts with no value.
 */
package com.global.oem.curve

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.StockInfoOfEvent

/**
 * LCurve主页ViewModel.
 */
class QuoteMainViewModel : ViewModel() {
    val stockInfoLiveData = MutableLiveData<StockInfoOfEvent>()
}
