/*
 * Holds a paged list of stock items for one fragment, together with a flag for whether more pages
 * exist and a loading flag. Callers must call setRepository before loadMore. loadMore sets
 * loading, asks the repository for the items that follow the current list, and clears loading when
 * the result arrives, logging any failure. The result is then attached as a source to the
 * mediator, which replaces the list and the more flag only on success. The list and the loading
 * flag are exposed both as plain values and as LiveData passed through
 * LiveDataUtils.distinctAsync.
 */
package com.alrivia.business.trade.ola

import androidx.annotation.CheckResult
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.trade.ola.idea.StockItem
import com.alrivia.business.trade.ola.repository.Repository
import com.alrivia.business.trade.ola.repository.StocksAccession
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import unnamed.LiveDataUtils

@MainThread
internal class StocksViewModel : ViewModel() {

  companion object {

    private const val TAG = "StocksViewModel"

    /**
     * Use fragment context instead of activity context in creating inner view model.
     *
     * @return [StocksViewModel] scoped to [fragment].
     * @param fragment owner of the view model
     */
    fun of(fragment: Fragment): StocksViewModel {
      // ViewModelProvider(fragment) uses the fragment's own store, so repeated calls for the same
      // fragment return the same instance.
      return ViewModelProvider(fragment).get(StocksViewModel::class.java)
    }

    @CheckResult
    private fun <T> LiveFuture<T>.mapOpt(f: (Optional<T>) -> Optional<T>): LiveFuture<T> =
        LiveFuture.fromLiveData(LiveDataUtils.mapAsync(liveData, f))
  }

  /**
   * Repository for stocks.
   */
  private lateinit var repository: Repository

  /**
   * Must run before loadMore, because reading the unset lateinit property throws.
   */
  fun setRepository(repository: Repository) {
    this.repository = repository
  }


  private var _stockItems: List<StockItem> = emptyList()
    set(value) {
      // Each assignment is pushed to the mediator as well, so observers see every new list.
      _liveStockItems.value = value
      field = value
    }

  val stockItems: List<StockItem>
    get() = _stockItems

  private val _liveStockItems = MediatorLiveData<List<StockItem>>().apply {
    value = _stockItems
  }
  val liveStockItems: LiveData<List<StockItem>> = LiveDataUtils.distinctAsync(_liveStockItems)


  /**
   * Starts true and is overwritten only by a successful result.
   */
  private var _isMorePresent = true
  val isMorePresent: Boolean
    get() = _isMorePresent


  private var loading = false
    set(value) {
      field = value
      _liveLoading.value = value
    }

  private val _liveLoading = MutableLiveData(loading)
  val liveLoading: LiveData<Boolean> = LiveDataUtils.distinctAsync(_liveLoading)


  fun loadMore() {
    loading = true

    val futureResult = repository.stocksAsync
        .baseStockItems(_stockItems)
        .asFuture()
        .mapOpt {
          // Runs for both success and failure, so the loading flag is always cleared.
          loading = false

          if (!it.isPresent) {
            OddLotAds.logger().w(
                TAG,
                "Fail to get stocks async.",
                it.getException()
            )
          }
          it
        }

    with(OddLotAds) { _liveStockItems.addSource(futureResult) {
      // On failure the Optional is empty and orElse keeps the current list. For example, 20 loaded
      // items stay at 20 and the more flag stays unchanged.
      _stockItems = it.map(StocksAccession.Result::stockItems)
          .orElse(_stockItems)

      _isMorePresent = it.map(StocksAccession.Result::morePresent)
          .orElse(isMorePresent)
    } }
  }

}
