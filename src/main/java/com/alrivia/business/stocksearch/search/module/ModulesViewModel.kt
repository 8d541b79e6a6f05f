/*
 * Turns a stream of text-chain spaces and a keyword stream into a filtered list of modules for one
 * fragment. A space from the source given to setSpaceSource lands in mLiveSpace, which configures
 * the wrapped AdsViewModel and relays its ad list into mLiveAds. mLiveModules recomputes whenever
 * either the ads or the keyword change. Filters, sorters, repository and theme pass straight
 * through to the AdsViewModel.
 */
package com.alrivia.business.stocksearch.search.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evtanix.plat.ad.collection.AdsViewModel
import com.evtanix.plat.ad.idea.RegularAdvertisement
import com.evtanix.plat.ad.repo.Repository
import com.evtanix.plat.ad.space.AdSpace
import com.evtanix.plat.ad.space.TextChainSpace
import com.evtanix.plat.ad.theme.Theme
import com.evtanix.plat.ad.util.Filter

import java.util.Comparator

import unnamed.LiveDataUtils

internal class ModulesViewModel private constructor(
        fragment: Fragment,
        private val moduleType: ModuleType
) : ViewModel() {

    private val mAdsViewModel: AdsViewModel = AdsViewModel.of(fragment)

    private val mLiveAds = MediatorLiveData<List<RegularAdvertisement>>()
    private val mLiveSpace = MediatorLiveData<TextChainSpace>()
    private var mLiveSpaceSource: LiveData<TextChainSpace>? = null

    init {
        // Seeded with an empty list so the advertisements getter's non-null assertion holds before
        // any space arrives.
        mLiveAds.value = listOf()
        mLiveAds.addSource(mLiveSpace) { space ->
            if (space != null) {
                mAdsViewModel.setSpace(AdSpace.of(space))
                val liveAds = mAdsViewModel.liveAds
                // MediatorLiveData throws if the same source is added again with a different
                // observer, and each call here makes a new lambda, so the old registration must be
                // removed first.
                mLiveAds.removeSource(liveAds)
                mLiveAds.addSource(liveAds) { ads ->
                    mLiveAds.setValue(ads)
                }
            } else {
                // Only detaches the relay, so mLiveAds keeps the last list it received.
                mLiveAds.removeSource(mAdsViewModel.liveAds)
            }
        }
    }

    /**
     * Never attached to mLiveKeyword, so the first removeSource in setKeywordSource finds nothing
     * to remove.
     */
    private var mLiveKeywordSource: LiveData<String> = LiveDataUtils.constantValue("")
    private val mLiveKeyword = MediatorLiveData<String>()

    private val mLiveModules = MediatorLiveData<List<Module>>()
    val liveModules: LiveData<List<Module>> = mLiveModules

    init {
        // Each branch pairs its new value with the other input's current value; with no keyword
        // yet, keyword reads as "".
        mLiveModules.addSource(mLiveAds) { ads ->
            mLiveModules.value = ads.map { Module(it.advertisement) }.filter { match(it, keyword) }
        }
        mLiveModules.addSource(mLiveKeyword) { keyword ->
            mLiveModules.value = advertisements.map { Module(it.advertisement) }.filter { match(it, keyword) }
        }
    }

    // BEFORE modules always match; others need a non-empty keyword that prefixes one of their words.
    private fun match(module: Module, keyword: String): Boolean {
        return when (moduleType) {
            ModuleType.BEFORE -> {
                true
            }
            else -> {
                if (keyword.isEmpty()) {
                    false
                } else {
                    // For example, keyword "se" and module keyword "stock search" split into
                    // "stock" and "search", and "search" starts with "se", so the module matches.
                    module.keywords.any { it.split(" ").any { key -> key.startsWith(keyword, ignoreCase = true) } }
                }
            }
        }
    }

    fun addFilter(filter: Filter<List<RegularAdvertisement>>): ModulesViewModel {
        return apply { mAdsViewModel.addFilter(filter) }
    }

    fun addSorter(comparator: Comparator<RegularAdvertisement>): ModulesViewModel {
        return apply { mAdsViewModel.addSorter(comparator) }
    }

    val advertisements: List<RegularAdvertisement>
        get() = mLiveAds.value!!

    val keyword: String
        get() = mLiveKeyword.value ?: ""

    fun setFilters(filters: List<Filter<List<RegularAdvertisement>>>): ModulesViewModel {
        return apply { mAdsViewModel.setFilters(filters) }
    }

    /**
     * Returns this so calls can be chained after of().
     */
    fun setKeywordSource(source: LiveData<String>): ModulesViewModel {
        return apply {
            mLiveKeyword.removeSource(mLiveKeywordSource)
            mLiveKeyword.addSource(source) { key -> mLiveKeyword.value = key }
            mLiveKeywordSource = source
        }
    }

    fun setRepository(repository: Repository) {
        mAdsViewModel.setRepository(repository)
    }

    /**
     * Swaps the previous space source for the new one, so only one source feeds mLiveSpace at a
     * time.
     */
    fun setSpaceSource(source: LiveData<TextChainSpace>) {
        mLiveSpaceSource?.let {
            mLiveSpace.removeSource(it)
        }
        mLiveSpace.addSource(source) { mLiveSpace.value = it }
        mLiveSpaceSource = source
    }

    fun setTheme(theme: Theme) {
        mAdsViewModel.setTheme(theme)
    }

    companion object {

        /**
         * ViewModelProvider calls the factory only when the fragment has no stored instance, so a
         * later call with another moduleType gets the existing one.
         */
        @JvmStatic
        fun of(fragment: Fragment, moduleType: ModuleType): ModulesViewModel = ViewModelProvider(
                fragment,
                object : ViewModelProvider.Factory {

                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return ModulesViewModel(fragment, moduleType) as T
                    }
                }
        ).get(ModulesViewModel::class.java)
    }

}
