/*
 * Keeps the search keyword that search screens and their children observe, plus a debug-tool
 * starter built from the fragment's activity. The keyword is a MediatorLiveData mirroring one
 * replaceable source at a time. `of` makes every fragment below a search fragment share that
 * search fragment's instance.
 */
package com.alrivia.business.stocksearch

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import unnamed.LiveDataUtils

class StockSearchViewModel(mFragment: Fragment) : ViewModel() {
    private val mLiveKeyword = MediatorLiveData<String>()
    private var mLiveKeywordSource: LiveData<String> = LiveDataUtils.constantValue("")
    private val mHxDebugToolStarter: HxDebugToolStarter

    val liveKeyword: LiveData<String>
        get() = mLiveKeyword

    fun setKeywordSource(source: LiveData<String>) {
        // Removing the old source first means only the latest source feeds the keyword.
        // MediatorLiveData ignores removal of a source that was never added, as with the initial
        // constant.
        mLiveKeyword.removeSource(mLiveKeywordSource)
        mLiveKeyword.addSource(source) { t -> mLiveKeyword.value = t }
        mLiveKeywordSource = source
        mHxDebugToolStarter.setKeywordSource(source)
    }

    companion object {
        // Search fragments own the ViewModel; any other fragment shares the one of its parent
        fun of(fragment: Fragment): StockSearchViewModel {
            val provider = if (fragment is ISearchFragment) {
                ViewModelProvider(
                    fragment,
                    @Suppress("UNCHECKED_CAST") object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            modelClass.cast(StockSearchViewModel(fragment))!!
                    }
                )
            } else {
                ViewModelProvider(
                    fragment,
                    @Suppress("UNCHECKED_CAST") object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // Runs only when this fragment's store has no instance yet. It walks
                            // up the parents to the nearest search fragment, and the instance it
                            // finds is then kept in this fragment's store too. With no such
                            // ancestor, the topmost parent is null and this throws.
                            val parentFragment = fragment.parentFragment
                                ?: throw IllegalStateException("Cannot find ViewModel witch type=$modelClass int fragment: $fragment")
                            return modelClass.cast(of(parentFragment))!!
                        }
                    }
                )
            }
            return provider[StockSearchViewModel::class.java]
        }
    }

    init {
        mHxDebugToolStarter = HxDebugToolStarter(mFragment.activity as Context)
    }
}
