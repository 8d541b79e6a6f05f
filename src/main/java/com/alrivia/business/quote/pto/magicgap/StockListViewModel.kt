/*
 * Builds the LiveData streams behind a stock opportunity list. getLivePermissionState takes the
 * permission of the MAGIC_DAY_TRADING product and the opportunity state from
 * OpportunityStateViewModel. It seeds each in a MediatorLiveData with its current value, follows
 * the live source, and combines the two through Opportunities.ofLivePermissionState.
 * getLivePtoStockList turns the selected classify into a request stream and passes it to
 * PtoRepository with two permission streams, one for realtime and one not. The companion of() ties
 * one instance to a StockListFragment, and nested fragments reuse the instance of their ancestor.
 */
package com.alrivia.business.quote.pto.magicgap

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.product.Product
import com.alrivia.business.product.permission.Permission
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.enums.OpportunityState
import com.alrivia.business.quote.pto.helper.OpportunityStateViewModel
import com.alrivia.business.quote.pto.repo.PtoRepository
import com.alrivia.business.quote.pto.repo.bean.OpportunityInfo
import com.alrivia.business.quote.pto.repo.bean.PtoRequestBeanNew
import java.time.LocalDate

/**
 * model
 */
internal class StockListViewModel private constructor(var fragment: Fragment) : ViewModel() {

  /**
   * One repository per ViewModel serves both the stock list and the update time.
   */
  private val ptoRepository = PtoRepository()

  /**
   * Every call builds new mediators, so calling it twice gives two independent streams.
   */
  fun getLivePermissionState(forRealtime: Boolean): LiveData<Boolean> {
    val livePermission: LiveData<Permission> = run {
      // The mediator is seeded with the current permission, so observers get a value before the
      // live source first emits.
      val ld = MediatorLiveData<Permission>()
      ld.value = Permissions.permissionOf(Product.of(Product.Type.MAGIC_DAY_TRADING))
      val livePerm = Permissions.livePermissionOf(Product.of(Product.Type.MAGIC_DAY_TRADING))
      ld.addSource(livePerm) { ld.value = it }
      ld
    }
    val liveEarlierState: LiveData<OpportunityState> = run {
      // Uses the fragment field, which of() may have pointed at the latest StockListFragment.
      val vm = OpportunityStateViewModel.of(fragment)
      val ld2 = vm.run {
        val ldEarlier = MediatorLiveData<OpportunityState>()
        ldEarlier.value = getOpportunityState()
        ldEarlier.addSource(liveOpportunityState) { ldEarlier.value = it }
        ldEarlier
      }
      ld2
    }
    return Opportunities.ofLivePermissionState(livePermission, liveEarlierState, forRealtime)
  }

  /**
   * 盘前机会列表
   */
  fun getLivePtoStockList(liveClassify: LiveData<ClassifyEnum>): LiveData<List<OpportunityInfo>> {
    // The first request asks for 5 entries and carries the current classify label if one is
    // already set.
    val ld1: LiveData<PtoRequestBeanNew> = run {
      val ptoRequestBeanNew = PtoRequestBeanNew.Builder()
        .count(5)
      liveClassify.value?.let { classify -> ptoRequestBeanNew.label(classify) }
      val ld = MediatorLiveData<PtoRequestBeanNew>()
      ld.value = ptoRequestBeanNew.build()
      ld.addSource(liveClassify) {
        // If the classify's newId already equals the request's screener_id, no new request is
        // built, so a repeated value does not trigger another load.
        if (ld.value?.screener_id == it.newId) return@addSource
        Opportunities.logger()
          .d("PtoRepository", "请求盘前机会列表  liveClassify Source=$it")
        // Starts from the current request instead of an empty builder, then applies the new label.
        ld.value = PtoRequestBeanNew.Builder(ld.value)
          .label(it)
          .build()
      }
      ld
    }

    // The same permission logic is built twice, once with forRealtime true and once with false,
    // and both are passed to the repository.
    val lv2 = getLivePermissionState(true)
    val lv3 = getLivePermissionState(false)

    Opportunities.logger()
      .d("PtoRepository", "请求盘前机会列表  getLivePtoStockList")
    return ptoRepository.getLivePtoStockList(ld1, lv2, lv3)
  }

  fun getLiveUpdateTime(): LiveData<LocalDate> = ptoRepository.getLiveUpdateTime()

  companion object {
    const val TAG = "StockListViewModel"

    // For a StockListFragment the factory builds the instance. For any other fragment it calls
    // of() on the parent, recursing up until it reaches a StockListFragment. That instance is then
    // also stored in the child's own store.
    fun of(fragment: Fragment): StockListViewModel {
      val provider = when (fragment) {
        is StockListFragment -> ViewModelProvider(fragment, object : ViewModelProvider.Factory {
          override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.cast(StockListViewModel(fragment))!!
          }
        })
        else -> ViewModelProvider(fragment, object : ViewModelProvider.Factory {
          override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A fragment that is not a StockListFragment and has no parent fragment ends the
            // recursion with this exception.
            val parent = fragment.parentFragment ?: throw IllegalStateException(
              "Cannot find ViewModel witch type=$modelClass int fragment: $fragment"
            )
            return modelClass.cast(of(parent))!!
          }
        })
      }
      // provider.get returns an existing instance on later calls, so the fragment field is
      // reassigned here to keep it on the latest StockListFragment.
      return provider.get(StockListViewModel::class.java).also {
        if (fragment is StockListFragment) it.fragment = fragment
      }
    }
  }
}
