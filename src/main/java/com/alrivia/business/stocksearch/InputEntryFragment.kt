/*
 * Shows a search entry whose hint cycles through advertised keywords. Ads from the keyword view
 * model feed mLiveAdvertisement, which steps to the ad after the current one. Each ad's resource
 * is turned into a hint string off the main thread. A TimerTask in mLiveTask drives the steps:
 * onResume stores a fresh task, onPause clears it, and the observer for it is rebuilt whenever the
 * ad space's period changes. onInflate must read the space key before onCreate hands it to the
 * space view model.
 */
package com.alrivia.business.stocksearch

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.alrivia.business.setting.Contracts
import com.evtanix.plat.ad.collection.ValidityFilter
import com.evtanix.plat.ad.event.EventViewModel
import com.evtanix.plat.ad.fatigue.FatigueFilter
import com.evtanix.plat.ad.fatigue.FatigueRepository
import com.evtanix.plat.ad.fatigue.FatigueViewModel
import com.evtanix.plat.ad.idea.RegularAdvertisement
import com.evtanix.plat.ad.repo.Repository
import com.evtanix.plat.ad.space.SpaceViewModel
import com.evtanix.plat.ad.theme.Theme
import com.evtanix.plat.ad.util.Filter

import java.time.Duration
import java.util.TimerTask

import com.alrivia.business.stocksearch.StockSearches.logger
import com.alrivia.business.stocksearch.StockSearches.messageHandler

import unnamed.CbasReporter4
import unnamed.LiveDataUtils

/**
 * The InputEntryFragment, the search entry showing the advertised keyword as hint.
 */
open class InputEntryFragment : Fragment() {

   /**
    * Tracking key sent by the scan icon's click listener.
    */
   val CBAS_KEY_SCAN: String = "mob_quotes_search_Pattern"

  /**
   * Keeps this default unless the spaceKey layout attribute is present when onInflate runs.
   */
  private var mSpaceKey: String = ""

  private val mSpaceViewModel: SpaceViewModel by lazy { SpaceViewModel.of(this) }
  /**
   * Creating this view model also subscribes it to the keyword ads, so it receives every list
   * liveAds emits; this first happens in onCreate.
   */
  private val mFatigueViewModel: FatigueViewModel by lazy {
    FatigueViewModel.of(this).apply {
      mKeywordViewModel.liveAds.observe(this@InputEntryFragment) { setRegularAds(it) }
    }
  }
  private val mKeywordViewModel: SearchKeywordViewModel by lazy {
    SearchKeywordViewModel.of(this).apply {
      // A space that fails to convert is logged and mapped to null instead of throwing.
      spaceSource = LiveDataUtils.mapAsync(mSpaceViewModel.liveAdSpace) {
        it?.runCatching { asTextChainSpace() }
          ?.onFailure { e -> logger().w(TAG, e) }
          ?.getOrNull()
      }
    }
  }

  /*广告*/
  private val mLiveAdvertisement = MediatorLiveData<RegularAdvertisement?>()
  /**
   * A null ad, or a resource that cannot be read as a String, yields null, which the hint observer
   * ignores, so the old hint stays.
   */
  private val mLiveKeyword = LiveDataUtils.mapAsync(mLiveAdvertisement) {
    it?.let { ad ->
      try {
        ad.advertisement.res.asMixed().getTypedValue(String::class.java)
      } catch (e: Exception) {
        logger().w(TAG, e)
        null
      }
    }
  }
  private val mRegularAd: RegularAdvertisement?
    get() = mLiveAdvertisement.value

  /**
   * Null means no rotation task; onPause sets null and onResume a new task.
   */
  private var mLiveTask: MutableLiveData<TimerTask?> = MutableLiveData()

  private var mLooperObserver: LooperTaskObserver? = null

  /**
   * Build the filter chain
   */
  private fun filters(): List<Filter<List<RegularAdvertisement>>> {
    // Validity is listed before fatigue.
    return listOf(
      ValidityFilter.ofImmediate(),
      FatigueFilter.of(FatigueRepository.of(this))
    )
  }

  private fun theme(): Theme {
    // Starts from the view model's theme when one is set, then always overrides language and night
    // mode from the current configuration.
    return (mKeywordViewModel.theme?.let { Theme.builder(it) } ?: Theme.builder())
      .language(Contracts.asLanguageTag(resources.configuration.locale))
      .nightMode(resources.configuration.isNightModeActive)
      .build()
  }

