/*
 * Looks up a TechAuthorityProvider through ServiceLocator3 on first use and requests authority
 * info for an indicator type. Only non-null results are posted to the LiveData; if no service is
 * found, the call does nothing.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ServiceLocator3
import unnamed.TechAuthorityProvider
import unnamed.TechCover

class IndicatorViewModel : ViewModel() {
    private val indicatorService by lazy {
        ServiceLocator3.getService(TechAuthorityProvider::class.java)
    }

    private val _techAuthorityLiveData = MutableLiveData<TechCover>()
    val techAuthorityLiveData: MutableLiveData<TechCover>
        get() = _techAuthorityLiveData

    fun fetchTechAuthority(context: Context, indicatorType: String) {
        indicatorService?.getTechAuthorityInfo(context, indicatorType) { techAuthorityBean ->
            if (techAuthorityBean != null) {
                // postValue lets the callback run on any thread.
                techAuthorityLiveData.postValue(techAuthorityBean)
            }
        }
    }

}
