/*
 * Holds the state shared by the landscape quote screen and its child fragments as LiveData: pager
 * page, the quoted stock, bottom bar visibility, menu state, fragments and action events, plus
 * plain selection fields. An ancestor fragment creates the instance with forFragment. Descendants
 * reach that same instance through sharedOf, which walks up the parent chain.
 */
package com.global.oem.curve.feature.landscape

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.DataHolder2
import unnamed.HistoryChartLandscapeHolder
import unnamed.WatchlistStockEntity

class QuoteLandscapeMainViewModel : ViewModel() {

    // pager页
    var pageIndex = MutableLiveData<Int>()

    // 标的
    val quoteData = MutableLiveData<WatchlistStockEntity>()

    // 底部显示控制
    val bottomVisible = MutableLiveData<Boolean>()

    val menuExpanded = MutableLiveData<Boolean>()

    val fragments = MutableLiveData<List<Fragment>>()
    val actionEvent = MutableLiveData<DataHolder2<*>>()
    val selectedIndexes = ArrayList<Int>()

    var currentSymbol: String? = null
    var currentPeriod: String? = null
    var currentSelection: String? = null

    fun postDefaultEvent() {
        actionEvent.postValue(HistoryChartLandscapeHolder())
    }

    companion object {

        @JvmStatic
        fun forFragment(fragment: Fragment) = ViewModelProvider(fragment)
            .get(QuoteLandscapeMainViewModel::class.java)

        @JvmStatic
        fun sharedOf(fragment: Fragment): QuoteLandscapeMainViewModel {
            return ViewModelProvider(
                fragment.viewModelStore,
                getFactoryRecursively(fragment)
            ).get(QuoteLandscapeMainViewModel::class.java)
        }

        /**
         * 使用同一个VM
         */
        private fun getFactoryRecursively(fragment: Fragment): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Recurses up parentFragment until some ancestor's store holds the view model.
                    // Reaching a fragment with no parent and no stored instance throws
                    // UnsupportedOperationException.
                    return fragment.parentFragment?.let { modelClass.cast(sharedOf(it))!! } ?: throw UnsupportedOperationException(
                        "Cannot find the value of type: ${modelClass} from fragment:${fragment}"
                    )
                }
            }
        }
    }

}