  /**
   * Get context from ContextOwner.
   */
  override fun getContext(): Context {
    return ContextOwner.of(this).getContext()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    logger().d(TAG, "SpaceViewModel init by spaceKey=${mSpaceKey}")
    // Relies on onInflate having set mSpaceKey already.
    mSpaceViewModel.setKey(mSpaceKey)
    mSpaceViewModel.setRepository(Repository.of(this))

    // 按广告位周期轮播
    mSpaceViewModel.liveAdSpace.observe(this) {
      // A null space leaves the current observer in place.
      it ?: return@observe
      // The space's period in milliseconds drives the rotation. The previous rotation observer, if
      // any, is stopped and replaced. Any failure reading the space is logged, and no observer is added.
      it.runCatching { asTextChainSpace() }
        .mapCatching { Duration.ofMillis(it.periodMills) }
        .mapCatching { period ->
          mLooperObserver?.let { old ->
            mLiveTask.removeObserver(old)
            old.onChanged(null)
            // The cancelled task cannot be scheduled again, so a running rotation goes on with a fresh one.
            if (mLiveTask.value != null) mLiveTask.value = newLoopTask()
          }
          // Bound to the fragment's lifecycle, so it is detached when the fragment is destroyed.
          LooperTaskObserver(period).also { o -> mLooperObserver = o; mLiveTask.observe(this, o) }
        }
        .onFailure { e -> logger().w(TAG, e) }
    }

    // 监听数据流
    mLiveAdvertisement.addSource(mKeywordViewModel.liveAds) {
      // If the current ad is gone from the new list, indexOf gives -1, so the first ad is chosen.
      mLiveAdvertisement.value = findLoopNext(it, mRegularAd)
    }

    // Each event from the fragment's event stream is passed to the fatigue view model's
    // handleEvent.
    mFatigueViewModel.run {
      EventViewModel.of(this@InputEntryFragment)
        .liveEvent
        .observe(this@InputEntryFragment) { e -> handleEvent(e) }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.quote_fragment_search_entry, container, false)
  }

  /**
   * 返回基于ContextOwner上下文的layoutinflater
   */
  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    // Cloning keeps the inflater's factories but takes resources and theme from the ContextOwner
    // context.
    val themeContext = ContextOwner.of(this).ensureContext(this)
    val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return layoutInflater.cloneInContext(themeContext)
  }

  override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
    super.onInflate(context, attrs, savedInstanceState)
    context.obtainStyledAttributes(attrs, R.styleable.InputEntryFragment).run {
      try {
        // The finally block recycles the TypedArray even when reading fails.
        mSpaceKey = getString(R.styleable.InputEntryFragment_spaceKey) ?: mSpaceKey
      } finally {
        recycle()
      }
    }
  }

  override fun onPause() {
    super.onPause()
    mLiveTask.value = null
  }

  /**
   * Filters, sorter and repository are reapplied on each resume before rotation restarts.
   */
  override fun onResume() {
    super.onResume()
    mKeywordViewModel.run {
      filters = filters()
      addSorter(sorter())
      repository = Repository.of(this@InputEntryFragment)
    }
    mLiveTask.value = newLoopTask()
  }

  private fun newLoopTask(): TimerTask = object : TimerTask() {
    // Runs on a timer thread, hence postValue rather than setting the value directly.
    override fun run() {
      val candidates = mKeywordViewModel.liveAds.value ?: emptyList()
      val next = findLoopNext(candidates, mRegularAd)
      mLiveAdvertisement.postValue(next)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val theme = theme()
    logger().d(TAG, "Current theme=${theme}")
    mKeywordViewModel.theme = theme

    val tvKeyword = view.findViewById<TextView>(R.id.tv_keyword)
    // Tied to the view lifecycle so the observer never touches a destroyed TextView.
    mLiveKeyword.observe(viewLifecycleOwner) { it?.let { tvKeyword.hint = it } }
    val iv_search_scan = view.findViewById<ImageView>(R.id.iv_search_scan)
    val iv_search = view.findViewById<ImageView>(R.id.iv_search)
    // Tint colour depends on night mode.
    if(resources.configuration.isNightModeActive){
      iv_search.setColorFilter(
        ContextCompat.getColor(
          requireContext(),
          R.color.stock_search_color_B4BAD1
        )
      )
    }
    else{
      iv_search.setColorFilter(
        ContextCompat.getColor(
          requireContext(),
          R.color.stock_search_color_585D66
        )
      )
    }
    iv_search_scan.setOnClickListener {
      messageHandler().sendNavigateToAiScanFragment()
      CbasReporter4.getInstance().trackClick(CBAS_KEY_SCAN)
    }
    view.setOnClickListener {
      // Passes the ad currently shown, or null when none has been picked.
      messageHandler().sendNavigateToSearchFragment(this, mRegularAd?.advertisement)
      CbasReporter4.getInstance().trackClick("mob_quotes_pageTop_search")
    }
  }

  /**
   * Build the sorter
   */
  private fun sorter(): Comparator<RegularAdvertisement> {
    return Comparator { regularAdvertisement1, regularAdvertisement2 ->
      if (regularAdvertisement1.isSortRulePresent && regularAdvertisement2.isSortRulePresent) {
        // Ads with a sort rule are ordered by it; ads without one come after them.
        regularAdvertisement1.sortRule.compareTo(regularAdvertisement2.sortRule)
      } else {
        // Boolean ordering is false before true, and the operands are reversed. Example: ad1 has a
        // rule and ad2 does not, so false.compareTo(true) is -1 and ad1 sorts first.
        regularAdvertisement2.isSortRulePresent.compareTo(regularAdvertisement1.isSortRulePresent)
      }
    }
  }

  companion object {
    private const val TAG = "InputEntryFragment"

    /**
     * Returns the element after item and wraps to the start. With [A, B, C]: B gives C, C gives
     * index 3, which is out of range, so A; a null or absent item gives index 0, so A; an empty
     * list gives null.
     */
    private fun <E> findLoopNext(items: List<E>, item: E?): E? {
      if (items.isEmpty()) return null

      val index = items.indexOf(item) + 1
      val next = if (index in 0..(items.size - 1)) index else 0
      return items[next]
    }
  }
}
