package com.alrivia.business.stocksearch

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

/**
 * The keyword ads of the search entry ([InputEntryFragment]): the text-chain space it is given
 * feeds the ad pipeline of [AdsViewModel], whose filtered, sorted ads come out as [liveAds]. Built
 * as [com.alrivia.business.stocksearch.search.module.ModulesViewModel] wires its space to the same
 * pipeline.
 */
internal class SearchKeywordViewModel private constructor(fragment: Fragment) : ViewModel() {

    private val mAdsViewModel: AdsViewModel = AdsViewModel.of(fragment)

    private val mLiveSpace = MediatorLiveData<TextChainSpace?>()
    private var mLiveSpaceSource: LiveData<TextChainSpace?>? = null

    private val mLiveAds = MediatorLiveData<List<RegularAdvertisement>>()

    /** The space's ads; empty until a space has been given and its ads have come in. */
    val liveAds: LiveData<List<RegularAdvertisement>> = mLiveAds

    init {
        mLiveAds.value = listOf()
        mLiveAds.addSource(mLiveSpace) { space ->
            if (space != null) {
                mAdsViewModel.setSpace(AdSpace.of(space))
                mLiveAds.removeSource(mAdsViewModel.liveAds)
                mLiveAds.addSource(mAdsViewModel.liveAds) { ads -> mLiveAds.value = ads }
            } else {
                // A space that could not be read detaches the feed; the last ads stay.
                mLiveAds.removeSource(mAdsViewModel.liveAds)
            }
        }
    }

    /** Where the space comes from; only the latest source stays attached. */
    var spaceSource: LiveData<TextChainSpace?>?
        get() = mLiveSpaceSource
        set(source) {
            mLiveSpaceSource?.let { mLiveSpace.removeSource(it) }
            source?.let { mLiveSpace.addSource(it) { space -> mLiveSpace.value = space } }
            mLiveSpaceSource = source
        }

    var theme: Theme?
        get() = mAdsViewModel.theme
        set(value) {
            value?.let { mAdsViewModel.setTheme(it) }
        }

    /** The filter chain, run in order on each list of ads. */
    var filters: List<Filter<List<RegularAdvertisement>>> = emptyList()
        set(value) {
            field = value
            mAdsViewModel.setFilters(value)
        }

    var repository: Repository? = null
        set(value) {
            field = value
            value?.let { mAdsViewModel.setRepository(it) }
        }

    fun addSorter(comparator: Comparator<RegularAdvertisement>): SearchKeywordViewModel {
        return apply { mAdsViewModel.addSorter(comparator) }
    }

    companion object {

        /** One instance per fragment. */
        @JvmStatic
        fun of(fragment: Fragment): SearchKeywordViewModel = ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return SearchKeywordViewModel(fragment) as T
                }
            }
        ).get(SearchKeywordViewModel::class.java)
    }
}
