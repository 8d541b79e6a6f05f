/*
 * Keeps the currently selected classification and the data update date for the magic gap screen,
 * copying each value from a LiveData source that a child screen attaches. The selection starts as
 * STRONG_BUY, and a click event is recorded for each new value that differs from the current one.
 * `of` walks up the parent fragments to the MagicGapFragment, so every nested fragment gets the
 * same instance.
 */
package com.alrivia.business.quote.pto.magicgap

import unnamed.CbasReporter4
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import java.time.LocalDate
import unnamed.CbasReporter

class MagicGapViewModel : ViewModel() {

    /**
     * 当前选中的分类
     */
    private val mediatorSelectedClassify = MediatorLiveData<ClassifyEnum>().apply {
        value = ClassifyEnum.STRONG_BUY
    }

    /**
     * 数据更新时间
     */
    private val mediatorUpdateTime = MediatorLiveData<LocalDate>()

    val liveSelectedClassify: LiveData<ClassifyEnum>
        get() = mediatorSelectedClassify

    val liveUpdateTime: LiveData<LocalDate>
        get() = mediatorUpdateTime

    fun setLiveClassifySource(liveDataSource: LiveData<ClassifyEnum>) {
        // MediatorLiveData throws if the same source is added again with a different observer, so
        // removing it first lets a caller attach the same source again.
        mediatorSelectedClassify.removeSource(liveDataSource)
        mediatorSelectedClassify.addSource(liveDataSource) {
            // A repeated value, such as one re-sent after the source is attached again, records no
            // click. For an example tag of "strong_buy_opportunity", the event suffix is
            // "strongbuy".
            if (mediatorSelectedClassify.value != it) {
                CbasReporter4.getInstance()
                        .trackClick("mob_quotes_magicdaytrading_${it.tag.replace("opportunity", "").replace("_", "")}")
            }
            mediatorSelectedClassify.value = it
        }
    }

    fun setLiveUpdateTimeSource(liveDataSource: LiveData<LocalDate>) {
        mediatorUpdateTime.removeSource(liveDataSource)
        mediatorUpdateTime.addSource(liveDataSource) {
            mediatorUpdateTime.value = it
        }
    }

    companion object {

        /**
         * Calls itself on each parent until it reaches a MagicGapFragment. It throws if it reaches
         * a fragment with no parent first.
         */
        fun of(fragment: Fragment): MagicGapViewModel = when (fragment) {
            is MagicGapFragment -> ViewModelProvider(fragment).get(MagicGapViewModel::class.java)
            else -> {
                val ptoFragment = fragment.parentFragment
                ptoFragment?.let {
                    of(ptoFragment)
                } ?: throw IllegalArgumentException("Cannot find host PtoFragment by $fragment")
            }
        }

        const val TAG = "MagicGapViewModel"
    }
}
