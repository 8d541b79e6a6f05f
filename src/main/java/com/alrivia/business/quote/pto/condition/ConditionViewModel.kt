package com.alrivia.business.quote.pto.condition

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.quote.pto.PtoFragment
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.enums.FilterEnum
import com.alrivia.business.quote.pto.enums.StockShowTypeEnum

/**
 * The list conditions of one tab: the classify, the filter and how the stocks are shown.
 */
class ConditionViewModel : ViewModel() {
    companion object {
        /**
         * One instance per key (the tab's name), held by the nearest PtoFragment above the given
         * fragment, so all fragments of one tab share it. Without such a host the fragment itself
         * holds it.
         */
        fun of(fragment: Fragment, key: String): ConditionViewModel {
            var owner: Fragment? = fragment
            while (owner != null && owner !is PtoFragment) {
                owner = owner.parentFragment
            }
            return ViewModelProvider(owner ?: fragment).get(key, ConditionViewModel::class.java)
        }
    }

    private val mediatorClassify = MediatorLiveData<ClassifyEnum>().apply {
        value = ClassifyEnum.STRONG_BUY
    }

    private var classifySource: LiveData<ClassifyEnum>? = null

    private val mutableLiveFilter = MutableLiveData(FilterEnum.NONE)

    private val mutableLiveShowType = MutableLiveData(StockShowTypeEnum.CARD_TYPE)

    val liveClassify: LiveData<ClassifyEnum>
        get() = mediatorClassify

    val liveFilter: LiveData<FilterEnum>
        get() = mutableLiveFilter

    /**
     * The classify follows the given source from now on; a previous source is dropped.
     */
    fun setClassifySource(source: LiveData<ClassifyEnum>) {
        classifySource?.let { mediatorClassify.removeSource(it) }
        classifySource = source
        mediatorClassify.addSource(source) {
            if (mediatorClassify.value != it) {
                mediatorClassify.value = it
            }
        }
    }

    fun setFilter(filterEnum: FilterEnum) {
        mutableLiveFilter.value = filterEnum
    }

    fun getLiveShowType(): LiveData<StockShowTypeEnum> = mutableLiveShowType

    fun setShowType(showType: StockShowTypeEnum) {
        mutableLiveShowType.value = showType
    }
}
