/*
 * Shows three focus entries, each in a linear child fragment built from the first three items of
 * the page view model's data. The slots are filled once when the view is created and refilled on
 * each new market-state value from the page view model.
 */
package com.alrivia.business.watchlist.focus

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.fragment.SimpleAdapterViewFragment
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListPageViewModel
import unnamed.Logger18

class FocusFragment : SimpleAdapterViewFragment() {

  // Last market state seen; the items are only rebuilt when it changes
  private var state: Int? = null

  /**
   * Looked up on every access rather than stored in a field.
   */
  private val pageViewModel get() = WatchListPageViewModel.of(this)
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    layout = R.layout.watchlist_fragment_focus
    reuseView = true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Fills the slots right away instead of waiting for the first market-state value.
    replaceAllData()
    pageViewModel.liveMarketState.observe(viewLifecycleOwner) {
      if (state == it) return@observe

      state = it

      Logger18.ofDefault().d("THM_FOCUS", "STATE:$it")
      replaceAllData()
    }
  }

  private fun replaceAllData() {
    // With fewer than three data items an index error is thrown before any commit; the catch logs
    // it and no slot is replaced.
    try {
      val item1Fragment = FocusItemFragmentLinear.of(pageViewModel.data[0])
      val item2Fragment = FocusItemFragmentLinear.of(pageViewModel.data[1])
      val item3Fragment = FocusItemFragmentLinear.of(pageViewModel.data[2])

      // Each slot commits on its own, synchronously and allowing state loss, so a failure in a
      // later commit leaves the earlier slots already replaced.
      childFragmentManager.beginTransaction()
        .replace(R.id.focus_item1, item1Fragment)
        .commitNowAllowingStateLoss()
      childFragmentManager.beginTransaction()
        .replace(R.id.focus_item2, item2Fragment)
        .commitNowAllowingStateLoss()
      childFragmentManager.beginTransaction()
        .replace(R.id.focus_item3, item3Fragment)
        .commitNowAllowingStateLoss()
    } catch (e: Exception) {
      Logger18.ofDefault().e(TAG, "replace fragments failed", e)
    }
  }

  companion object {
    const val TAG = "FocusFragment"
  }
}
